/*
 * Shows a centered, title-less, full-width dialog offering camera and gallery choices, and hands
 * each choice to a callback supplied by the caller. onCreate inflates the binding, styles the
 * window and wires the three buttons. The camera path closes the dialog only when its callback
 * returns true, gallery always closes after its callback runs, and the close button just
 * dismisses.
 */
package imagepicker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.binding9.PrivarioDialogBinding

class ImagePickerDialog(
    private val activity: Activity,
    private val onCameraClicked: () -> Boolean,
    private val onGalleryClicked: () -> Unit
) : Dialog(activity) {

    private lateinit var binding: PrivarioDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivarioDialogBinding.inflate(LayoutInflater.from(context))

        val window = this.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before content is set, otherwise Android throws, so
        // this call has to stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(binding.root)

        window?.apply {
            // Applied after setContentView so the window spans the screen width and its height
            // follows the inflated content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }

        binding.btnClose.setOnClickListener { handleCancelClick(it) }
        binding.cameraOption.setOnClickListener { handleCameraClick(it) }
        binding.galleryOption.setOnClickListener { handleGalleryClick(it) }
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    /**
     * A false result keeps the dialog open, so another option can still be chosen.
     */
    private fun handleCameraClick(view: View) {
        if (onCameraClicked()) // Invoke the camera click callback and check if it's successful
            dismiss()
    }

    private fun handleGalleryClick(view: View) {
        onGalleryClicked() // Invoke the gallery click callback
        dismiss()
    }

}
