/*
 * Shows a rounded bottom sheet that explains the activities feature and offers two actions:
 * sharing an experience and opening the activity FAQ page. onCreateView inflates the data-bound
 * layout, joins the description from two strings, looks up the database and registers a show
 * listener that makes the sheet open at its full height. onViewCreated then wires the two click
 * handlers, which run only after the binding exists. Both handlers dismiss the sheet before
 * starting their follow-up prompt or screen.
 */
package app.activities

import activity.ActivitiesLayoutIds
import activity.DrawableIds
import activity.StringIds
import activity.StyleIds
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.config.WebUrlBuilder
import app.engine.database.DB
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.ui.binding.FeedbackBaseBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity

class ActivityBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ActivityBottomSheetFragment {
            return ActivityBottomSheetFragment()
        }
    }

    /**
     * Assigned in onCreateView; the click wiring in onViewCreated depends on it already being set.
     */
    lateinit var mBinding: FeedbackBaseBinding

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root view to its
        // container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            ActivitiesLayoutIds.fragment_activity_bottom_sheet,
            container,
            false
        )

        // The two strings are joined with a blank line between them, so they read as two
        // paragraphs in one text view.
        mBinding.descriptionText.text =
            getString(StringIds.activity_bottom_sheet_1) + "\n\n" + getString(StringIds.activity_bottom_sheet_2)

        mBinding.submitButton.setActivated(true)

        // Kept for onShareClick, which ignores the tap while this is still null.
        database = AppDatabaseProvider.getInstance(requireContext())

        // The listener is registered on this fragment's dialog; with no dialog nothing is
        // registered and the sheet keeps its default height.
        dialog?.run {
            setOnShowListener { di -> expandBottomSheet(di) }
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.submitButton.setOnClickListener {
            onShareClick(it)
        }

        mBinding.faqText.setOnClickListener {
            onFaqClick(it)
        }
    }

    private fun onShareClick(view: View) {
        // With no database the tap does nothing and the sheet stays open; otherwise the sheet
        // closes first, then the share prompt is shown through the parent fragment manager with
        // the "activities" string and the activities share icon.
        database?.let {
            dismiss()
            ShareExperienceHelper.showPrompt(
                requireContext(),
                it,
                parentFragmentManager,
                "activities",
                DrawableIds.ic_share_exp_activities
            )
        }
    }

    private var database: DB? = null

    private fun onFaqClick(view: View) {
        openFaqs()
    }

    /**
     * Runs once the dialog is shown, when the sheet frame has a measured height. Using that height
     * as the peek height makes the collapsed state show the whole sheet, and the layout request on
     * the coordinator's parent applies the new peek.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        val parent = bottomSheetInternal?.parent as CoordinatorLayout
        val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
        behaviour.setPeekHeight(bottomSheetInternal.height)
        parent.parent.requestLayout()
    }

    /**
     * Dismisses first, then opens the activity FAQ URL in WebViewActivity, passing the FAQ label
     * and the "activity faqs" string along.
     */
    private fun openFaqs() {
        dismiss()
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                WebUrlBuilder(requireContext()).getFaqUrl(WebUrlBuilder.FaqFeature.ACTIVITY),
                getString(StringIds.lbl_faqs),
                "activity faqs"
            )
        )
    }
}
