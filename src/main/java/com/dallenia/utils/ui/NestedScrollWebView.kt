/*
 * WebView that takes part in nested scrolling, so a scrolling parent can take part of each
 * vertical drag both before and after the page scrolls itself. onTouchEvent starts a nested scroll
 * on touch down. It offers each move to the parent in a pre-scroll step and a post-scroll step,
 * and it stops on up, on cancel or when a second finger touches. The original event always goes on
 * to WebView's own touch handling.
 */
package com.dallenia.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import kotlin.math.max

class NestedScrollWebView(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs), NestedScrollingChild {

    private var lastMotionY = 0

    private val scrollOffset = IntArray(2)

    private val scrollConsumed = IntArray(2)
    private var totalScrollOffset = 0

    private val childHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        val eventCopy = MotionEvent.obtain(event)
        val y = event.y.toInt()


        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                totalScrollOffset = 0
                lastMotionY = y
                startNestedScroll(SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                stopNestedScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up since the last event.
                var deltaY = lastMotionY - y


                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    eventCopy.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalScrollOffset += scrollOffset[1]
                }

                // Subtracting the offset keeps the next delta measured in the view's own frame
                // after the parent has moved the view.
                lastMotionY = y - scrollOffset[1]

                val oldY = scrollY
                // Scrolling is clamped at the top. For example, with scrollY 5 and deltaY -20,
                // newScrollY is 0, so dyConsumed is -5 and the remaining -15 goes to the parent as
                // dyUnconsumed.
                val newScrollY = max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed


                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastMotionY -= scrollOffset[1]
                    eventCopy.offsetLocation(0f, scrollOffset[1].toFloat())
                    totalScrollOffset += scrollOffset[1]
                }

            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                stopNestedScroll()
            }
        }
        eventCopy.recycle()
        return super.onTouchEvent(event)
    }
}
