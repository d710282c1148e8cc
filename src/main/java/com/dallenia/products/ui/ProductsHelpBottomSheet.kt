/*
 * Shows a rounded bottom sheet that explains products, with a share button and an FAQ link.
 * onCreateView inflates the layout, fetches the app database and hooks a show listener that sizes
 * the sheet once it is on screen. onViewCreated then wires the two clicks, and both actions
 * dismiss the sheet before opening the next screen.
 */
package com.dallenia.products.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.engine.database.DB
import app.config.WebUrlBuilder
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.databinding4.BaseScreenBinding
import products.R
import uikit.R as UiKitR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity

class ProductsHelpBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ProductsHelpBottomSheet {
            return ProductsHelpBottomSheet()
        }
    }

    private lateinit var binding: BaseScreenBinding
    private var db: DB? = null

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.products_help_bottom_sheet, container, false
        )
        binding.descriptionText.text = requireContext().getString(UiKitR.string.products_info)
        binding.button.isActivated = true
        db = AppDatabaseProvider.getInstance(requireContext())
        // The listener runs once the dialog shows and the sheet view has been measured, so its
        // height is known.
        dialog?.setOnShowListener { dialogInterface ->
            configureBottomSheet(
                dialogInterface
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { onShareClick(it) }
        binding.faqText.setOnClickListener { onFaqClick(it) }
    }

    private fun configureBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(UiKitR.id.design_bottom_sheet)
        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        // Setting the peek height to the sheet's full height makes the collapsed state show the
        // whole sheet, so it opens fully. The parent relayout then applies this. Both casts expect
        // the sheet's parent to be a CoordinatorLayout.
        behaviour.setPeekHeight(bottomSheet.height)
        coordinatorLayout.parent.requestLayout()
    }

    private fun onShareClick(view: View) {
        // Without a database nothing happens, not even dismissal. Otherwise the sheet closes and
        // the share prompt opens on the parent fragment manager with the "products" tag and the
        // product icon.
        db?.let { database ->
            dismiss()
            ShareExperienceHelper.showPrompt(
                requireContext(),
                database,
                parentFragmentManager,
                "products",
                R.drawable.ic_share_exp_product
            )
        }
    }

    private fun onFaqClick(v: View) {
        openFaqs()
    }

    private fun openFaqs() {
        // The sheet is dismissed first. Then the product FAQ page opens in a web view, titled with
        // the FAQ label and tagged "product faqs".
        dismiss()
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                WebUrlBuilder(requireContext()).getFaqUrl(WebUrlBuilder.FaqFeature.PRODUCT),
                getString(R.string.lbl_faqs),
                "product faqs"
            )
        )
    }
}
