/*
 * Shows a bottom-sheet dialog with a share-experience action and an FAQ link. When the dialog is
 * shown, the sheet's peek height is set to its laid-out height. The action button dismisses the
 * sheet and passes the app database and the parent fragment manager to
 * ShareExperienceHelper.showPrompt. Tapping the title opens the results URL in WebViewActivity.
 */
package com.dallenia.telbedex.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.binding2.ButtonBarBaseBinding
import app.engine.database.DB
import app.feature.experience.AppDatabaseProvider
import app.feature.experience.ShareExperienceHelper
import app.res2.DrawableIds
import app.res2.LayoutIds
import app.res2.StringIds
import app.res2.StyleIds
import app.res2.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.utils.activity.WebViewActivity

/**
 * A modal [BottomSheetDialogFragment] to show Kick Counter specific info & share experience link
 */
class TelbeDexInfoSheet : BottomSheetDialogFragment() {
    private lateinit var mBinding: ButtonBarBaseBinding
    /**
     * Fetched in onCreateView; while it is null, the share action does nothing.
     */
    private var db: DB? = null

    override fun getTheme() = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.layout_kick_counter_info_sheet,
            container,
            false
        )
        mBinding.buttonAction.isActivated = true
        db = AppDatabaseProvider.getInstance(requireContext())

        // The sheet is set up in the show listener because the bottom sheet view has a measured
        // height only once the dialog is shown.
        dialog?.setOnShowListener {
            setupBottomSheet(it)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.buttonAction.setOnClickListener {
            onShareClick(it)
        }

        mBinding.textTitle.setOnClickListener {
            onFaqClick(it)
        }
    }

    private fun setupBottomSheet(dialog: DialogInterface) {
        val sheetDialog = dialog as BottomSheetDialog
        val bottomSheet = sheetDialog.findViewById<View>(ViewIds.design_bottom_sheet)
        // The cast throws if no sheet view is found, because a null parent cannot be cast to a
        // non-null CoordinatorLayout.
        val parentView = bottomSheet?.parent as CoordinatorLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        // Applies the sheet's current height to its behavior.
        bottomSheetBehavior.setPeekHeight(bottomSheet.height)

        // Asks the layout above the coordinator to lay out again so the new peek height takes
        // effect.
        parentView.parent.requestLayout()
    }

    private fun onShareClick(view: View) {
        db?.let {
            // dismiss only requests closing the sheet. The fragment stays attached for the rest of
            // this call, so requireContext and parentFragmentManager still resolve for the prompt.
            dismiss()

            ShareExperienceHelper.showPrompt(
                requireContext(),
                it,
                parentFragmentManager,
                "telbeDex",
                DrawableIds.ic_share_exp_kick_counter
            )
        }
    }

    private fun onFaqClick(view: View) {
        openFaqs()
    }

    private fun openFaqs() {
        // The FAQ page loads from the URL that KickResultsActivity builds for this context and is
        // titled with the FAQ label string.
        val resultsUrl = KickResultsActivity.getResultsUrl(requireContext())
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                resultsUrl, getString(StringIds.lbl_faqs),
                "kc faqs"
            )
        )
    }

    companion object {
        /**
         * @return A new instance of fragment [TelbeDexInfoSheet].
         */
        fun newInstance(): BottomSheetDialogFragment {
            return TelbeDexInfoSheet()
        }
    }
}
