/*
 * Shows an informational bottom sheet with two buttons, and each button calls its own listener
 * callback before dismissing the sheet. When the dialog shows, the sheet's peek height and the
 * inner scroll view's height are both set to 75% of the screen height. Both buttons are put in the
 * activated state when the view is created. As in the method sheet, the listener is a plain field
 * and must be set again after the fragment is recreated.
 */
package com.dallenia.duedate.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.binding8.UseDateBinding
import app.resources17.DuedateResources
import app.resources17.StyleIds
import app.resources17.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InfoBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        fun newInstance() =
            InfoBottomSheetFragment()
    }

    interface Listener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }


    lateinit var mBinding: UseDateBinding
    private var listener: Listener? = null

    override fun getTheme(): Int = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Sizes the sheet and its scroll area to three quarters of the screen height.
    private fun setSheetHalfHeight(d: DialogInterface) {
        val bottomSheetDialog = d as BottomSheetDialog
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(ViewIds.design_bottom_sheet)
        // The non-null assertion throws if the dialog has no view with the design_bottom_sheet id.
        // The cast fails if that view's parent is not a CoordinatorLayout.
        val coordinatorLayout: CoordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)
        // Example: on a screen 2000 pixels high, both the peek height and the scroll view height
        // become 1500.
        bottomSheetBehavior.setPeekHeight((resources.displayMetrics.heightPixels * 0.75).toInt())
        mBinding.scrollView.layoutParams.height =
            (resources.displayMetrics.heightPixels * 0.75).toInt()
        // Asks for a new layout pass so that the changed heights apply to the dialog that is
        // already showing.
        coordinatorLayout.parent.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, DuedateResources.fragment_info, container, false)

        // Sizing is deferred to the show event. When there is no dialog, no listener is registered
        // and the sheet keeps its default size.
        val d: Dialog? = dialog
        if (d != null) {
            d.setOnShowListener { dialog ->
                setSheetHalfHeight(dialog)
            }
        }
        // Both buttons are activated up front, so they share the same active styling no matter
        // which one is tapped.
        mBinding.btnUseConception.isActivated = true
        mBinding.btnUseFirst.isActivated = true
        mBinding.btnUseConception.setOnClickListener { view -> onPrimaryClicked(view) }
        mBinding.btnUseFirst.setOnClickListener { view -> onSecondaryClicked(view) }
        return mBinding.root
    }

    private fun onPrimaryClicked(view: View) {
        listener?.onPrimaryAction()
        dismiss()
    }

    private fun onSecondaryClicked(view: View) {
        listener?.onSecondaryAction()
        dismiss()
    }
}
