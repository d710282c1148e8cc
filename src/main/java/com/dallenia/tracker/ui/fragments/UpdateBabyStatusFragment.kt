/*
 * Runs the pregnancy status screen, where the user can set, edit or delete a due date, add a kid
 * profile or start the healing-from-loss flow. Each completed action is reported to the hosting
 * activity through setResult with extras, and then that activity finishes. onAttach loads remote
 * config, onCreateView inflates the binding, and onViewCreated builds the DueDateHelper and wires
 * the views. It may then start the healing flow from its arguments. Results from child activities
 * come back through onActivityResult and are matched by request code.
 */
package com.dallenia.tracker.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding5.UpdateBabyStatusBinding
import app.resources17.DrawableIds
import app.resources17.PregnancyCallback
import app.resources18.KidAnalytics
import app.resources2.AppPrefs
import app.resources8.ColorRes
import app.resources8.Layout2
import app.resources8.RString
import app.resources8.TrackingEvents
import app.sharing.BaseFragment
import app.duedate2.DueDateDialogFragment
import app.ui.WindowColors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.tracker.ui.activities.AddEditKidActivity
import com.dallenia.tracker.ui.activities.HealingOnBoardingActivity
import com.dallenia.utils.activity.WebViewActivity
import duedate.helper.DueDateHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements four listener interfaces so the due date helper and the dialogs it opens can call
 * back into this fragment.
 */
class UpdateBabyStatusFragment : BaseFragment(),
    DueDateDialogFragment.OnDateSelectedListener,
    PregnancyCallback,
    DueDateHelper.OnDueDateActionListener,
    HealingFromLossDialogFragment.OnHealingModeEnabledListener {

    /**
     * Set in onCreateView; every access uses safe calls, so view updates do nothing while it is
     * null.
     */
    private var binding: UpdateBabyStatusBinding? = null
    /**
     * Assigned in onViewCreated; any click handler or onActivityResult call that reaches it
     * earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var dueDateHelper: DueDateHelper
    private var remoteConfig: FirebaseRemoteConfig? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetched here so it is ready before onViewCreated calls updateHealingVisibility.
        this.remoteConfig = FirebaseRemoteConfig.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            Layout2.fragment_update_baby_status,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        TrackingEvents.trackPregnancyStatus("UpdateBabyStatusFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the views are wired, because their click handlers and onActivityResult
        // call into it.
        dueDateHelper = DueDateHelper(this)

        // setup view when fragment is created.
        setupViews()
        setupToolbar()
        updateHealingVisibility(view)


        // Both flags stay false when there are no arguments; the keys match those written by
        // newInstance.
        var isHealingonBoarding = false
        var isHealingTrigger = false
        //Check healing trigger/onboarding.
        if (arguments != null) {
            isHealingonBoarding = arguments!!.getBoolean("healing_onboarding", false)
            isHealingTrigger = arguments!!.getBoolean("enable_healing",false)
        }

        // The cases work as follows. If enable_healing is false, nothing happens. If both flags
        // are true, the onboarding activity starts at once. If only enable_healing is true, a
        // click on the report-loss button is posted to run after 300 ms.
        if (isHealingTrigger) {
            if (isHealingonBoarding) {
                onHealingModeEnabled()
            }else {
                    //Open the pregnancy loss dialog once the view has settled
                    Handler(Looper.getMainLooper()).postDelayed({
                        triggerHealingButton()
                    },300)
                }

        }

    }

    /**
     * Returns the picked time and method to the caller, then closes the screen.
     */
    override fun onDueDateSelected(timeInMillis: Long, selectedOption: String) {
        val intent = Intent()
        intent.putExtra("milliseconds", timeInMillis)
        intent.putExtra("method", selectedOption)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onDueDateDeleted() {
        val intent = Intent()
        // Reports a deletion as -1L in the same milliseconds extra, so callers must tell it apart
        // from a real time.
        intent.putExtra("milliseconds", -1L)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Left empty, so a plain year/month/day selection has no effect on this screen.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK; cancelled or unknown results are ignored and the
        // screen stays open. Code 735 is handed to the helper, 423 matches onAddKidClick and 200
        // matches onHealingModeEnabled.
        if (requestCode == 735
            && resultCode == Activity.RESULT_OK) {
            dueDateHelper.handleActivityResult(data)
        } else if (requestCode == 423
            && resultCode == Activity.RESULT_OK) {

            val intent = Intent()
            intent.putExtra("is_kid_added", true)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()

        } else if (requestCode == 200
            && resultCode == Activity.RESULT_OK) {

            val intent = Intent()
            intent.putExtra("is_healing_mode_added", true)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()

        }
    }

    private fun setupViews() {

        val dueDate = AppPrefs.getDueDate(requireContext())

        // A null or empty stored date shows only the set button; otherwise it shows the date with
        // edit and delete actions.
        if (TextUtils.isEmpty(dueDate)) {
            binding?.dueDateLayout?.visibility = View.GONE
            binding?.setDueDateButton?.visibility = View.VISIBLE
        } else {
            binding?.setDueDateButton?.visibility = View.GONE
            binding?.dueDateLayout?.visibility = View.VISIBLE
            // Reads the stored yyyy-MM-dd string and shows it as dd MMM yyyy, with month names in
            // the default locale.
            val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            binding?.dueDateText?.text = formatter.format(parser.parse(dueDate))
            // The edit and delete listeners are attached only when a due date exists, but the set
            // and add listeners are always attached.
            binding?.editDueDateButton?.setOnClickListener {
                onEditDueDateClick(it)
            }
            binding?.deleteDueDateButton?.setOnClickListener {
                onDeleteDueDateClick(it)
            }
        }
        binding?.setDueDateButton?.setOnClickListener {
            onSetDueDateClick(it)
        }
        binding?.addKidButton?.setOnClickListener {
            onAddKidClick(it)
        }

        binding?.reportLossButton?.setOnClickListener {
            onReportLossClick(it)
        }

        val content = SpannableString(getString(RString.tracker_hm_lbl_find_out_more));
        // Underlines the whole label so it looks like a link to the FAQ.
        content.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding?.findOutMoreText?.text = content
        binding?.findOutMoreText?.setOnClickListener {
            onFindOutMoreClick(it)
        }
    }

    private fun onEditDueDateClick(view: View?) {
        dueDateHelper.showDueDateCalculators()
        KidAnalytics.trackPregnancyProfile("Edit Due Date")
    }

    private fun onDeleteDueDateClick(view: View?) {
        activity?.let {
            // The delete confirmation is skipped while the activity is finishing, but the
            // analytics event is still sent.
            if (!it.isFinishing) {
                dueDateHelper.showDeleteConfirm()
            }
            KidAnalytics.trackPregnancyProfile("Delete Due Date")


        }
    }

    private fun onSetDueDateClick(view: View?) {
        dueDateHelper.showDueDateCalculators()
    }

    private fun onAddKidClick(view: View?) {
        // Request code 423 ties the result to the onActivityResult branch that finishes with
        // is_kid_added.
        startActivityForResult(
            AddEditKidActivity.createIntent(
                requireContext(),
                -1,
                true,
                "tracker_kidProfile"
            ), 423
        )

        KidAnalytics.trackAddKidProfile("userProfile_pregnancyProfile")
    }


    private fun onReportLossClick(view: View?) {

        KidAnalytics.trackPregnancyProfile("Report a Pregnancy Loss")

        val fragment = HealingFromLossDialogFragment.newInstance()
        // Registers this fragment for both the healing-mode and due-date-deleted callbacks of the
        // dialog it just showed.
        fragment.show(childFragmentManager, null)
        fragment.setListener(this)
        fragment.setDueDateDeletedListener(this)

    }

    private fun onFindOutMoreClick(view: View?) {
        openHealingFaq()
    }

    private fun triggerHealingButton() {
        // Called from the delayed post in onViewCreated. Unless consumeCallback() returns true, it
        // clicks the report-loss button, so the same handler and analytics run as for a user tap.
        if (consumeCallback()) {
            return
        }
        binding?.reportLossButton?.performClick()
    }

    private fun openHealingFaq() {

        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                buildFaqUrl(requireContext()),
                getString(RString.tracker_lbl_healing),
                "healing tracker faqs"
            )
        )
    }

    private fun buildFaqUrl(context: Context): String {
        val lang = AppPrefs.getTickledUserLanguage(context)
        // Builds the FAQ address by appending the stored user language as the lng query value.
        return "http://community.example/healing/faq/web-view?lng=".plus(lang)
    }

    private fun setupToolbar() {
        // Styling runs only when the included toolbar binding exists. The same color is applied to
        // the app bar, the toolbar and the status bar.
        binding?.toolbar?.toolbar?.let {
            it.title = getString(RString.tracker_pregnancy_status)
            it.setNavigationIcon(DrawableIds.ic_back_white)
            it.setNavigationOnClickListener {
                onToolbarBackClick(it)
            }
            val bgColor =
                (ContextCompat.getColor(requireContext(), ColorRes.tracker_pregnancy_status_bar_color))
            binding?.toolbar?.appBar?.setBackgroundColor(bgColor)
            it.setTitleTextColor(Color.WHITE)
            it.setBackgroundColor(bgColor)

            WindowColors.setActivityStatusBarColor(
                requireActivity(),
                ColorRes.tracker_pregnancy_status_bar_color
            )
        }
    }

    private fun onToolbarBackClick(view: View?) {
        activity?.onBackPressed()
    }

    fun updateHealingVisibility(view: View?) {
        // The report-loss button is visible only when the remote flag is true; a false flag or a
        // null config hides it.
        if (
            remoteConfig?.getBoolean("enable_healing_mode") == true
        ) {
            binding?.reportLossButton?.visibility = View.VISIBLE
        } else {
            binding?.reportLossButton?.visibility = View.GONE
        }
    }


    override fun onHealingModeEnabled() {
        // Request code 200 pairs with the branch that finishes with is_healing_mode_added.
        startActivityForResult(
            HealingOnBoardingActivity.createIntent(requireContext()),
            200
        )
    }

    override fun onRefresh() {
        // Handles a refresh the same way as a deletion: it finishes with -1L in milliseconds.
        onDueDateDeleted()
    }

    companion object {
        /**
         * @param isEnableHealing whether the healing flow is started when the screen opens.
         * @param isHealingOnboarding whether the healing onboarding screen is opened directly
         * instead of the pregnancy loss dialog.
         */
        fun newInstance(isEnableHealing: Boolean,
                        isHealingOnboarding: Boolean): UpdateBabyStatusFragment {

            // These keys must match the ones read in onViewCreated, or the healing flow will not
            // start.
            val args = Bundle()
            args.putBoolean("healing_onboarding",isHealingOnboarding)
            args.putBoolean("enable_healing",isEnableHealing)
            val fragment = UpdateBabyStatusFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
