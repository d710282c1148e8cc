/*
 * Shows a rounded bottom sheet with three actions: share the checklist experience, mark the
 * checklist done, and open the checklist FAQ page. onCreateView inflates the binding and fetches
 * the database, and it registers a show listener that expands the sheet to its full height.
 * onViewCreated then wires each button to its handler. Every handler dismisses the sheet, but
 * sharing does so only when the database is present. Only the tracker button notifies the optional
 * listener.
 */
package com.dallenia.checklist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.config.WebUrlBuilder
import app.databinding2.FeedbackBinding
import app.engine.database.DB
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.res.AppIds
import app.res.ChecklistResources
import app.res.DrawableResources
import res.StringResources
import app.res.StyleIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity

class ChecklistBottomSheet : BottomSheetDialogFragment() {
    /**
     * Stays null unless setListener is called, in which case onDismissClick sends no callback.
     */
    private var listener : ChecklistListener? = null

    fun setListener(listener: ChecklistListener?){
        this.listener = listener
    }

    private lateinit var mBinding: FeedbackBinding
    private var database: DB? = null

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, ChecklistResources.checklist_bottomsheet, container, false)
        // Both buttons are set to the activated state so they render in that state from the start.
        mBinding.trackerButton.isActivated = true
        mBinding.submitButton.isActivated = true
        // Stored for shareChecklist, which does nothing while this is null.
        database = AppDatabaseProvider.getInstance(requireContext())
        // Configuration waits for the show event because the sheet's measured height is needed as
        // the peek height.
        dialog?.setOnShowListener {
            configureBottomSheet(it)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.submitButton.setOnClickListener(::shareChecklist)
        mBinding.trackerButton.setOnClickListener(::onDismissClick)
        mBinding.faqText.setOnClickListener(::onFaqClick)
    }

    // Uses the sheet's full height as peek height so it opens completely expanded
    private fun configureBottomSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheetInternal =
            dialog.findViewById<FrameLayout>(AppIds.design_bottom_sheet) as FrameLayout
        val parent: ViewParent = bottomSheetInternal.parent
        parent as CoordinatorLayout
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheetInternal)
        bottomSheetBehaviour.peekHeight = bottomSheetInternal.height
        // Forces a new layout pass so the changed peek height takes effect on the sheet that is
        // already shown.
        parent.parent.requestLayout()
    }

    fun shareChecklist(view: View) {
        // With no database the click is ignored and the sheet stays open. Otherwise the sheet
        // closes before the share prompt opens on the parent fragment manager.
        database?.let { db ->
            dismiss()
            ShareExperienceHelper.showPrompt(
                requireContext(),
                db,
                parentFragmentManager,
                "checklist",
                DrawableResources.ic_share_exp_checklist)

        }
    }

    fun onDismissClick(view: View) {
        // The listener is called before dismissal, so it runs while the sheet is still attached.
        listener?.onChecklistDone()
        dismiss()
    }

    fun onFaqClick(view: View) {
        openFaqs()
    }

    private fun openFaqs() {
        // Dismisses first. The context is still read afterwards to build the FAQ intent and start
        // the web view.
        dismiss()
        val ctx = requireContext()
        val faqUrl = WebUrlBuilder(ctx).getFaqUrl(WebUrlBuilder.FaqFeature.CHECKLIST)
        val title = getString(StringResources.lbl_faqs)
        val intent = WebViewActivity.createIntent(ctx, faqUrl, title, "checklist faqs")
        startActivity(intent)
    }

    companion object {
        fun create(): ChecklistBottomSheet = ChecklistBottomSheet()
    }

    interface ChecklistListener{
        fun onChecklistDone()
    }
}
