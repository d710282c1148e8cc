/*
 * Wraps a ViewPager2 so that neighbouring pages drawn outside the pager's own bounds stay visible.
 * Touches that land outside the pager are forwarded to it. The pager must be the first child. It
 * is picked up after inflation, and a page callback redraws the container while a scroll is in
 * progress. The container's centre, updated on each size change, anchors the shift applied to
 * forwarded touch events.
 */
package com.dallenia.trackerx.ui

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

class PagerContainer : FrameLayout {

    /**
     * center is updated in onSizeChanged. downPoint holds the position of the latest ACTION_DOWN
     * and sets the shift for the rest of that gesture.
     */
    internal val center = Point()
    internal val downPoint = Point()
    var pager: ViewPager2? = null
        private set


    private var scrolling: Boolean = false

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }

    private fun setup() {
        //Disable clipping of children so pages that are off-screen are still visible
        clipChildren = false
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            // getChildAt returns null when there are no children, so a missing child and a child
            // of the wrong type both make this cast fail and end in the IllegalStateException
            // below.
            val viewPager = getChildAt(0) as ViewPager2
            this.pager = viewPager
            this.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Pages outside the pager's bounds would not otherwise be redrawn, so the
                    // container invalidates itself on every scroll step, but only while a drag or
                    // settle is under way.
                    if (scrolling) {
                        invalidate();
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Any state other than idle, that is dragging or settling, counts as
                    // scrolling.
                    scrolling = state != ViewPager2.SCROLL_STATE_IDLE
                }
            })
        } catch (e: Exception) {
            throw IllegalStateException("The root child of PagerContainer must be a ViewPager2")
        }
    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.x = w / 2
        center.y = h / 2
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        //We capture any touches not already handled by the ViewPager
        // to implement scrolling from a touch outside the pager bounds.
        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {
                downPoint.x = ev.x.toInt()
                downPoint.y = ev.y.toInt()
                // The touch is shifted so the down point lands on the container centre. For
                // example, in a 1000x400 container the centre is (500,200), so a down at (100,50)
                // is offset by (400,150) to (500,200).
                ev.offsetLocation((center.x - downPoint.x).toFloat(), (center.y - downPoint.y).toFloat())
            }
            else -> ev.offsetLocation((center.x - downPoint.x).toFloat(), (center.y - downPoint.y).toFloat())
        }

        // Returning false, as on a down the pager does not consume or when pager is null, means
        // the rest of that gesture is not delivered here.
        return pager?.dispatchTouchEvent(ev) == true
    }
}
