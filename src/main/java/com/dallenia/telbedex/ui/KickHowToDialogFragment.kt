/*
 * Shows a bottom-sheet dialog with kick-counter instructions and an Okay button that dismisses it.
 * The dialog uses the rounded bottom-sheet theme overlay. When it is shown, the sheet's peek
 * height is set to its own height so the whole sheet appears at once.
 */
package com.dallenia.telbedex.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import app.binding2.StatusBaseBinding
import app.res2.LayoutIds
import app.res2.StyleIds
import app.res2.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KickHowToDialogFragment : BottomSheetDialogFragment() {

    lateinit var mBinding: StatusBaseBinding

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflates with the fragment's layoutInflater rather than the inflater parameter, and does
        // not attach the view to the container.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutIds.layout_kick_counter_how_to,
            container, false
        )

        // Sets the activated state, which state-based drawables on the button can react to.
        mBinding.buttonOkay.isActivated = true

        // DialogFragment creates its dialog before onCreateView, so the show listener can be
        // registered here.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicking Okay only dismisses the dialog.
        mBinding.buttonOkay.setOnClickListener(::onCloseClicked)

    }

    companion object {
        /**
         * The return type is the base BottomSheetDialogFragment, so callers see only the base API.
         */
        fun create(): BottomSheetDialogFragment {
            return KickHowToDialogFragment()
        }
    }

    // Uses the full sheet height as peek height so the sheet opens fully.
    private fun expandBottomSheet(di: DialogInterface) {
        // BottomSheetDialogFragment supplies a BottomSheetDialog, and the sheet view is found
        // under the Material design_bottom_sheet id.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View?>(ViewIds.design_bottom_sheet)
        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The height is read once the dialog is shown, after layout. Requesting layout on the
        // coordinator's parent applies the new peek height.
        behavior.peekHeight = bottomSheet.height
        coordinatorLayout.parent.requestLayout()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
