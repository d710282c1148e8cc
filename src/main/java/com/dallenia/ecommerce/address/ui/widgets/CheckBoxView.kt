/*
 * Wraps one inflated checkbox that takes its starting state from a caller-supplied getter and
 * passes changes to a caller-supplied setter.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.widget.LinearLayout
import com.google.android.material.checkbox.MaterialCheckBox
import res.IdRes
import res.LayoutRes

@SuppressLint("ViewConstructor")
class CheckBoxView(
    context: Context,
    private val label: String,
    private val setChecked: (Boolean) -> Unit,
    private val isChecked: (() -> Boolean?),
    private val enabled: Boolean
) : LinearLayout(context) {

    private lateinit var checkboxView: MaterialCheckBox

    init {
        inflate(context, LayoutRes.layout_check_box, this)
        setupView()
    }

    fun setupView() {
        checkboxView = findViewById(IdRes.cbx)
        // A null from the getter shows as unchecked.
        checkboxView.isChecked = isChecked.invoke() ?: false
        checkboxView.text = label
        checkboxView.isEnabled = enabled

        // A disabled box gets no listener, so no change to it is ever passed to the setter.
        if(enabled) {
            checkboxView.setOnCheckedChangeListener { _, checked ->
                setChecked.invoke(checked)
            }
        }
    }

    /**
     * Replaces the plain-string label set during setup and keeps any spans in the given text.
     */
    fun setLabel(text: Spanned) {
        checkboxView.text = text
    }
}
