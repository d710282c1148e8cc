/*
 * Shows a dialog popup built from string arguments: title, subtitle, image and one action button
 * whose behaviour depends on the action URI. onViewCreated reads the arguments and the stored
 * rating version, then binds the views, wires the button and scrolls the content down. A skip flag
 * stored in AppPrefs decides whether a rateUs action goes to the static rating listener or falls
 * back to sending an invite. The flag is written as 1 when the popup is destroyed and can go back
 * to 0 only through updateVersionPref. The rating listener lives in the companion and is shared by
 * every instance.
 */
package tap.popup

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding4.ScrollContentBaseBinding
import app.dimens.DrawableResources
import app.dimens.LayoutIds
import app.dimens.StringRes
import app.resources2.AppPrefs
import app.ui.InviteCallback
import app.ui.TapLinkHandler as InviteLinkHandler
import app.ui.ProgressDialogHelper
import app.ui.RatingHelper
import app.ui.RatingListener
import app.crashlytics.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import core.extensions.setGone
import core.extensions.setTopMargin
import core.extensions.show
import deeplink.DeepLinkHelper
import deeplink.UrlUtils

class RateUsPopupFragment : DialogFragment() {


    /**
     * Set in onCreateView; bindViews, setupActionButton and scrollDownDelayed all run after that,
     * from onViewCreated.
     */
    private lateinit var binding: ScrollContentBaseBinding
    var btnAction = ""
    var btnTitle = ""
    var appVersion = ""
    var title= ""
    var subTitle = ""
    var imgUrl = ""
    var imgAspectRatio = ""
    var deepLinkUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.fragment_tap_feature_rate_us,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is kept across a configuration change so the recreated popup still reports
        // to it. Otherwise it is cleared so the static field does not keep holding it.
        if (activity?.isChangingConfigurations != true) {
            setRatingListener(null)
        }
        // Marks the call to action as skipped, so a later rateUs popup offers invites unless
        // updateVersionPref resets the flag.
        AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val ctaSkipped = AppPrefs.getRateUsCtaSkipped(requireContext())
        // Only a 0 becomes 1 here; any other stored value is left as it is.
        if (ctaSkipped == 0) {
            AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
        }
    }

    override fun onStart() {
        super.onStart()
        // Full width, wrapped height and a transparent background
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            decorView.setBackgroundColor(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default returns "" both for missing keys and for the null values
        // newInstance may store, so none of these fields ends up null.
        val arguments = arguments
        if (arguments != null) {
            title = arguments.getString("title", "")
            subTitle = arguments.getString("subTitle", "")
            imgUrl = arguments.getString("imgURL", "")
            imgAspectRatio = arguments.getString("imgAspectRatio", "")
            btnAction = arguments.getString("btnAction", "")
            btnTitle = arguments.getString("btnTitle", "")
            deepLinkUrl = arguments.getString("popup_deep_link_url", "")
        }
        // This must run before setupActionButton, because updateVersionPref compares appVersion.
        appVersion = AppPrefs.getRatingPopupVersion(requireContext()) ?: ""

        bindViews()
        setupActionButton()
        scrollDownDelayed()
    }

    private fun setupActionButton() {
        // This runs before the flag is read below, so a reset to 0 takes effect for this showing.
        updateVersionPref()
        val actionUri = Uri.parse(btnAction)
        val lastHost = UrlUtils.getLastPathSegment(actionUri)
        Logger.log("AppNotificationPopup", "action is $lastHost")
        if (lastHost.equals("rateUs", ignoreCase = true)) {
            val ratingPromptEnabled = RatingHelper.isRatingPromptEnabled(context)
            val ctaSkipped = AppPrefs.getRateUsCtaSkipped(requireContext())
            // The rating path needs both conditions; a disabled prompt or a skipped call to action
            // turns the button into an invite button.
            if (ratingPromptEnabled && ctaSkipped == 0) {
                binding.submitButton.setOnClickListener { _ ->
                    dismiss();
                    // If no listener is set, the click only dismisses the popup.
                    ratingListener?.onRatingSelected("generic popup")
                }
            } else {
                binding.submitButton.text = getString(StringRes.community_invite_friends)
                binding.submitButton.setOnClickListener { _ ->
                    btnAction = "http://community.example/inviteFriends";
                    dismiss();
                    // Uses the activity context so the progress dialog can add its window. If no
                    // activity is attached, no invite is sent.
                    activity?.let { shareInviteLink(it) }
                }
            }
        } else {
            // The intent carries only the data URI; DeepLinkHelper decides where it leads.
            val intent = Intent()
            intent.data = actionUri
            binding.submitButton.setOnClickListener { _ ->
                dismiss();
                DeepLinkHelper.handleDeepLink(
                    requireContext(),
                    intent
                )
            }
        }
    }
    /**
     * The progress dialog is hidden when the invite is dismissed, when the link is ready or when it
     * is clicked.
     */
    class InviteProgressListener(
        private val dialog: ProgressDialog
    ) : InviteCallback {
        override fun onInviteDismissed() {
            dialog.dismiss()
        }

        override fun onInviteLinkReady(inviteLink: String) {
            dialog.dismiss()
        }

        override fun onInviteClicked() {
            dialog.dismiss()
        }
    }

    fun shareInviteLink(context: Context) {
        // The dialog stays up until InviteProgressListener gets any of its three callbacks.
        val progressDialog = ProgressDialogHelper.create(
            context, true,
            context.getString(StringRes.activities_please_wait)
        )
        val listener = InviteProgressListener(progressDialog)
        InviteLinkHandler.getInstance().sendInvite(context, listener)
    }



    /**
     * Resets the skip flag only when it is 1 and a non-empty stored version differs from the fixed
     * version string, ignoring case. Stored "" keeps 1, the fixed string keeps 1, any other
     * version gives 0. A flag of 0 or any other value is not changed.
     */
    fun updateVersionPref() {
        val ctaSkipped = AppPrefs.getRateUsCtaSkipped(requireContext())
        if (ctaSkipped == 1 && TextUtils.isEmpty(appVersion)) {
            AppPrefs.setRateUsCtaSkipped(requireContext(), 1)
        } else if (ctaSkipped == 1 && !"3.1.28".equals(
                appVersion,
                ignoreCase = true
            ) && !TextUtils.isEmpty(appVersion)
        ) {
            AppPrefs.setRateUsCtaSkipped(requireContext(), 0)
        }
    }

    private fun bindViews() {
        binding.submitButton.apply {
            isActivated = true
            isEnabled = true
        }
        if (!TextUtils.isEmpty(title)) {
            binding.subtitle.text = title
        }
        if (!TextUtils.isEmpty(subTitle)) {
            binding.title.text = subTitle
        }
        if (!TextUtils.isEmpty(btnTitle)) {
            binding.submitButton.text = btnTitle
        }
        // Example: "16:9" or an empty ratio hides the background and makes the banner full width
        // and cropped. A ratio containing "1:1" shows the background and leaves the banner layout
        // unchanged.
        if (!imgAspectRatio.contains("1:1")) {
            binding.backgroundImage.setGone()
            binding.bannerImage.apply {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            binding.bannerImage.setTopMargin(0)
        } else {
            binding.backgroundImage.show()
        }
        // No load is started for an empty URL. The square placeholder shows while loading and
        // stays if the load fails.
        if (!TextUtils.isEmpty(imgUrl)) {
            val options = RequestOptions()
                .placeholder(DrawableResources.placeholder_square)
                .error(DrawableResources.placeholder_square)
            Glide.with(requireContext())
                .load(imgUrl)
                .apply(options)
                .into(binding.bannerImage)
        }
    }

    private fun scrollDownDelayed() {
        // The 300 ms delay lets layout finish first. The target y is the scroll view's own bottom
        // coordinate, and smoothScrollTo keeps the scroll within its range.
        binding.scrollView.apply { postDelayed({ smoothScrollTo(0, bottom) }, 300) }
    }

    companion object Factory {

        /**
         * With null params every value below is null, so onViewCreated reads each one as "".
         */
        fun newInstance(params: HashMap<String, String>?,source: String): RateUsPopupFragment {
            val fragment = RateUsPopupFragment()
            val bundle = Bundle()
            bundle.putString("source",source)
            bundle.putString("title",params?.get("title"))
            bundle.putString("subTitle",params?.get("subTitle"))
            bundle.putString("imgURL",params?.get("imgURL"))
            bundle.putString("btnTitle",params?.get("btnTitle"))
            bundle.putString("btnAction",params?.get("btnAction"))
            bundle.putString("imgAspectRatio",params?.get("imgAspectRatio"))
            bundle.putString("popup_deep_link_url",params?.get("popup_deep_link_url"))
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Held statically and cleared when the popup is destroyed. Calling newInstance alone leaves
         * any earlier listener in place.
         */
        private var ratingListener: RatingListener? = null
        fun newInstanceWithListener(
            params: HashMap<String, String>?,
            source: String,
            ratingListener: RatingListener
        ): RateUsPopupFragment {
            // This replaces any listener set earlier for the shared static field before the
            // fragment is created.
            setRatingListener(ratingListener)
            return newInstance(params,source)
        }

        fun setRatingListener(ratingListener: RatingListener?) {
            RateUsPopupFragment.ratingListener = ratingListener
        }
    }
}
