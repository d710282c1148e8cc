/*
 * Shows a dialog with a title, a description, a remote image and a call-to-action button, and
 * opens the campaign screening form activity when the button is tapped. newInstance packs the
 * values into a bundle, and onAttach copies them into fields, turning null into an empty string.
 * onCreateView inflates the layout and binds the fields at once, so the arguments must already
 * have been read when it runs. Tapping the button starts the form activity with the campaign id
 * and form URL, then dismisses the dialog.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding3.ItemSubmitBindingBase
import app.resources6.LayoutRes
import app.resources6.StyleIds
import com.bumptech.glide.Glide
import com.dallenia.vip.members.ui.activities.CampaignScreeningFormActivity
import core.extensions.loadImageWithTransition

class ScreeningFormDialogFragment : DialogFragment() {
    lateinit var binding: ItemSubmitBindingBase

    /**
     * Every field starts as "" and any missing or null argument also becomes "", so the views
     * never receive null text.
     */
    private var imageUrl: String = ""
    private var campaignId: String = ""
    private var title: String = ""
    private var formUrl: String = ""
    private var description: String = ""
    private var ctaText: String= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.customDailog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            imageUrl = it.getString("image") ?: ""
            campaignId = it.getString("campaign_id") ?: ""
            title = it.getString("title") ?: ""
            formUrl = it.getString("screening_form_url") ?: ""
            description = it.getString("description") ?: ""
            ctaText = it.getString("cta_text") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding happens here rather than in onViewCreated, which adds nothing, and it depends on
        // onAttach having filled the fields first.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.screening_dialog_fragment, container, false) as ItemSubmitBindingBase
        bindViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun openScreeningForm(it: View) {
        startActivity(CampaignScreeningFormActivity.newIntent(requireContext(),campaignId,formUrl))
        // The form activity is started before the dialog is dismissed, so the form opens even
        // though this fragment goes away.
        dismiss()
    }

    private fun bindViews() {
        binding.title.text = title
        binding.desc.text = description
        // Glide.with(this) ties the image request to this fragment's lifecycle, so the load is
        // cleared when the fragment is destroyed.
        binding.image.loadImageWithTransition(Glide.with(this), imageUrl)
        binding.btnSubmit.isActivated = true
        binding.btnSubmit.text = ctaText
        binding.btnSubmit.setOnClickListener(::openScreeningForm)
    }

    companion object {
        /**
         * image, title, desc and ctaText may be null; they are stored as null and become "" in
         * onAttach, while campaignId and formUrl must be non-null.
         */
        fun newInstance(image: String?, title: String?, desc: String?,ctaText: String?, campaignId: String, formUrl: String) =
            ScreeningFormDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString("image", image)
                    it.putString("campaign_id", campaignId)
                    it.putString("title", title)
                    it.putString("description", desc)
                    it.putString("screening_form_url", formUrl)
                    it.putString("cta_text", ctaText)
                }
            }
    }
}
