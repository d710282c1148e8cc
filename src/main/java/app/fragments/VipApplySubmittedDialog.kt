/*
 * Shows the outcome of a campaign apply call in a dialog, using text and a button colour from the
 * VIPCampaignApplyResponse given to newInstance. The response is unparcelled in onAttach, the
 * layout is bound and the button wired in onCreateView, and the fields are filled in
 * onViewCreated. Pressing the button reports the application status, sets RESULT_OK on the hosting
 * activity and dismisses the dialog.
 */
package app.fragments

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.resources2.notifyApplicationStatus
import com.dallenia.vip.members.data.models.VIPCampaignApply
import com.dallenia.vip.members.ui.activities.VIPCampaignDetailsActivity
import app.resources6.LayoutRes
import app.resources6.StyleIds
import app.binding3.ImageActionBaseBinding
import app.crashlytics.Logger
import androidx.core.view.ViewCompat

class VipApplySubmittedDialog : DialogFragment() {
    private var response: VIPCampaignApply.VIPCampaignApplyResponse? = null
    /**
     * Re-read through requireActivity on each access, so it is only valid while the dialog is
     * attached.
     */
    private val campaignDetailsActivity: Activity get() = requireActivity()

    lateinit var binding: ImageActionBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.customDailog)
    }

    companion object {
        /**
         * The response is stored as a parcelable under "response", the key onAttach reads back.
         */
        fun newInstance(response: VIPCampaignApply.VIPCampaignApplyResponse): VipApplySubmittedDialog {
            val args = Bundle()
            val fragment = VipApplySubmittedDialog()
            args.putParcelable("response", response)
            fragment.arguments = args
            return fragment
        }
    }


    private fun setupClickListeners() {
        binding.btnAction.setOnClickListener {
            onApplyNowClick()
        }
    }


    private fun onApplyNowClick() {
        Logger.log("VIPApplyDailog","apply now")
        // applicationStatus must be non-null, since the !! throws otherwise. The RESULT_OK set
        // next reaches whoever started the hosting activity only once that activity finishes.
        notifyApplicationStatus(requireContext(), response?.applicationStatus!!)
        campaignDetailsActivity.setResult(Activity.RESULT_OK)
        this@VipApplySubmittedDialog.dismiss()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            response = arguments!!.getParcelable("response")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here before setupClickListeners and onViewCreated touch it; using it
        // any earlier would throw.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.popup_layout_submitted, container, false)

        setupClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = (response?.message)
        binding.subTitle.text = (response?.information)
        binding.btnAction.text = (response?.button_text)

        // button_color must be a colour string Color.parseColor accepts, such as "#RRGGBB"; other
        // text throws IllegalArgumentException.
        ViewCompat.setBackgroundTintList(binding.btnAction, ColorStateList.valueOf(Color.parseColor(response?.button_color)))
    }


}
