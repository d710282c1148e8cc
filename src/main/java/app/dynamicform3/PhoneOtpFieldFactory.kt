/*
 * Builds an editable phone-number row with a country-code picker and a verification status from
 * one FormFields record, and returns the inflated root view unattached. The root view's tag
 * carries the entered number: it is seeded from field.value and then kept current by
 * PhoneTagWatcher, so callers read the input from the tag rather than the EditText. A tap on the
 * country-code button opens a PhoneCodesSheet built from field.typeValues.
 * CountryCodeSelectListener writes the picked key back into both field.selectedCountryCode and the
 * button. The verify link and the target button both report to the FormFieldListener with the root
 * view.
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
import androidx.fragment.app.FragmentManager
import app.resources3.R
import app.flags.FlagParser
import app.dynamicform.ui.PhoneCodesSheet
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.data.models.FormTypeValue
import calderix.FormFieldListener

object PhoneOtpFieldFactory {
    fun createView(context: Context, field: FormFields, listener: FormFieldListener?, fragmentManager: FragmentManager): View {

        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent returns a detached view, so the caller must add it to a
        // container itself.
        val view = inflater.inflate(R.layout.layout_phone_number_otp, null)
        val text = view!!.findViewById(R.id.et_input) as TextInputEditText
        val button = view.findViewById(R.id.btnCode) as AppCompatButton
        val verifyLink = view.findViewById(R.id.btn) as AppCompatButton
        val labelHint = view.findViewById(R.id.lbl_hint) as AppCompatTextView
        val subLabel = view.findViewById(R.id.txt_sub_label) as AppCompatTextView
        val verifyButton =
            view.findViewById(R.id.verify_phone_number) as MaterialButton

        labelHint.hint = field.placeholder
        // One enabled flag, parsed by FlagParser from field.isEnabled, drives both the number
        // input and the country-code button.
        text.isEnabled = FlagParser.isTrue(field.isEnabled)
        text.inputType = InputType.TYPE_CLASS_PHONE
        button.isClickable = FlagParser.isTrue(field.isEnabled)
        button.isEnabled = FlagParser.isTrue(field.isEnabled)
        // TextUtils.isEmpty also treats null as empty, so a missing code shows a blank button
        // rather than the text "null".
        if (TextUtils.isEmpty(field.selectedCountryCode)) {
            button.text = ""
        } else {
            button.text = field.selectedCountryCode
        }

        val meta = field.meta
        // The status label, the verify link and both click handlers exist only for an enabled
        // field that has meta. Otherwise these views keep their layout visibility and taps on them
        // do nothing here.
        if (meta != null && FlagParser.isTrue(field.isEnabled)) {
            subLabel.visibility = View.VISIBLE
            verifyLink.visibility = View.VISIBLE
            // A verified number gets the accent-coloured label. An unverified one gets the orange
            // label and, when meta.targetTitle is non-empty, the extra verify button showing that
            // title.
            if (FlagParser.isTrue(meta.isVerified)) {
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
            // The verify link and the target button make the same listener call with the same
            // arguments, so the listener cannot tell from them which one was tapped.
            verifyLink.setOnClickListener {
                onVerifyClick(listener, field, view, it)
            }
            verifyButton.setOnClickListener { v ->
                onTargetClick(listener, field, view, v)
            }
        }

        // The handler is attached even for a disabled field, but a disabled button does not
        // deliver clicks.
        button.setOnClickListener { v: View ->
            onCountryCodeClick(
                field,
                fragmentManager,
                button,
                v
            )
        }


        // The initial tag is field.value itself, untrimmed, while later edits store trimmed
        // strings.
        if (!TextUtils.isEmpty(field.value)) {
            text.setText(field.value.toString())
            view.tag = field.value
        } else {
            text.setText("")
            view.tag = ""
        }

        // The watcher is added after the initial setText, so prefilling does not trigger it.
        text.addTextChangedListener(PhoneTagWatcher(view))
        return view
    }

    /**
     * Forwards to the listener with the row's root view and does nothing when there is no
     * listener.
     */
    private fun onVerifyClick(
        listener: FormFieldListener?,
        field: FormFields,
        view: View?,
        v: View,
    ) {
        listener?.onFieldClicked(
            field,
            view!!
        )
    }

    private fun onTargetClick(
        listener: FormFieldListener?,
        field: FormFields,
        view: View?,
        v: View,
    ) {
        listener?.onFieldClicked(
            field,
            view!!
        )
    }

    private fun onCountryCodeClick(
        field: FormFields,
        fragmentManager: FragmentManager,
        button: AppCompatButton,
        v: View,
    ) {
        // Each tap creates and shows a new sheet, and the selection callback is set on that
        // instance.
        val sheet = PhoneCodesSheet.newInstance(
            field.typeValues as ArrayList<FormTypeValue>
        )
        sheet.show(fragmentManager, "PhoneCodes")
        sheet.setListener(CountryCodeSelectListener(
            field,
            button
        ))
    }

    internal class CountryCodeSelectListener(
        private val field: FormFields,
        private val button: AppCompatButton
    ) :
        PhoneCodesSheet.SelectionListener {
        /**
         * The model object is mutated in place, so the choice persists in field. For example,
         * picking key "+44" sets selectedCountryCode to "+44", and the button shows "+44".
         */
        override fun onValueSelected(value: FormTypeValue) {
            field.selectedCountryCode = value.key
            button.text = value.key
        }

    }

    internal class PhoneTagWatcher(val view: View?) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * Empty text resets the tag to "". Otherwise surrounding whitespace is trimmed, so " 555
         * 0101 " is stored as "555 0101".
         */
        override fun afterTextChanged(s: Editable) {
            if (TextUtils.isEmpty(s)) {
                view?.tag = ""
            } else {
                view?.tag =
                    s.toString().trim()
            }
        }
    }
}
