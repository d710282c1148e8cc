/*
 * Wraps one inflated text field as the OTP input. The init block restricts it to digits and
 * PIN_LENGTH characters, then adds a watcher that hands the full text to the listener after every
 * change. The watcher fires for typed text and for text written through value alike. Equal values
 * are not written again, so a listener that mirrors the value back cannot loop.
 */
package com.dallenia.userverification.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.verification.binding.PinViewBinding

/**
 * Entry field of the OTP code: one numeric input of [PIN_LENGTH] digits that reports each change
 * to its [OnValueChangedListener].
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * OtpVerificationViewModel also reads this count and treats a code as complete only at
         * exactly six characters.
         */
        const val PIN_LENGTH = 6
    }

    interface OnValueChangedListener {
        fun onValueChanged(value: String)
    }

    private val binding = PinViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onValueChangedListener: OnValueChangedListener? = null

    /** The view that takes focus and the keyboard. */
    val focusableView: View
        get() = binding.txtOTPMain

    /** The digits entered; setting it replaces them without echoing an equal value back. */
    var value: String
        get() = binding.txtOTPMain.text?.toString().orEmpty()
        set(newValue) {
            // Writing the same text again would fire the watcher and reset the cursor for nothing.
            if (newValue != value) {
                binding.txtOTPMain.setText(newValue)
                // The cursor moves to the end so that typing continues after the restored digits.
                binding.txtOTPMain.setSelection(binding.txtOTPMain.length())
            }
        }

    init {
        binding.txtOTPMain.inputType = InputType.TYPE_CLASS_NUMBER
        // The length filter also applies to pasted text and to setText, so value never holds more
        // than six characters.
        binding.txtOTPMain.filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        binding.txtOTPMain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string.
                onValueChangedListener?.onValueChanged(s?.toString().orEmpty())
            }
        })
    }

    /**
     * Only one listener is held at a time, and passing null removes it.
     */
    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        onValueChangedListener = listener
    }
}
