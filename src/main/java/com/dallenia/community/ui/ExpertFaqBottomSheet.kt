/*
 * Shows a themed bottom sheet that opens fully expanded and, when its title text is tapped, closes
 * itself and opens the expert Q&A FAQ page in a web view screen. onCreateDialog attaches a show
 * listener that forces the Material sheet container into the expanded state, onCreateView inflates
 * the layout through data binding, and onViewCreated wires the title click to openFaqPage.
 * openFaqPage builds the URL with WebUrlBuilder and starts WebViewActivity with the localized FAQ
 * label as its title.
 */
package com.dallenia.community.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity
import community.R
import app.config.WebUrlBuilder
import app.ui.binding5.HeaderRowBinding

class ExpertFaqBottomSheet : BottomSheetDialogFragment() {
    private var binding: HeaderRowBinding? = null
    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The expansion runs from the show listener, so the sheet container is looked up once the
        // dialog is displayed rather than while it is still being built.
        dialog.setOnShowListener { di: DialogInterface -> expandBottomSheet(dialog, di) }
        return dialog
    }

    companion object {
        // Shows the sheet fully expanded as soon as the dialog appears
        private fun expandBottomSheet(dialog: Dialog, di: DialogInterface) {
            // design_bottom_sheet is the Material container view that carries the
            // BottomSheetBehavior, so the behavior is taken from it rather than from this
            // fragment's own layout.
            val bottomSheet = dialog.findViewById<View>(MaterialR.id.design_bottom_sheet) as? FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // Setting STATE_EXPANDED skips the collapsed peek height, so the whole content is
            // visible at once.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun newInstance(): ExpertFaqBottomSheet {
            return ExpertFaqBottomSheet()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<HeaderRowBinding>(
            inflater,
            R.layout.bottom_sheet_expert_faq,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the title text reacts to taps; the rest of the sheet does nothing.
        binding?.titleText?.setOnClickListener { openFaqPage() }
    }

    private fun buildFaqUrl(context: Context): String {
        val builder = WebUrlBuilder(requireContext())
        return builder.getFaqUrl(WebUrlBuilder.FaqFeature.EXPERT_Q_A)
    }

    private fun openFaqPage() {
        // The sheet is closed first, so the web page opens over the underlying screen instead of
        // behind a sheet that is still showing.
        dismiss()
        val baseContext = requireContext()
        val url = buildFaqUrl(baseContext)
        val title = getString(R.string.lbl_faqs)
        val intent: Intent = WebViewActivity.createIntentWithoutPage(
            baseContext, url, title
        )
        startActivity(intent)
    }
}
