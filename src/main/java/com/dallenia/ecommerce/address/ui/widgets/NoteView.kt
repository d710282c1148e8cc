/*
 * Shows a single line made of a localized prefix in the accent color and bold, followed by a space
 * and the caller's note in default styling.
 */
package com.dallenia.ecommerce.address.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import res.ColorRes
import res.IdRes
import res.LayoutRes
import res.StringRes

@SuppressLint("ViewConstructor")
class NoteView(
    context: Context,
    private val note: String
) : LinearLayout(context) {

    private lateinit var txtNote: AppCompatTextView

    init {
        inflate(context, LayoutRes.layout_note, this)
        bindViews()
    }

    fun bindViews() {
        txtNote = findViewById(IdRes.txtNote)

        val noteWithSeparator = resources.getString(StringRes.note_with_separator)

        val spannableStringBuilder = SpannableStringBuilder(noteWithSeparator)
        // Both spans are EXCLUSIVE_EXCLUSIVE and end at the prefix's current length, so text
        // appended later takes on neither the color nor the bold.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(context.resources.getColor(ColorRes.accent_text_color)),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Example: a prefix "Note:" and the note "Ring twice" give "Note: Ring twice", with only
        // the first five characters styled.
        spannableStringBuilder.append(" $note")

        txtNote.text = spannableStringBuilder
    }
}
