/*
 * Draws a countdown ring: a white arc starting at the top, a red dot at its moving end, and kick
 * icons stamped where the dot stood when a kick was marked. startTimer posts a SweepAnimation
 * that, through ReverseInterpolator, shrinks sweepAngle to zero and calls requestLayout each
 * frame. onLayout turns sweepAngle into the dot's coordinates, and onDraw paints the arc, the dot
 * and the icons. markNextKick only raises a flag that the next onDraw consumes, recording a
 * MarkedKicks entry and passing the list to the update callback.
 */
package com.dallenia.telbedex.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import com.dallenia.telbedex.state.MarkedKicks
import telbedex.R
import app.crashlytics.Logger
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("ViewConstructor")
class GraduallyDrawnCircleView(context: Context?, attributeSet: AttributeSet) : View(context, attributeSet) {
    /**
     * Maps t to |1 - t|, so an animation runs backwards: 0 gives 1, 0.25 gives 0.75, and 1 gives
     * 0.
     */
    class ReverseInterpolator : Interpolator {
        override fun getInterpolation(paramFloat: Float) = abs(1.0f - paramFloat)
    }

    /**
     * Each frame sets sweepAngle to interpolatedTime times the sweep captured at construction.
     * With ReverseInterpolator and a sweep of -360 this runs -360, then -180 at half time, then 0.
     * requestLayout lets onLayout move the dot to the new arc end.
     */
    class SweepAnimation(private val circle: GraduallyDrawnCircleView, private val sweepByDegrees: Float) : Animation() {

        override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation?
        ) {
            circle.sweepAngle = interpolatedTime * sweepByDegrees
            circle.requestLayout()
        }
    }

    companion object AngleUtils {
        /**
         * y = mod(x + 270,360)
         */
        fun toArcAngle(angle: Float): Float {
            // Converts a sweep measured from the top into a Canvas angle, where 0 is at three
            // o'clock and angles grow clockwise. For example 180 gives 90 (bottom), -180 gives 90
            // and -360 gives -90, which cos and sin treat like 270 (top). Only results above 360
            // are wrapped.
            val x = angle + 270

            if (x > 360) {
                return abs(x - 360)
            }
            return x
        }
    }

    private var centerX: Int = 0
    private var centerY: Int = 0

    private var pointY = 0f
    private var pointX = 0f
    /**
     * Public because SweepAnimation writes it. Negative values sweep counter-clockwise, and onDraw
     * draws zero as a full ring.
     */
    var sweepAngle = 0f
    private var animDuration: Long = 0
    private var radius = 0f
    private var sweepAnimation: SweepAnimation? = null
    /**
     * Set by markNextKick and cleared by onDraw, so several calls before one draw record a single
     * kick.
     */
    private var markRequested = false

    /**
     * Shrinks arcRect on every side, and stays 0 here.
     */
    private var inset = 0
    private var arcPaint = Paint()
    private var dotPaint = Paint()
    private var bitmapPaint = Paint()
    var startingAngle = 270f

    /**
     * setList swaps in the caller's list, so later marks and clears change that list.
     */
    private var markedKicks: ArrayList<MarkedKicks> = arrayListOf()

    private val dotOffset = dpToPx(2)

    private val ringWidth = dpToPx(24)

    private val brushStrokeWidth = dpToPx(10)

    private val dotRadius = dpToPx(12)

    /**
     * Starts as a zero-size rectangle until onLayout gives it real bounds.
     */
    private val arcRect = RectF(brushStrokeWidth, brushStrokeWidth, brushStrokeWidth, brushStrokeWidth)

    private var kickBitmap: Bitmap

    /**
     * Integer half of the icon width, used on both axes to centre the icon on the dot.
     */
    private var kickIconHalfWidth: Int

    init {
        setupBrush(brushStrokeWidth)
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
        this@GraduallyDrawnCircleView.kickBitmap = this@GraduallyDrawnCircleView.context.drawableToBitmap(R.drawable.ic_kick_mark)
        this@GraduallyDrawnCircleView.kickIconHalfWidth = this@GraduallyDrawnCircleView.kickBitmap.width / 2

        Logger.log("CircleView", "kickIconWidth ${kickIconHalfWidth}" )

    }

    private fun setupBrush(strokeWidth: Float) {
        with(arcPaint) {
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            color = Color.WHITE
            isDither = true

        }

        dotPaint.apply {
            isAntiAlias = true
            isDither = true
            color = Color.RED
            strokeCap = Paint.Cap.ROUND
        }

        bitmapPaint.apply {
            isAntiAlias = true
            isDither = true
            isFilterBitmap = false
        }
    }

    /**
     * Both callbacks are set only inside startTimer's posted block. A kick marked before then
     * is recorded without invoking the update callback.
     */
    lateinit var mCallbackOnTimerEnd: () -> Unit

    lateinit var mCallbackToUpdateListOfMarkedKicks: (ArrayList<MarkedKicks>?) -> Unit

    fun clearMarkedKicks() {
        markedKicks.clear()
    }

    fun dpToPx(dp: Int): Float {
        // Uses the system display density, so 12 dp is 24 px at density 2.
        return (dp * Resources.getSystem().displayMetrics.density)
    }

    fun startSweepAnimation(sweepAngle: Float) {
        Logger.log("CircleView", "drawArc startingAngle %f, sweepAngle %f", startingAngle, sweepAngle)
        // animDuration must already be set; startTimer sets it before posting this call.
        this.sweepAnimation = SweepAnimation(this, sweepAngle)
        this.sweepAnimation?.duration = animDuration
        this.sweepAnimation?.interpolator = ReverseInterpolator()
        this.startAnimation(sweepAnimation)
    }

    fun Context.drawableToBitmap(drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(this, drawableId)
        // Throws if the id gives no drawable. createBitmap also rejects a drawable without a
        // positive intrinsic size.
        val bitmap = drawable!!.let {
            Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun markNextKick() {
        markRequested = true
    }

    fun startTimer(
        animDurationMillis: Long,
        mCallbackOnTimerEnd: () -> Unit,
        mCallbackToUpdateListOfMarkedKicks: (ArrayList<MarkedKicks>?) -> Unit,
    ) {
        animDuration = animDurationMillis
        // Runs later from the view's message queue, so the animation and the stored callbacks both
        // wait for current UI work. The sweep used is the value sweepAngle holds then: -360 after
        // reset, 0 on a fresh view.
        post {
            startSweepAnimation(sweepAngle)
            this.mCallbackToUpdateListOfMarkedKicks = mCallbackToUpdateListOfMarkedKicks
            this.mCallbackOnTimerEnd = mCallbackOnTimerEnd
        }
    }

    fun reset() {
        // Stops SweepAnimation from writing sweepAngle any further. Marked kicks are kept.
        clearAnimation()
        sweepAnimation?.reset()
        startingAngle = 270f
        // With -360 the next startTimer sweeps the full ring counter-clockwise back to zero.
        sweepAngle = -360f
        postInvalidate()

        // Reports a reset the same way as a finished timer, but only once startTimer's posted
        // block has stored the callback.
        if (::mCallbackOnTimerEnd.isInitialized) {
            mCallbackOnTimerEnd.invoke()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (::mCallbackOnTimerEnd.isInitialized) {
            mCallbackOnTimerEnd.invoke()
        }
    }

    override fun onDraw(canvas: Canvas) {
        /**
         * Start the progress drawing
         */
        canvas.drawArc(arcRect, startingAngle, if (sweepAngle == 0f) 360f else sweepAngle, false, arcPaint)

        canvas.drawCircle(pointX, pointY, dotRadius, dotPaint)

        if (markRequested) {
            markRequested = false

            // Stores the icon's top-left corner: moved left and up by half the icon width to
            // centre it on the dot, then down by dotOffset.
            markedKicks.add(
                MarkedKicks(
                    xValue = pointX - kickIconHalfWidth,
                    yValue = pointY - kickIconHalfWidth + dotOffset
                )
            )

            if (::mCallbackToUpdateListOfMarkedKicks.isInitialized) {
                mCallbackToUpdateListOfMarkedKicks.invoke(markedKicks)
            }
        }

        // Every stored kick is redrawn on each frame.
        markedKicks.forEach { kicks ->
            canvas.drawBitmap(kickBitmap, kicks.xValue, kicks.yValue, bitmapPaint)
        }

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The centre is kept once it is non-zero, so later size changes do not move it.
        if (centerY == 0) {
            centerY = height / 2
        }

        if (centerX == 0) {
            centerX = width / 2
        }

        // Fit the ring inside the view, then place the dot at the end of the swept arc
        val dimen = (if (width < height) width else height) / 2
        // For example, a 300×400 px view at density 2 gives dimen 150, ringWidth 48 and radius 150
        // - 24 - 5 = 121.
        this.radius = dimen - (ringWidth / 2) - 5
        arcRect.set(
                (centerX - radius) + inset, /*left*/
                (centerY - radius) + inset, /*top*/
                (centerX + radius) - inset, /*right*/
                (centerY + radius) - inset /*bottom*/
        )

        // This puts the dot on the arc's end: a sweepAngle of -180 becomes 90, placing the dot at
        // (centerX, centerY + radius), the bottom.
        val degreesFake = AngleUtils.toArcAngle(sweepAngle)
        val radian = Math.toRadians(degreesFake.toDouble()).toFloat()

        val radius = radius

        val angleX = (radius * cos(radian))
        val angleY = (radius * sin(radian))

        pointX = angleX + centerX
        pointY = angleY + centerY

    }

    fun setList(listOfMarkedKicks: ArrayList<MarkedKicks>) {
        // Keeps a reference to the caller's list, not a copy.
        markedKicks = listOfMarkedKicks
    }

}
