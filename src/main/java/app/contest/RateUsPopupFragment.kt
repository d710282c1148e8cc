/*
 * Contest dialog that asks the user either to rate the app or to invite friends. onAttach reads
 * the arguments set by newInstance. onViewCreated loads a stored value into userName, may reset
 * the shared rate-us skip flag in AppPrefs, and then picks the button text and click action from
 * that flag. The flag works as a 0/1 switch: 0 with rating allowed shows the rate-us action, and
 * onDismiss and onDestroy both set it back to 1.
 */
package app.contest

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.contest.binding.HappyBabyBaseBinding as FragmentContestRateUsPopUpBinding
import app.resources2.AppPrefs
import app.resources9.ContestAnalytics
import app.resources9.ContestResources
import app.resources9.StringResources
import app.ui.InviteShareHelper
import app.ui.RatingHelper
import com.dallenia.contest.data.ContestModel

class RateUsPopupFragment : DialogFragment() {
    private lateinit var binding: FragmentContestRateUsPopUpBinding
    private var contestModel: ContestModel? = null
    /**
     * Filled in onViewCreated from AppPrefs.getRatingPopupVersion. updateDialogState checks only
     * whether it is empty.
     */
    private var userName: String? = ""
    private var shareUrl: String? = ""
    private var inviteText: String? = ""
    private var contestId: Int = 0

    /**
     * Acts only when the flag is 1. Example: flag 1, a non-empty userName and rating allowed set
     * the flag to 0, so setupButtons shows rate us. With an empty userName the flag stays 1 and
     * the invite action is shown.
     */
    private fun updateDialogState() {
        if (AppPrefs.getRateUsCtaSkipped(requireContext()) == 1) {
            if (TextUtils.isEmpty(userName)) {
                AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
            } else if (RatingHelper.isRatingPromptAllowed(context)) {
                AppPrefs.setRateUsCtaSkipped(requireContext(), 0)
            }
        }
    }

    private fun setupButtons() {
        // Must run after updateDialogState so it sees the flag that call may have reset.
        val isRated = RatingHelper.isRatingPromptAllowed(context)
        val skip = AppPrefs.getRateUsCtaSkipped(requireContext())
        if (skip == 0 && isRated) {
            binding.btnSubmit.text = getString(StringResources.feedback_popup_rate_us)
            binding.txtSubTitle.text = getString(StringResources.feedback_popup_rate_us_subtitle)
            binding.btnSubmit.setOnClickListener {
                ContestAnalytics.trackContestParticipateClick(contestId)
                ContestAnalytics.trackRateUs()
                // If the fragment is no longer attached, the click does nothing, not even dismiss.
                val activity = activity
                if (activity != null) {
                    dismiss()
                    RatingHelper.rateApp(activity)
                }
            }
        } else {
            binding.btnSubmit.text = getString(StringResources.community_invite_friends)
            binding.txtSubTitle.text = getString(StringResources.feedback_popup_invite_friends_subtitle)
            binding.btnSubmit.setOnClickListener {
                ContestAnalytics.trackContestInvite()
                dismiss()
                InviteShareHelper.shareInvite(requireContext(), inviteText)
            }
        }
    }

    /**
     * Arguments are read here, before the view exists. Missing keys fall back to empty strings and
     * a contest id of 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            contestModel =
                requireArguments().getParcelable("contest_model")
            shareUrl = requireArguments().getString("contest_share_url", "")
            contestId = requireArguments().getInt("contest_id", 0)
            inviteText = requireArguments().getString("contest_invite_text", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set here because onViewCreated and the button listeners use it. It is
        // inflated with the fragment's own layoutInflater rather than the parameter.
        binding =
            DataBindingUtil.inflate(layoutInflater, ContestResources.fragment_contest_rate_us_pop_up, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the flag at 1 whenever the fragment is destroyed, whichever button was shown.
        AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Covers closing by cancel or by either button, so a rate-us prompt shown with flag 0 does
        // not stay at 0 after it closes.
        if (AppPrefs.getRateUsCtaSkipped(requireContext()) == 0) {
            AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            // Stretches the dialog to full width and clears the window background so the layout's
            // own background shows.
            window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userName = AppPrefs.getRatingPopupVersion(requireContext()) ?: ""
        updateDialogState()
        binding.btnSubmit.isActivated = true
        binding.btnSubmit.isEnabled = true
        // Lets a back press or an outside touch close the dialog, which still reaches onDismiss.
        isCancelable = true

        // Set up button click handling
        setupButtons()
    }

    companion object {
        fun newInstance(
            contestModel: ContestModel?, contestSlug: String?,
            inviteText: String?, contestID: Int
        ): RateUsPopupFragment {
            val fragment = RateUsPopupFragment()
            // These keys must match the ones read in onAttach. contestSlug is stored under
            // contest_share_url.
            val args = Bundle()
            args.putString("contest_share_url", contestSlug)
            args.putParcelable("contest_model", contestModel)
            args.putString("contest_invite_text", inviteText)
            args.putInt("contest_id", contestID)
            fragment.arguments = args
            return fragment
        }
    }
}
