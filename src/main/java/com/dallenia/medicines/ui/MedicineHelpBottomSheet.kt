/*
 * Shows a rounded bottom sheet with two actions: sharing the user's experience with medicines and
 * opening the medicine FAQs in a web view. onCreateView inflates the layout, looks up the
 * database, and sets the sheet to be sized when the dialog shows and scrolled by a short fling
 * once laid out. onViewCreated wires the two controls, and each one dismisses the sheet before
 * acting.
 */
package com.dallenia.medicines.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.engine.database.DB
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity
import app.config.WebUrlBuilder
import app.medicines.databinding.FeedbackBinding
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.resources13.DrawableIds
import app.resources13.MedicinesLayoutIds
import res.StringResources
import app.resources13.StyleResources
import app.resources13.ViewIds

class MedicineHelpBottomSheet : BottomSheetDialogFragment() {

    lateinit var mBinding: FeedbackBinding
    private var db: DB? = null

    @StyleRes
    override fun getTheme() = StyleResources.ThemeOverlay_BottomSheetDialog_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, MedicinesLayoutIds.fragment_medicine_help_bottom_sheet, container, false)

        // The submit button is put in its activated state as soon as the view is created.
        mBinding.btnSubmit.isActivated = true
        db = AppDatabaseProvider.getInstance(requireContext())
        // The listener is attached during onCreateView, before the dialog is shown, so
        // setupBottomSheet runs on the first show.
        dialog?.setOnShowListener { dialog ->
            setupBottomSheet(dialog)
        }

        // post() defers the fling until the scroll view has been laid out.
        mBinding.scrollView.post {
            expandSheet()
        }

        return mBinding.root
    }

    /**
     * Sets the peek height to the sheet's measured height, so the collapsed state already shows
     * the whole sheet.
     */
    private fun setupBottomSheet(di: DialogInterface) {
        val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(
            ViewIds.design_bottom_sheet
        )

        // The cast assumes the sheet sits inside a CoordinatorLayout, as the Material bottom sheet
        // dialog lays it out.
        val parentLayout = bottomSheet?.parent as CoordinatorLayout
        val behaviour = BottomSheetBehavior.from(bottomSheet)

        behaviour.apply {
            setPeekHeight(bottomSheet.height)
        }

        // Requests a layout higher up so the new peek height takes effect.
        parentLayout.parent.requestLayout()
    }

    private fun expandSheet() {
        // A fling with vertical velocity 130 scrolls the content a short way.
        mBinding.scrollView.fling(130)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnSubmit.setOnClickListener { onShareClicked(it) }
        mBinding.txtFaq.setOnClickListener { onFaqClicked(it) }
    }

    /**
     * When db is null the click does nothing and the sheet stays open. Otherwise the prompt uses
     * parentFragmentManager, because this sheet is being dismissed.
     */
    private fun onShareClicked(view: View) {
        db?.let { database ->
            dismiss()
            ShareExperienceHelper.showPrompt(
                context = requireContext(),
                mDbInstance = database,
                fragmentManager = parentFragmentManager,
                featureName = "medicine",
                drawable = DrawableIds.ic_share_exp_medicine
            )
        }
    }

    private fun onFaqClicked(view: View) {
        openFaqs()
    }

    private fun openFaqs() {
        dismiss()
        // Builds the FAQ address for the medicine feature; the sheet is dismissed before the web
        // view activity starts.
        val url = WebUrlBuilder(requireContext()).getFaqUrl(WebUrlBuilder.FaqFeature.MEDICINE)
        val title = getString(StringResources.lbl_faqs)
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                webURL = url,
                title = title,
                page = "medicine faqs"
            )
        )
    }

    companion object {
    }
}
