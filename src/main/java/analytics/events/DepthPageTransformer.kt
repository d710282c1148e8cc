/*
 * Tilts each ViewPager page about its vertical axis by 45 degrees per page of offset, hinged on
 * its inner edge.
 */
package analytics.events

import android.view.View
import androidx.viewpager.widget.ViewPager

class DepthPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.pivotX = if (position <= 0f) view.width.toFloat() else 0f
        view.pivotY = view.height * 0.5f
        // Position -1 gives -45 degrees and position 0.5 gives 22.5 degrees.
        view.rotationY = position * 90f / 2
    }
}
