/*
 * Builds a single-line text input row from a FormFields record and returns the detached root view.
 * The root view's tag is the value callers read. It starts as field.value, or "" when empty, and
 * TextFieldTagWatcher then replaces it with the trimmed text after each edit. Both the EditText
 * and its TextInputLayout follow field.isEnabled as parsed by FlagParser.
 */
package app.dynamicform3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.resources3.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormFields
import app.flags.FlagParser

object TextFieldFactory{
    fun createView(context: Context, field: FormFields): View{
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_form_text_input_new, null)

        //get views
        val text = view.findViewById<View>(R.id.et_input) as TextInputEditText
        val textInputLayout =
            view.findViewById<View>(R.id.til_input) as
 TextInputLayout
        //set data
        textInputLayout.hint = field.placeholder
        // The flag is applied to both the EditText and its TextInputLayout, so the hint styling
        // and the input stay in the same state.
        text.isEnabled = FlagParser.isTrue(field.isEnabled)
        textInputLayout.isEnabled = FlagParser.isTrue(field.isEnabled)
        // The input type is set to text with the email variation.
        text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // TextUtils.isEmpty treats null as empty, so a missing value shows an empty box.
        if (!TextUtils.isEmpty(field.value)) {
            text.setText(field.value.toString())
        } else {
            text.setText("")
        }
        // The watcher is attached after the initial setText, so prefilling does not change the
        // tag.
        text.addTextChangedListener(TextFieldTagWatcher(view))
        // The seed tag is field.value itself, untrimmed. Only user edits pass through the
        // watcher's trim.
        if (!TextUtils.isEmpty(field.value)) {
            view.tag = field.value
        } else {
            view.tag = ""
        }
        return view
    }

    internal class TextFieldTagWatcher(val view: View?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s)) {
                view?.tag = ""
            } else {
                view?.tag = s.toString().trim()
            }
        }
    }
}
