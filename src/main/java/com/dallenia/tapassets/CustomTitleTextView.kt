package com.dallenia.tapassets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * The title of a card: a text view with a coloured bar along its left edge. The bindings pass the
 * card's theme colour (a colour value, as the rows resolve it) to [setLeftBarColor]; 0 leaves the title without a bar.
 */
open class CustomTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barWidth = 4 * resources.displayMetrics.density
    private var hasBar = false

    fun setLeftBarColor(@ColorInt color: Int) {
        hasBar = color != 0
        if (hasBar) barPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (hasBar) canvas.drawRect(0f, 0f, barWidth, height.toFloat(), barPaint)
        super.onDraw(canvas)
    }
}
