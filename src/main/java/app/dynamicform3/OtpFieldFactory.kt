package app.dynamicform3

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import app.resources3.R
import calderix.FormTokenListener
import com.dallenia.dynamicform.data.models.FormFields
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Builds the code row of an otp step: the code input (meta.digitCount digits) and, below it, the
 * link titled meta.targetTitle that asks for a new code. The view's tag follows the typed code.
 */
object OtpFieldFactory {
    fun createView(context: Context, field: FormFields, listener: FormTokenListener): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_form_otp, null)

        val text = view.findViewById<View>(R.id.et_input) as TextInputEditText
        val textInputLayout = view.findViewById<View>(R.id.til_input) as TextInputLayout
        val placeHolder = view.findViewById<View>(R.id.placeHolder) as AppCompatTextView

        val meta = field.meta
        textInputLayout.hint = meta?.placeholder ?: field.placeholder
        text.inputType = InputType.TYPE_CLASS_NUMBER
        meta?.let { text.filters = arrayOf(InputFilter.LengthFilter(it.digitCount)) }
        text.addTextChangedListener(TextFieldFactory.TextFieldTagWatcher(view))
        view.tag = if (!TextUtils.isEmpty(field.value)) field.value else ""

        if (meta != null) {
            placeHolder.text = meta.targetTitle
            // The listener sends the token; its result hides the spinner again.
            placeHolder.setOnClickListener { listener.onTokenChanged(meta, view) }
        } else {
            placeHolder.visibility = View.GONE
        }
        return view
    }

    /**
     * A new code was sent: the spinner gives way to the link again, which asks for the next one.
     */
    fun refreshTokenLoader(meta: FormFields.Meta, listener: FormTokenListener, view: View) {
        view.findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        val placeHolder = view.findViewById<AppCompatTextView>(R.id.placeHolder)
        placeHolder.visibility = View.VISIBLE
        placeHolder.setOnClickListener { listener.onTokenChanged(meta, view) }
    }
}
