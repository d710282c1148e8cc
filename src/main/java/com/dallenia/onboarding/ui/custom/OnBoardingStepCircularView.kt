/*
 * Draws two concentric filled circles centred on the view's top edge: first one with
 * paintCircleLight, then a slightly smaller one with paintCircle over it, leaving a ring of the
 * first.
 */
package com.dallenia.onboarding.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class OnBoardingStepCircularView : View {
    var paintCircle: Paint = Paint()
    var paintCircleLight: Paint = Paint()
    val factor = 1.755f

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paintCircle.isAntiAlias = true
        paintCircle.style = Paint.Style.FILL
        paintCircleLight.isAntiAlias = true
        paintCircleLight.style = Paint.Style.FILL
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters, since the second circle covers the middle of this one. With width 351 the
        // radii are 351 / 1.7 ≈ 206.5 and 351 / 1.755 = 200, leaving a ring about 6.5 px wide.
        canvas.drawCircle(((x + width) / 2).toFloat(), 0f, width / 1.7f, paintCircleLight)
        canvas.drawCircle(((x + width) / 2).toFloat(), 0f, width / factor, paintCircle)
    }
}
