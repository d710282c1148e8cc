/*
 * Renders a read-only phone-number row for the FormStepRenderer contract, using the same layout as
 * the editable factory. The input and the country-code button are always disabled. The
 * verification status appears only when meta is present and isEnabled is the string "false", which
 * is checked by exact string comparison instead of FlagParser. The root view's tag holds the
 * number: the initial value first, then trimmed edits. The verify link and target button report to
 * the FormFieldListener with the root view.
 */
package app.dynamicform3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.resources3.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.dallenia.dynamicform.data.models.FormFields
import calderix.FormFieldListener

object PhoneOtpFieldRenderer : FormStepRenderer(){

    @JvmStatic
    fun createPhoneOtpView(context: Context, field: FormFields, listener: FormFieldListener?): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_phone_number_otp, null)
        val text = view!!.findViewById(R.id.et_input) as TextInputEditText
        val button = view.findViewById(R.id.btnCode) as AppCompatButton

        val verifyLink = view.findViewById(R.id.btn) as AppCompatButton
        val labelHint = view.findViewById(R.id.lbl_hint) as AppCompatTextView
        val subLabel = view.findViewById(R.id.txt_sub_label) as AppCompatTextView
        val verifyButton =
            view.findViewById(R.id.verify_phone_number) as MaterialButton

        labelHint.hint = field.placeholder
        // The enabled state ignores field.isEnabled here, so the row cannot be edited.
        text.isEnabled = false
        text.inputType = InputType.TYPE_CLASS_PHONE
        button.isClickable = false
        button.isEnabled = false
        // The verify link is made visible before any meta check, so it shows even when meta is
        // null.
        verifyLink.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(field.selectedCountryCode)) {
            button.text = field.selectedCountryCode
        } else {
            button.text = ""
        }

        val meta = field.meta
        // The comparison is exact and case-sensitive: only the literal "false" takes this branch.
        if (meta != null && field.isEnabled.equals("false")) {
            subLabel.visibility = View.VISIBLE
            verifyLink.visibility = View.VISIBLE
            // Only the literal "true" counts as verified, and any other value shows the orange
            // unverified label.
            if (meta.isVerified.equals("true")) {
                subLabel.text = "(" + context.getString(R.string.dynamic_form_verified) + ")"
                subLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.accent_text_color
                    )
                )
            } else {
                subLabel.text = "(" + context.getString(R.string.dynamic_form_un_verified) + ")"
                subLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sunset_orange
                    )
                )
                if (!TextUtils.isEmpty(meta.targetTitle)) {
                    verifyButton.visibility = View.VISIBLE
                    verifyButton.text = meta.targetTitle
                }
            }
        }

        // The initial tag is field.value as given, untrimmed.
        if (!TextUtils.isEmpty(field.value)) {
            text.setText(field.value.toString())
            view.tag = field.value
        } else {
            text.setText("")
            view.tag = ""
        }

        // Unlike the editable factory, both click handlers are attached whether or not meta
        // exists.
        verifyLink.setOnClickListener { v -> onVerifyClick(listener, field, view, v) }
        verifyButton.setOnClickListener { v -> onTargetClick(listener, field, view, v) }
        // The watcher is registered after the initial setText, so prefilling does not fire it. It
        // then mirrors edits into the tag, trimmed, or "" when empty.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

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
        })
        return view
    }

    private fun onVerifyClick(listener: FormFieldListener?, field: FormFields, view: View?, v: View) {
        listener?.onFieldClicked(field, view!!)
    }


    private fun onTargetClick(listener: FormFieldListener?, field: FormFields, view: View?, v: View) {
        listener?.onFieldClicked(field, view!!)
    }

    /**
     * Adapts the FormStepRenderer signature to createPhoneOtpView, so the fragment passed in must
     * implement FormFieldListener.
     */
    override fun createPhoneView(context: Context, field: FormFields, listener: Fragment?): View {
        return createPhoneOtpView(context,field,listener as FormFieldListener)
    }
}
