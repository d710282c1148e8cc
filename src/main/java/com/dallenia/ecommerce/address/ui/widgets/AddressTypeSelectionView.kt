/*
 * Builds a two-option picker whose state lives with the caller: the getter supplies the current
 * choice, and the setter receives "home" or "office" when a row is tapped. Each tap writes through
 * the setter and then reads the getter again to repaint both rows, so the backgrounds show what
 * the caller stored rather than what was tapped.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import res.DrawableRes
import res.IdRes
import res.LayoutRes

@SuppressLint("ViewConstructor")
class AddressTypeSelectionView(
    context: Context,
    private val getSelectedOption: () -> String,
    private val setSelectedOption: (String) -> Unit
) : LinearLayout(context) {

    private lateinit var lytHome: LinearLayout
    private lateinit var lytOffice: LinearLayout

    init {
        inflate(context, LayoutRes.layout_address_type_selection, this)
        bindViews()
    }

    fun bindViews() {

        lytHome = findViewById(IdRes.lytHome)
        lytOffice = findViewById(IdRes.lytOffice)


        updateSelection()

        lytHome.setOnClickListener {
            setSelectedOption.invoke("home")
            updateSelection()
        }

        lytOffice.setOnClickListener {
            setSelectedOption.invoke("office")
            updateSelection()
        }
    }

    fun updateSelection() {
        val selected = getSelectedOption.invoke()
        // Any value other than these two literals, including an empty string, leaves both rows
        // unselected.
        lytHome.background = if(selected == "home") {
            ContextCompat.getDrawable(context, DrawableRes.bg_home_selected)
        } else {
            ContextCompat.getDrawable(context, DrawableRes.bg_home_unselected)
        }

        lytOffice.background = if(selected == "office") {
            ContextCompat.getDrawable(context, DrawableRes.bg_office_selected)
        } else {
            ContextCompat.getDrawable(context, DrawableRes.bg_office_unselected)
        }
    }
}
