/*
 * Shows a single section title by inflating a header layout and writing the constructor's label
 * into it once; the label cannot be changed afterwards.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import res.R

/**
 * Provides section label as header
 */
@SuppressLint("ViewConstructor")
class SectionHeaderView(context: Context, private val sectionLabel: String) :
    LinearLayout(context) {

    private lateinit var txtSectionLabel: AppCompatTextView

    init {
        inflate(context, R.layout.layout_section_header, this)
        bindLabel()
    }

    private fun bindLabel() {
        txtSectionLabel = findViewById(R.id.txt_section_label)
        txtSectionLabel.text = sectionLabel
    }
}
