/*
 * Shows a dialog that cannot be cancelled, with an image, a header and a description taken from
 * its argument bundle, and finishes the hosting activity with a result when a button is pressed.
 * newInstance writes the bundle keys, and onAttach reads them back into the fields. onCreateView
 * inflates the binding, and onViewCreated then fills it. The primary button finishes the activity
 * with result code 2 and no data. The secondary button appears only when its flag is set; it
 * finishes with result code 3 and an intent carrying the job id under EXTRA_PANEL_JOB_ID.
 */
package app.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding3.VipCreditsBinding
import app.resources6.LayoutRes
import app.resources6.StyleIds
import core.extensions.setGone
import core.extensions.show
import androidx.core.content.ContextCompat

class PanelSubmissionDialogFragment : DialogFragment() {
    /**
     * Stays "-1" when the arguments lack "job_id" or hold null for it, and that value is what
     * onConfirmClick sends back.
     */
    private var jobId: String = "-1"
    private var imageRes: Int = 0
    private var title: String? = null
    private var description: String? = null
    private var isSuccess: Boolean = false
    private var showSecondaryButton: Boolean = false

    lateinit var binding: VipCreditsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so the activity finishes only
        // through one of the two buttons.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.customDailog)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate and view creation, so the fields are filled before bindContent
        // reads them; a missing int or boolean reads as 0 or false.
        arguments?.let {
            jobId = it.getString("job_id") ?: "-1"
            imageRes = it.getInt("image")
            title = it.getString("title")
            description = it.getString("description")
            isSuccess = it.getBoolean("is_success")
            showSecondaryButton = it.getBoolean("show_secondary_btn")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.popup_panel_submission, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),imageRes))
        bindContent()
    }

    private fun bindContent() {
        binding.headerText.text = title
        binding.descText.text = description
        binding.submitButton.isActivated = true
        // When the flag is false the button is set gone, so onConfirmClick can only fire when the
        // caller asked for the secondary button.
        if(showSecondaryButton){
            binding.vipCreditsButton.show()
            binding.vipCreditsButton.isActivated = true
        } else {
            binding.vipCreditsButton.setGone()
        }

        binding.submitButton.setOnClickListener(::onCloseClick)
        binding.vipCreditsButton.setOnClickListener(::onConfirmClick)
    }

    /**
     * The result goes to the hosting activity, which is then finished, so the dialog closes along
     * with that activity rather than through dismiss.
     */
    private fun onConfirmClick(it: View) {
        val intent = Intent().apply {
            putExtra(EXTRA_PANEL_JOB_ID, jobId)
        }
        requireActivity().setResult(3, intent)
        requireActivity().finish()
    }

    private fun onCloseClick(it: View) {
        requireActivity().setResult(2)
        requireActivity().finish()
    }


    companion object {
        const val EXTRA_PANEL_JOB_ID = "panel_job_id"

        /**
         * The keys here must match those read in onAttach exactly; any mismatch leaves the
         * defaults in place without an error.
         */
        fun newInstance(jobId: String, title: String, desc: String, drawableInt: Int, isSuccess: Boolean, showSecondaryBtn: Boolean) =
                PanelSubmissionDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString("job_id", jobId)
                    it.putString("title", title)
                    it.putString("description", desc)
                    it.putInt("image", drawableInt)
                    it.putBoolean("is_success", isSuccess)
                    it.putBoolean("show_secondary_btn", showSecondaryBtn)
                }
            }
    }
}
