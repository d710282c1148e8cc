/*
 * Shows a centered dialog that states how many points unlocking a sticker package costs, and
 * reports a tap on the redeem button to a listener. newInstance stores the package under
 * "extra_source", onAttach reads it back, and onViewCreated fills in the price and wires the
 * button. The listener comes from setListener, not from the host, and the dialog does not dismiss
 * itself on a tap.
 */
package com.dallenia.privario.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding9.RedeemBinding
import app.color.DimenIds
import app.color.LayoutIds
import app.color.StringIds
import com.dallenia.privario.data.dtos.ParentTownStickers

/**
 * Dialog To show when user clicks and unlocks items
 */
class UnlockStickerDialog : DialogFragment() {
    /**
     * Without a listener from setListener, tapping redeem does nothing.
     */
    private var listener: UnlockListener? = null
    lateinit var mBinding: RedeemBinding

    interface UnlockListener {
        fun onUnlock(stickers: ParentTownStickers?)
    }

    private var stickers: ParentTownStickers? = null

    fun setListener(listener: UnlockListener?) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null) {
            stickers = arguments!!.getParcelable("extra_source")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.frament_pb_unlock_sticker_category_dialog, container, false
        )
        mBinding.btnRedeem.setActivated(true)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // onResume runs after onStart, so this dialog_width replaces the MATCH_PARENT width set
        // there; the height stays wrap-content.
        params.copyFrom(getDialog()?.getWindow()?.attributes)
        params.width =
            resources.getDimension(DimenIds.dialog_width).toInt()
        params.height =
            WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        getDialog()?.getWindow()?.attributes = params
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun bindPrice(view: View) {
        val priceFormatter: String =
            resources.getString(StringIds.pb_spend_to_unlock_package)
        // pointsRequired fills the formatter's placeholder; without a package, null is passed
        // instead.
        val priceCaption: String = String.format(priceFormatter, stickers?.pointsRequired)
        mBinding.lblSubText.setText(priceCaption)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPrice(view)
        mBinding.btnRedeem.setOnClickListener { view1: View -> onUnlockClick(view1) }
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onUnlockClick(view: View) {
        if(listener != null){
            listener!!.onUnlock(stickers)
        }
    }

    companion object {
        fun newInstance(parentTownStickers: ParentTownStickers?): UnlockStickerDialog {

            val dialog = UnlockStickerDialog()
            val args = Bundle()
            args.putParcelable("extra_source", parentTownStickers)
            dialog.arguments = args
            return dialog
        }
    }
}
