/*
 * Offers a bottom sheet listing kick types and reports the one the user taps. onViewCreated makes
 * the fragment the click listener for ten text views in the binding. onClick matches the tapped
 * view's id against ViewIds constants and passes the matching KickType to the registered listener.
 * The sheet does not dismiss itself after a selection. As in the how-to dialog, it expands fully
 * when shown by setting its peek height to the sheet's height.
 */
package com.dallenia.telbedex.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding2.LayoutKickTypeBinding
import app.telbedex.KickType
import app.res2.StyleIds
import app.res2.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KickTypeSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    lateinit var mBinding : LayoutKickTypeBinding

    /**
     * Receives the selected type. setOnKickTypeSelectedListener must be called before the user
     * taps, or the selection is dropped.
     */
    interface OnKickTypeSelectedListener {
        fun onTypeSelected(type: KickType)
    }

    /**
     * Nullable, so a tap made while no listener is set does nothing.
     */
    private var listener: OnKickTypeSelectedListener? = null

    fun setOnKickTypeSelectedListener(listener: OnKickTypeSelectedListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }
    /**
     * This class only ever clears this flag, in onDismiss and in onDestroy.
     */
    var sheetShown = false

    companion object {

        fun create(): KickTypeSheetFragment {
            return KickTypeSheetFragment()
        }

    }

    /**
     * Each matched id produces exactly one callback. An id that matches no case, or a null view,
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.txt_tap -> {
                listener?.onTypeSelected(KickType.Tap)
            }

            ViewIds.txt_twist -> {
                listener?.onTypeSelected(KickType.Twist)
            }

            ViewIds.txt_turn -> {
                listener?.onTypeSelected(KickType.Turn)
            }

            ViewIds.txt_swishes -> {
                listener?.onTypeSelected(KickType.Swish)
            }

            ViewIds.txt_rolls -> {
                listener?.onTypeSelected(KickType.Roll)
            }

            ViewIds.txt_jabs -> {
                listener?.onTypeSelected(KickType.Jab)
            }

            ViewIds.txt_punch -> {
                listener?.onTypeSelected(KickType.Punch)
            }

            ViewIds.txt_kick -> {
                listener?.onTypeSelected(KickType.Kick)
            }

            ViewIds.txt_vibrate -> {
                listener?.onTypeSelected(KickType.Vibrate)
            }

            ViewIds.txt_other -> {
                listener?.onTypeSelected(KickType.Other)
            }

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs, so its show listener can be set before
        // the layout is inflated.
        dialog?.setOnShowListener {
            expandBottomSheet(it)
        }
        // The binding is created without attaching it to the container, because the dialog adds
        // the returned root itself.
        mBinding= LayoutKickTypeBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * Clears the flag when the fragment is destroyed without a dismiss callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        sheetShown = false
    }

    /**
     * Clears the flag on every dismissal, whether by user or by code.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sheetShown = false
    }

    /**
     * Registers the same listener on all ten kick-type views, so every tap goes through onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tapText.setOnClickListener(this)
        mBinding.turnText.setOnClickListener(this)
        mBinding.twistText.setOnClickListener(this)
        mBinding.swishesText.setOnClickListener(this)
        mBinding.rollsText.setOnClickListener(this)
        mBinding.jabsText.setOnClickListener(this)
        mBinding.punchText.setOnClickListener(this)
        mBinding.kickText.setOnClickListener(this)
        mBinding.vibrateText.setOnClickListener(this)
        mBinding.otherText.setOnClickListener(this)

    }


    // Uses the full sheet height as peek height so the sheet opens fully.
    private fun expandBottomSheet(di: DialogInterface) {
        // The cast relies on BottomSheetDialogFragment supplying a BottomSheetDialog, and the
        // sheet is looked up by the Material design_bottom_sheet id.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View?>(ViewIds.design_bottom_sheet)
        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // The sheet's laid-out height at show time becomes the peek height, so the collapsed state
        // already shows the whole list.
        behavior.peekHeight = bottomSheet.height
        coordinatorLayout.parent.requestLayout()

    }
}
