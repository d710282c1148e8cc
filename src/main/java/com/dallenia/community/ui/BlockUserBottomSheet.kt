/*
 * Shows a bottom-sheet confirmation for blocking or unblocking a user and reports the choice to a
 * listener supplied by the caller. newInstance stores userId and status in the arguments, onAttach
 * copies them into fields, and onCreateView reads those fields to pick the title, description,
 * icon and confirm label. The confirm button hands the stored status back through
 * OnBlockStatusListener and closes the sheet, while cancel only closes it.
 */
package com.dallenia.community.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding5.BottomBarBinding
import core.extensions.setImageFromRes
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.StyleIds

class BlockUserBottomSheet : BottomSheetDialogFragment() {
    private var binding: BottomBarBinding? = null
    /**
     * Status 0 selects the unblock wording and any other value selects the block wording. On
     * confirm it is passed to the listener unchanged.
     */
    private var status: Int = 0
    /**
     * Kept only in this field and not in the arguments, so confirm notifies someone only when
     * setListener was called on this instance. Otherwise confirm just dismisses the sheet.
     */
    private var listener: OnBlockStatusListener? = null
    /**
     * In the block case, 0 is treated as an anonymous user and gets its own description.
     */
    private var userId: Int = 0

    override fun getTheme(): Int = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded

    companion object {
        /**
         * Both values go into the fragment's arguments, which onAttach reads back. If there are no
         * arguments, both fields stay 0, which shows the unblock sheet.
         */
        fun newInstance(userId: Int, status: Int): BlockUserBottomSheet {
            val args = Bundle()
            args.putInt("user_id", userId)
            args.putInt("status", status)
            val fragment = BlockUserBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            userId = it.getInt("user_id")
            status = it.getInt("status")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.block_user_bottom_sheet,
            container,
            false
        );
        binding?.btnLeft?.setEnabled(true)
        binding?.btnLeft?.isActivated = true
        binding?.btnRight?.setEnabled(true)
        val title: String?
        val description: String?
        when (status) {
            // For status 0 the sheet uses the unblock title, description, label and icon, and
            // hides the secondary text.
            0 -> {
                title = getString(StringRes2.community_unblock_user_action_sheet_title)
                description = getString(StringRes2.community_unblock_user_action_sheet_description)
                binding?.btnLeft?.setText(getString(StringRes2.community_unblock))
                binding?.imgIcon?.setImageFromRes(DrawableIds.ic_user_unblock_user)
                binding?.txtSecond?.visibility = View.GONE
            }
            else -> {
                title = getString(StringRes2.community_block_user_action_sheet_title)
                // Example: newInstance(0, 1) shows the block title with the anonymous description
                // and no txtSecond. newInstance(42, 1) shows the regular block description with
                // txtSecond visible.
                if (userId == 0) {
                    description =
                        getString(StringRes2.community_block_anonymous_user_action_sheet_description)
                    binding?.txtSecond?.visibility = View.GONE
                } else {
                    description =
                        getString(StringRes2.community_block_user_action_sheet_description)
                    binding?.txtSecond?.visibility = View.VISIBLE
                }

                binding?.btnLeft?.setText(getString(StringRes2.community_block))
                binding?.imgIcon?.setImageFromRes(DrawableIds.ic_user_blocks_user)
            }
        }

        binding?.txtThird?.setText(title)
        binding?.txtFirst?.setText(description)
        binding?.btnLeft?.setOnClickListener { onConfirmClicked(it) }
        binding?.btnRight?.setOnClickListener { onCancelClicked(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Sends back the same status the sheet was opened with, so the caller decides from it whether
     * to block or unblock, and then closes the sheet.
     */
    private fun onConfirmClicked(view: View) {
        listener?.let {
            it.onStatusChanged(status)
        }
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    fun setListener(listener: OnBlockStatusListener) {
        this.listener = listener
    }

    /**
     * Declared as a fun interface, so setListener accepts a Kotlin lambda.
     */
    fun interface OnBlockStatusListener {
        fun onStatusChanged(blockUnblockStatus: Int)
    }
}
