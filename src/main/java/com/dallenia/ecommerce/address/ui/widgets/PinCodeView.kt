/*
 * Builds an area-code entry row by inflating a shared text-input layout into this LinearLayout and
 * keeping its text in step with an outside value through the setAreaCode and getAreaCode
 * functions. Each edit stores the trimmed text, hides any error and shows the check button, clear
 * button and message only while the trimmed text is non-empty. Pressing check hands the field text
 * to the OnSubmitListener. The host then drives showLoading, hideLoading, showError and clearError
 * around its own lookup. The init block inflates the layout before initViews binds the lateinit
 * views, so they are set before any public method can run.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Scroller

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import res.R

import formatting.LabelFormatter

/**
 * Widget to display pin-code UI
 */
@SuppressLint("ViewConstructor")
class PinCodeView(
    context: Context,
    private val required: Boolean,
    private val editable: Boolean,
    private val fieldType: String,
    private val label: String,
    private val hint: String,
    private val icon: Drawable?,
    private val setAreaCode: (String?) -> Unit,
    private val getAreaCode: () -> String?,
    private val listener: OnSubmitListener?
) : LinearLayout(context) {
    private lateinit var etInput: TextInputEditText
    private lateinit var imgIcon: AppCompatImageView
    private lateinit var txtLabel: AppCompatTextView
    private lateinit var tilInput: TextInputLayout
    private lateinit var txtMsg: AppCompatTextView
    private lateinit var btnCheck: MaterialButton
    private lateinit var btnClose: AppCompatImageView
    private lateinit var txtError: AppCompatTextView

    init {
        inflate(context, R.layout.layout_text_input, this)
        initViews()
    }

    private fun initViews() {
        etInput = findViewById(R.id.et_input)
        imgIcon = findViewById(R.id.img_icon)
        txtLabel = findViewById(R.id.txt_label)
        tilInput = findViewById(R.id.til_input)
        txtMsg = findViewById(R.id.txtMsg)
        btnCheck = findViewById(R.id.btnCheck)
        btnClose = findViewById(R.id.btnClose)
        txtError = findViewById(R.id.txt_error)

        etInput.hint = hint
        // The field copies this view's own enabled state, combined with the editable flag, as
        // it is at construction; later setEnabled calls on this view do not reach it.
        etInput.isEnabled = this.isEnabled && editable
        tilInput.isEnabled = this.isEnabled && editable
        txtLabel.text = LabelFormatter.withRequiredStar(label, required)
        txtMsg.text = context.getString(R.string.profile_zip_code_msg)
        btnCheck.text = context.getString(R.string.profile_zip_check)
        imgIcon.setImageDrawable(icon)

        btnClose.setOnClickListener { onClearClicked(it) }
        btnCheck.setOnClickListener { onCheckClicked(it) }

        // Only these three types get an input type, a prefill and the text watcher. Any other
        // value leaves the field with its layout defaults and no watcher, so edits never reach
        // setAreaCode and this view never toggles the check button.
        if (fieldType == "text" || fieldType == "textarea" || fieldType == "number") {
            when (fieldType) {
                "number" -> etInput.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                "textarea" -> {
                    etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    etInput.setScroller(Scroller(context))
                    etInput.movementMethod = ScrollingMovementMethod.getInstance()
                    etInput.isVerticalScrollBarEnabled = true
                    etInput.isScrollContainer = true
                    etInput.overScrollMode = View.OVER_SCROLL_ALWAYS
                    etInput.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                    etInput.minHeight = context.resources.getDimension(R.dimen.dynamic_form_text_field_height).toInt()
                    etInput.gravity = Gravity.TOP or Gravity.START
                    etInput.setSingleLine(false)
                    // Setting minLines and maxLines to the same value fixes the box at three
                    // lines, and longer text scrolls inside it.
                    etInput.minLines = 3
                    etInput.maxLines = 3
                    // Let the multi-line field scroll itself while it has focus
                    etInput.setOnTouchListener { v, event ->

                        if (etInput.hasFocus()) {
                            // While the field is focused, the parent is told not to intercept
                            // touches, so vertical drags scroll the field instead of the enclosing
                            // container.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            when (event.action and MotionEvent.ACTION_MASK) {
                                MotionEvent.ACTION_SCROLL -> {
                                    v.parent.requestDisallowInterceptTouchEvent(
                                        false
                                    )
                                    return@setOnTouchListener true
                                }
                            }
                        }
                        // Returning false lets the EditText handle the touch normally, such as
                        // moving the cursor or selecting text.
                        false
                    }
                }
                "text" -> etInput.inputType = InputType.TYPE_CLASS_TEXT
            }
            // The prefill runs before the watcher is attached, so it does not call setAreaCode and
            // does not show the check button.
            if (!TextUtils.isEmpty(getAreaCode())) {
                etInput.setText(getAreaCode())
            } else {
                etInput.setText("")
            }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    // Null or empty text is stored as "", and other text is stored trimmed. For
                    // example, " 560001 " is stored as "560001".
                    setAreaCode(if (TextUtils.isEmpty(editable)) "" else editable.toString().trim())
                    txtError.visibility = View.GONE
                    // The buttons appear only when the trimmed text has characters, so input of
                    // only spaces keeps them hidden.
                    setCheckButtonState(editable.toString()?.trim()?.isNotEmpty() == true)
                }

            })
        }

        // This runs for every fieldType and replaces a null stored value with "", so the outside
        // value is non-null after construction.
        setAreaCode(if (!TextUtils.isEmpty(getAreaCode())) getAreaCode() else "")
    }

    private fun onClearClicked(view: View?) {
        etInput.setText("")
    }

    private fun onCheckClicked(view: View?) {
        // The raw field text is submitted without trimming, unlike the value passed to
        // setAreaCode.
        listener?.onSubmit(etInput.text.toString())
    }

    interface OnSubmitListener {
        fun onSubmit(code: String)
    }

    /**
     * The check button is disabled as well as hidden when show is false, so it cannot be clicked
     * while it is gone.
     */
    fun setCheckButtonState(show: Boolean) {
        btnCheck.isActivated = show
        btnCheck.isEnabled = show
        btnCheck.visibility = if (show) View.VISIBLE else View.GONE
        btnClose.visibility = if (show) View.VISIBLE else View.GONE
        txtMsg.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        // The progress bar has no field, so it and the clear button are looked up by id on every
        // call.
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.btnClose).visibility = View.GONE
    }

    fun hideLoading() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.btnClose).visibility = View.VISIBLE
    }

    fun showError(message: String) {
        txtError.text = message
        txtError.visibility = View.VISIBLE
    }

    fun clearError() {
        // Unlike an edit, which only hides the error, this also empties its text.
        txtError.text = ""
        txtError.visibility = View.GONE
    }
}
