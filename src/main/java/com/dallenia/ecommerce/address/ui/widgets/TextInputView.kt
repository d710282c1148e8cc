/*
 * Builds one labeled form field from layout_text_input and binds it to caller-supplied accessors:
 * getValue seeds the text, and setValue receives each later edit, trimmed, when the field is
 * editable. Construction inflates the layout and then runs setupViews, which assigns the lateinit
 * views, so the other methods depend on it having run first. fieldType picks the keyboard and, for
 * "textarea", a fixed three-line scrolling area. Any other type keeps the layout's defaults, gets
 * no initial text and no listener.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import formatting.LabelFormatter

import resources.R

/**
 * Only the custom constructor exists, so the view can be created in code but not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
internal class TextInputView(
    context: Context,
    private val isRequired: Boolean,
    private val isEditable: Boolean,
    private val fieldType: String,
    private val label: String,
    private val hint: String,
    private val icon: Drawable?,
    private val setValue: (String) -> Unit,
    private val getValue: () -> String
) : LinearLayout(context) {

    /**
     * All five views are assigned in setupViews, and touching one earlier throws an
     * uninitialized-property exception.
     */
    private lateinit var txtError: AppCompatTextView
    private lateinit var tilInput: TextInputLayout
    private lateinit var txtLabel: AppCompatTextView
    private lateinit var imgBadge: AppCompatImageView
    private lateinit var etInput: TextInputEditText

    init {
        inflate(context, R.layout.layout_text_input, this)
        setupViews()
    }

    /**
     * The message stays visible until clearError runs or the user edits an editable field.
     */
    fun showError(message: String) {
        txtError.text = message
        txtError.visibility = View.VISIBLE
    }

    fun clearError() {
        txtError.text = ""
        txtError.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupViews() {
        etInput = findViewById(R.id.et_input)
        imgBadge = findViewById(R.id.img_icon)
        txtLabel = findViewById(R.id.txt_label)
        tilInput = findViewById(R.id.til_input)
        txtError = findViewById(R.id.txt_error)
        etInput.hint = hint
        // Runs after etInput is assigned, since setInputEnabled reads it.
        setInputEnabled(isEditable)

        // The layout is disabled too, not only the inner text field.
        tilInput.isEnabled = isEditable
        txtLabel.text = LabelFormatter.withRequiredStar(label, isRequired)
        imgBadge.setImageDrawable(icon)

        if (fieldType == "text" || fieldType == "textarea" || fieldType == "number") {
            etInput.inputType = when (fieldType) {
                "text" -> InputType.TYPE_CLASS_TEXT
                "textarea" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                "number" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                else -> InputType.TYPE_CLASS_TEXT
            }
            // minLines and maxLines are both 3, so the box keeps a three-line height and longer
            // text scrolls inside it.
            if (fieldType == "textarea") {
                etInput.setScroller(Scroller(context))
                etInput.movementMethod = ScrollingMovementMethod.getInstance()
                etInput.isVerticalScrollBarEnabled = true
                etInput.setScrollContainer(true)
                etInput.overScrollMode = View.OVER_SCROLL_ALWAYS
                etInput.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                etInput.minHeight = context.resources.getDimension(R.dimen.dynamic_form_text_field_height).toInt()
                etInput.gravity = Gravity.START or Gravity.TOP
                etInput.isSingleLine = false
                etInput.minLines = 3
                etInput.maxLines = 3
                // While focused, keep parents from stealing the touch so the field scrolls its own text
                etInput.setOnTouchListener { v: View, event: MotionEvent ->
                    if (etInput.hasFocus()) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        // Mask off the pointer-index bits so only the action code is compared.
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_SCROLL -> {
                                // A scroll event hands interception back to the parent and is
                                // consumed here.
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return@setOnTouchListener true
                            }
                        }
                    }
                    // Returning false lets the EditText still handle the touch itself, for cursor
                    // placement and selection.
                    return@setOnTouchListener false
                }
            }

            // Filled before the watcher is attached, so this initial text does not call setValue.
            etInput.setText(getValue())
            if (isEditable) {
                etInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(editable: Editable?) {
                        // Only hides the error; its text stays until the next showError or
                        // clearError.
                        txtError.visibility = View.GONE
                        // Surrounding whitespace is dropped, so typing "  12 " stores "12" while
                        // the field still shows the spaces.
                        setValue(editable.toString().trim())
                    }
                })
            }
        }
    }

    /**
     * Can be called again later; it changes only the text field and its color, not tilInput's
     * enabled state.
     */
    fun setInputEnabled(isEnabled: Boolean) {
        etInput.isEnabled = isEnabled
        etInput.setTextColor(
            ContextCompat.getColor(
                context,
                if (isEnabled) R.color.primary_text else R.color.secondary_text
            )
        )
    }

    fun restoreValue() {
        // On an editable text, textarea or number field the watcher fires, so the value is passed
        // back through setValue trimmed and any error is hidden.
        etInput.setText(getValue())
    }
}
