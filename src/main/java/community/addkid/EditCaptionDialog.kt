/*
 * Shows a dialog for editing a caption, with a text field prefilled from the "msg" argument. Save
 * sends the trimmed, non-blank text to the caption callback along with the stored
 * PrivaRioStateHolder, then closes the dialog. Cancel hides the keyboard and closes the dialog.
 * setCaptionListener must be called before the user presses save, or nothing is reported.
 */
package community.addkid

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.community.listeners.PrivaRioCaptionCallback
import app.community.rows.PrivaRioStateHolder
import app.core.coroutines.DeviceInfo
import app.ui.WindowColors
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.StyleIds
import app.resources12.ViewIds

class EditCaptionDialog : DialogFragment() {

    /**
     * Set only through setCaptionListener and kept only in fields, not in the arguments bundle, so
     * they exist only on the instance they were set on.
     */
    private var captionListener: PrivaRioCaptionCallback? = null
    private var privaRioModel: PrivaRioStateHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, StyleIds.customDailog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutIds.dialog_photo_booth, container, false)
    }

    override fun onResume() {
        super.onResume()
        // The window only exists once the dialog is showing, so the full-width, wrap-height size
        // is applied here on each resume.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
        val textInputLayout = view.findViewById<TextInputLayout>(ViewIds.til_input)
        val inputEditText = view.findViewById<TextInputEditText>(ViewIds.et_input)
        textInputLayout.hint = resources.getString(StringRes2.community_edit_caption)
        val bundle = this.arguments
        // TextUtils.isEmpty treats a missing "msg" (null) the same as "", so the field is left
        // empty in both cases.
        if (!TextUtils.isEmpty(bundle?.getString("msg"))) {
            inputEditText.setText(bundle?.getString("msg"))
        }
        // The keyboard is hidden only when the prefilled text is not blank after trimming.
        if (!TextUtils.isEmpty(inputEditText.text.toString().trim())) {
            DeviceInfo.hideSoftKeyboard(requireContext(), inputEditText.windowToken)
        }
        val primaryButton: MaterialButton = view.findViewById(ViewIds.button_primary)
        val secondaryButton: MaterialButton = view.findViewById(ViewIds.button_secondary)
        primaryButton.apply {
            isActivated = true
            setText(StringRes2.community_save_changes)
            setOnClickListener {
                // trim { it <= ' ' } strips spaces and control characters from both ends, e.g. "
                // nice pic\n" becomes "nice pic".
                val s = inputEditText.text.toString().trim { it <= ' ' }
                // Blank input skips the callback but still falls through to dismiss, so saving an
                // empty caption just closes the dialog.
                if (!TextUtils.isEmpty(s)) {
                    DeviceInfo.hideSoftKeyboard(requireContext(), inputEditText.windowToken)
                    captionListener?.onCaptionChanged(s, privaRioModel)
                }
                dismiss()
            }
        }

        secondaryButton.apply {
            setText(StringRes2.community_btn_cancel)
            setOnClickListener {
                DeviceInfo.hideSoftKeyboard(requireContext(), inputEditText.windowToken)
                dismiss()
            }
        }
    }

    /**
     * Method to set listener and model for caption item.
     */
    fun setCaptionListener(
        editCaptionListener: PrivaRioCaptionCallback, privaRioModel: PrivaRioStateHolder
    ) {
        this.captionListener = editCaptionListener
        this.privaRioModel = privaRioModel
    }
}
