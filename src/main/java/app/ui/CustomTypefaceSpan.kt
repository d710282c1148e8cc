/*
 * Replaces the paint's font with the given typeface while keeping the paint's current style, for
 * both drawing and measuring, so measured widths match the drawn text.
 */
package app.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val font: Typeface) : MetricAffectingSpan() {

    fun applyTypeface(tp: TextPaint?) {
        // Style falls back to 0 when the paint has no typeface.
        val style = tp!!.typeface?.style ?: 0
        tp.typeface = Typeface.create(font, style)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {applyTypeface(textPaint) }


}
