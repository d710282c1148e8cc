/*
 * Shows a confirmation dialog about stopping data sharing. Its texts come from JSON stored in app
 * preferences and parsed with Moshi. When that data or its stopDataSharing section is missing, the
 * layout is shown without texts or button handlers. Each button records its choice (0 for
 * positive, 1 for negative), notifies the listener, sends analytics tagged with the entrance and
 * dismisses. Dismissal without a button press reports -1 instead. The entrance is read from the
 * arguments only inside the data branch, so without that section the analytics calls get null.
 */
package app.datasharing

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import analytics.DataSharingAnalytics
import app.binding4.ContentBaseBinding
import app.dimens.LayoutIds
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.ui.WindowColors
import com.fenrero.datasharing.data.models.DataSharingResponse
import core.extensions.setGone

class DataSharingStopDialog : DialogFragment() {

    lateinit var mBinding: ContentBaseBinding


    var listener: ChoiceListener? = null

    var entrance:String?= null

    // -1 until a button is pressed, then 0 for the positive and 1 for the negative action
    var choice = -1

    interface ChoiceListener {
        fun onChoiceSelected(state: Int)
    }

    companion object Factory {
        /**
         * The entrance goes into the fragment arguments, where it is kept if the fragment is
         * recreated.
         */
        fun newInstance(entrance:String): DataSharingStopDialog {

            val dialog = DataSharingStopDialog()

            val args = Bundle()
            args.putString("entrance",entrance)
            dialog.setArguments(args)
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View? {


        mBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_data_sharing_popup,
                container,
                false
            )



        val moshiAdapter = MoshiFactory.getMoshi().adapter(DataSharingResponse::class.java)
        val dataSharingResponse =
            AppPrefs.getDataSharingData(requireContext())?.takeIf { it.isNotEmpty() }?.let { moshiAdapter.fromJson(it) }
        dataSharingResponse?.stopDataSharing?.let { data ->

            arguments?.let { entrance = it.getString("entrance") }

            // These two views of the layout are hidden for this dialog.
            mBinding.image.setGone()

            mBinding.helpIcon.setGone()

            mBinding.title.setText(data.title,)

            var text=data.primaryText



            mBinding.description.setText(text)

            var text2=data.secondaryText

            mBinding.helpDescription.setText(text2)

            mBinding.primaryButton.setText(data.positiveActionText)
            mBinding.secondaryButton.setText(data.negativeActionText)

            mBinding.primaryButton.isActivated = true

            mBinding.primaryButton.isEnabled=true

            mBinding.primaryButton.setOnClickListener {
                onPositiveClick(it)
            }
            mBinding.secondaryButton.setOnClickListener {
                onNegativeClick(it)
            }
        }


        return mBinding.root
    }

    private fun onPositiveClick(view: View) {
        // The choice is set before the listener call and dismiss, so onDismiss sees a value other
        // than -1 and does not report a second time.
        choice = 0
        listener?.onChoiceSelected(choice)
        DataSharingAnalytics.trackPositiveAction(entrance)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        choice = 1
        listener?.onChoiceSelected(choice)
        DataSharingAnalytics.trackNegativeAction(entrance)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This reports a dismissal by back press or outside touch as -1, exactly once.
        if (choice == -1)
            listener?.onChoiceSelected(-1)

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The window is stretched to full width here because the dialog's window exists by
        // onResume; the view-tracking event fires on every resume.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        DataSharingAnalytics.trackPopupViewed(entrance)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)

    }
}
