package com.dallenia.utils.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Overlay that hides the content behind it (a locked job or poll card) while it is shown. It
 * covers its bounds with a frosted, mostly opaque white.
 */
open class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val overlayColor = Color.argb(0xE6, 0xFF, 0xFF, 0xFF)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
