/*
 * Draws one filled, anti-aliased circle whose centre sits on the view's top edge, so only its
 * lower half can show.
 */
package com.dallenia.onboarding.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class OnBoardingCircularView : View {
    var paintCircle: Paint? = null
    val factor = 1.3f

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paintCircle = Paint()
        paintCircle?.isAntiAlias = true
        paintCircle?.style = Paint.Style.FILL
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centre x is (x + width) / 2, which is mid-width only when x is 0; with width 260 the
        // radius is 260 / 1.3 = 200.
        canvas.drawCircle((x + width) / 2, 0f, width / factor, paintCircle!!)
    }
}
