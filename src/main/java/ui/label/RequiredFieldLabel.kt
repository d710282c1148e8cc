package ui.label

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

object RequiredFieldLabel {

    /**
     * Returns a SpannableStringBuilder with the label followed by a red asterisk (*)
     * to indicate required fields.
     *
     * Example: "Mobile Number *" where * is red.
     *
     * @param fieldLabel The base label text (e.g., "Mobile Number")
     * @return SpannableStringBuilder with red asterisk appended
     */
    fun formatRequiredLabel(fieldLabel: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder("$fieldLabel *")
        // The span starts at the label's length, so it covers the space and the asterisk. For
        // "Name" the text is "Name *" and characters 4 to 6 turn red. Exclusive edges keep text
        // typed at either end uncolored.
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldLabel.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }
}
