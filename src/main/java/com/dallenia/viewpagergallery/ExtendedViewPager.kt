/*
 * ViewPager that lets a TouchImageView pan its image before a swipe turns the page.
 */
package com.dallenia.viewpagergallery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ortiz.touchview.TouchImageView

class ExtendedViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // dx is the finger's movement, so the image is asked about scrolling the opposite way.
        // While it can still scroll, the pager does not change page.
        return if (v is TouchImageView) {
            v.canScrollHorizontally(-dx);
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}
