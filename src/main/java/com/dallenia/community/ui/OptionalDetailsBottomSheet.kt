/*
 * Shows a bottom sheet of attachment options for composing a post. Each card click logs the choice
 * through PostComposeTracker, passes an integer attachment type to the registered listener and
 * dismisses the sheet. newInstance stores the embed-URL flag in the arguments, and onCreateView
 * reads it to show or hide that card. When the dialog appears, the sheet's peek height is set to
 * its full height.
 */
package com.dallenia.community.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import community.post.PostComposeTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding5.ExpandedPostBinding
import app.resources12.LayoutIds
import app.resources12.StyleIds
import app.resources12.ViewIds

class OptionalDetailsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ExpandedPostBinding
    /**
     * Stays null until setListener is called; clicks then only log and dismiss.
     */
    private var listener: Listener? = null

    fun onUploadImageClick(view: View) {
        PostComposeTracker.logComposeOptionSelected("More Details - Upload Image")
        // Attachment codes are image 1, GIF 2 and embed URL 3.
        listener?.onAttachmentTypeSelected(1)
        dismiss()
    }

    fun onEmbedUrlClick(view: View) {
        PostComposeTracker.logComposeOptionSelected("More Details - Embed URL")
        listener?.onAttachmentTypeSelected(3)
        dismiss()
    }

    fun onUploadGifClick(view: View) {
        PostComposeTracker.logComposeOptionSelected("More Details - Upload GIF")
        listener?.onAttachmentTypeSelected(2)
        dismiss()
    }

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    // Applies the sheet's measured height to its behavior once the dialog is shown.
    private fun onDialogShow(di: DialogInterface) {
        val onShowDialog = di as BottomSheetDialog
        val bottomSheet =
            onShowDialog.findViewById<FrameLayout?>(ViewIds.design_bottom_sheet)

        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout
        val behaviour = BottomSheetBehavior.from(bottomSheet!!)
        val height = bottomSheet.getHeight()
        // Making the peek height equal to the measured height lets the collapsed state show the
        // whole sheet.
        behaviour.setPeekHeight(height)
        // Asks for a new layout pass so the changed peek height takes effect.
        coordinatorLayout.parent.requestLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.bottom_sheet_optional_details,
            container,
            false
        )
        // Card names don't follow the option order: cardThree is the image option, cardOne is
        // embed URL and cardTwo is GIF.
        binding.cardThree.setOnClickListener { view -> onUploadImageClick(view) }
        binding.cardOne.setOnClickListener { view -> onEmbedUrlClick(view) }
        binding.cardTwo.setOnClickListener { view -> onUploadGifClick(view) }

        val dialog = getDialog()
        // The dialog already exists by onCreateView, so the show listener is registered before the
        // sheet appears.
        dialog?.setOnShowListener { di -> onDialogShow(di) }

        // Must run after binding is assigned, because it changes the bound views.
        applyEmbedUrlVisibility()

        return binding.root
    }

    fun applyEmbedUrlVisibility() {
        // Without arguments, the layout's default visibility is kept.
        val args = arguments ?: return
        val showEmbedUrl = args.getBoolean(EMBED_URL_VISIBILITY_ARG)
        if (showEmbedUrl) {
            binding.cardOne.visibility = View.VISIBLE
            binding.dividerTwo.visibility = View.VISIBLE
        } else {
            binding.cardOne.visibility = View.GONE
            // The divider is hidden with the card so no stray separator remains.
            binding.dividerTwo.visibility = View.GONE

        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, not only after a selection.
        listener?.onSheetStopped()
    }

    interface Listener {
        fun onAttachmentTypeSelected(attachmentType: Int)
        fun onSheetStopped()
    }

    companion object {
        /**
         * This key is shared by newInstance and applyEmbedUrlVisibility.
         */
        private const val EMBED_URL_VISIBILITY_ARG = "show_embed_url"
        fun newInstance(showEmbedUrl: Boolean): OptionalDetailsBottomSheet {
            val args = Bundle()
            args.putBoolean(EMBED_URL_VISIBILITY_ARG, showEmbedUrl)
            val fragment = OptionalDetailsBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
