/*
 * Shows a data-sharing consent dialog built from the StartDataSharing part of a JSON response
 * cached in AppPrefs. onCreateView parses that JSON with Moshi, fills the layout's texts and Glide
 * images and wires the two buttons. When nothing is cached, the layout comes back unfilled. A
 * button click sets dismissState, passes 1 or 0 to the Listener, logs and sends analytics, then
 * dismisses, and onDismiss reports -1 only if no button set dismissState first. newInstance puts
 * the settings flag and entrance string into arguments, which onCreateView reads back.
 */
package app.datasharing

import analytics.DataSharingAnalytics
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.RequestOptions
import app.binding4.ContentBaseBinding
import com.bumptech.glide.Glide
import com.fenrero.datasharing.data.models.DataSharingResponse
import com.fenrero.datasharing.data.models.StartDataSharing
import core.extensions.setGone
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.dimens.DrawableResources
import app.dimens.LayoutIds
import app.ui.WindowColors

class DataSharingPopup : DialogFragment() {

    /**
     * Receives 1 after accept, 0 after decline, or -1 when the dialog closes with neither button
     * pressed.
     */
    interface Listener {
        fun onResult(state: Int)
    }

    // -1 until a button is pressed, then 1 for accepted or 0 for declined
    private var dismissState = -1

    private fun onPositiveClicked(view: View) {
        // Set before dismiss() so that the onDismiss that follows sees it and adds no -1 result.
        dismissState = 1
        listener?.onResult(1)
        DataSharingAnalytics.onAccepted(entrance)
        DataSharingAnalytics.sendAccepted()
        this.dismiss()
    }

    private fun onNegativeClicked(view: View) {
        dismissState = 0
        listener?.onResult(0)
        DataSharingAnalytics.onDeclined(entrance)
        DataSharingAnalytics.sendDeclined()
        this.dismiss()
    }

    /**
     * Kept only in this field, not in arguments, so a recreated fragment starts with null and
     * results are dropped until setListener is called again.
     */
    private var listener: Listener? = null
    /**
     * Assigned at the start of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ContentBaseBinding

    /**
     * Read from arguments only when StartDataSharing was parsed; otherwise it stays null in the
     * analytics calls.
     */
    private var  entrance: String? = null;

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_data_sharing_popup,
            container,
            false
        )

        var startDataSharing: StartDataSharing? = null
        val savedData = AppPrefs.getDataSharingData(requireContext())
        // takeIf passes on only non-null, non-empty text, so Moshi is not asked to parse an empty
        // value.
        savedData?.takeIf { it.isNotEmpty() }?.let {
            val jsonAdapter =
                MoshiFactory.getMoshi().adapter(
                    DataSharingResponse::class.java
                )
            val result = jsonAdapter.fromJson(savedData)
            startDataSharing = result?.startDataSharing
        }
        // Without a parsed StartDataSharing this whole block is skipped, so texts stay as inflated
        // and neither button gets a click listener.
        startDataSharing?.let {

            arguments?.let { args ->
                entrance = args.getString("entrance")
            }

            // One placeholder serves as both the loading and the error image for both Glide loads.
            val placeholder = DrawableResources.placeholder_rect

            Glide.with(this)
                .load(it.icon)
                .apply(
                    RequestOptions()
                        .error(placeholder)
                        .placeholder(placeholder)
                )
                .into(mBinding.image)

            Glide.with(this)
                .load(it.secondaryIcon)
                .apply(
                    RequestOptions()
                        .error(placeholder)
                        .placeholder(placeholder)
                )
                .into(mBinding.helpIcon)

            arguments?.let { args ->
                if (args.getBoolean(IS_FROM_SETTINGS)) {
                    mBinding.helpDescription.setGone()
                    mBinding.helpIcon.setGone()
                }
            }

            mBinding.run {
                title.text = it.title
                description.text = it.primaryText
                helpDescription.text = it.secondaryText
                primaryButton.text = it.positiveActionText
                secondaryButton.text = it.negativeActionText
                primaryButton.isActivated = true
                primaryButton.isEnabled = true
                primaryButton.setOnClickListener { this@DataSharingPopup.onPositiveClicked(it) }
                secondaryButton.setOnClickListener { this@DataSharingPopup.onNegativeClicked(it) }
            }
        }

        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // -1 is reported only if neither button handler ran, such as when the dialog is closed by
        // a back press.
        if (dismissState == -1) listener?.onResult(-1)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Full screen width with height wrapping content, set in onResume because the dialog
        // window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Fires on every resume, so coming back to the app while the dialog is open logs another
        // shown event.
        DataSharingAnalytics.onShown(entrance)
        DataSharingAnalytics.sendShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the inflated layout's own background show.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds the fragment with a plain commit instead of super.show; an IllegalStateException,
        // such as from committing after state is saved, is logged and the dialog is simply not
        // shown.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (error: IllegalStateException) {
            Logger.d("DataSharingPopup", "Error DataSharingPopup : $error")
        }
    }

    companion object {
        /**
         * Key for the boolean argument; the "entrance" key is written as a literal both in
         * newInstance and in onCreateView.
         */
        private const val IS_FROM_SETTINGS = "is_from_settings"

        fun newInstance(isFromSettings: Boolean, entrance: String) = DataSharingPopup().apply {
            val bundle = Bundle()
            bundle.putBoolean(IS_FROM_SETTINGS, isFromSettings)
            bundle.putString("entrance", entrance)
            arguments = bundle
        }
    }
}
