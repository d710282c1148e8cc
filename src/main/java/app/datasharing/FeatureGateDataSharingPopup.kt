/*
 * Shows a consent dialog for the FeatureGateDataSharing part of the cached data-sharing JSON,
 * reusing the layout of DataSharingPopup but showing text only. onCreateView parses the AppPrefs
 * data with Moshi inside a try, so data that fails to parse is logged and the layout is left
 * unfilled. When data is parsed, it hides the image, help icon and help description, then sets the
 * texts and button handlers. A click reports 1 or 0 to the Listener and logs analytics before
 * dismissing. No send call follows, and closing without a button reports nothing.
 */
package app.datasharing

import analytics.DataSharingAnalytics
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding4.ContentBaseBinding
import com.fenrero.datasharing.data.models.DataSharingResponse
import com.fenrero.datasharing.data.models.FeatureGateDataSharing
import core.extensions.setGone
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.dimens.LayoutIds
import app.ui.WindowColors

class FeatureGateDataSharingPopup : DialogFragment() {

    interface Listener {
        fun onResult(state: Int)
    }

    private fun onPositiveClicked(view: View) {
        listener?.onResult(1)
        DataSharingAnalytics.onAccepted(entrance)
        this.dismiss()
    }

    private fun onNegativeClicked(view: View) {
        listener?.onResult(0)
        DataSharingAnalytics.onDeclined(entrance)
        this.dismiss()
    }

    /**
     * Kept only in this field, so a recreated fragment has no listener and results are dropped
     * until setListener is called again.
     */
    private var listener: Listener? = null
    lateinit var mBinding: ContentBaseBinding

    /**
     * Stays null when parsing fails or yields no feature-gate data, and onShown then receives
     * null.
     */
    private var  entrance: String? = null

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

        val featureGateData: FeatureGateDataSharing? = try {
            val jsonAdapter =
                MoshiFactory.getMoshi().adapter(
                    DataSharingResponse::class.java
                )
            // Any exception from parsing the stored value is caught below, which turns
            // featureGateData into null.
            val result = jsonAdapter.fromJson(AppPrefs.getDataSharingData(requireContext()))

            result?.featureGateDataSharing
        } catch (ex: Exception) {
            // The stored value is read again only so it can appear in the debug log next to the
            // exception.
            val savedData = AppPrefs.getDataSharingData(requireContext())
            Logger.d("FeatureGateDataSharingPopup", "Failed to fetch data sharing popup data", "$ex $savedData")
            null
        }
        featureGateData?.let {

            arguments?.let { args ->
                entrance = args.getString("entrance")
            }

            // Hidden before the texts are set, so the help description text assigned below does
            // not show.
            mBinding.image.setGone()
            mBinding.helpIcon.setGone()
            mBinding.helpDescription.setGone()

            mBinding.run {
                title.text = it.title
                description.text = it.primaryText
                helpDescription.text = it.secondaryText
                primaryButton.text = it.positiveActionText
                secondaryButton.text = it.negativeActionText
                primaryButton.isActivated = true
                primaryButton.isEnabled = true
                primaryButton.setOnClickListener { this@FeatureGateDataSharingPopup.onPositiveClicked(it) }
                secondaryButton.setOnClickListener { this@FeatureGateDataSharingPopup.onNegativeClicked(it) }
            }
        }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Full width with wrapped height once the window exists; onShown is logged again on every
        // resume.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        DataSharingAnalytics.onShown(entrance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the layout's own background show.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
    }

    companion object {
        /**
         * Only entrance goes into arguments; this popup has no settings flag.
         */
        fun newInstance(entrance: String) = FeatureGateDataSharingPopup().apply {
            val bundle = Bundle()
            bundle.putString("entrance", entrance)
            arguments = bundle
        }
    }
}
