package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the list row a coach mark points at: one visible child of the recycler view among the
 * children fromIndex (inclusive) to toIndex (exclusive), as the layout manager lays them out.
 */
class CoachMarkHelper private constructor(private val recyclerView: RecyclerView) {

    /**
     * With completelyVisible, the first child shown whole is returned; a child shown in part is
     * returned instead only when acceptPartiallyVisible is set and no whole one is found.
     * Without completelyVisible, the first child shown at all is returned.
     */
    fun getCoachMarkView(
        fromIndex: Int,
        toIndex: Int,
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean
    ): View? {
        val layoutManager = recyclerView.layoutManager ?: return null
        val start = recyclerView.paddingTop
        val end = recyclerView.height - recyclerView.paddingBottom
        val step = if (toIndex > fromIndex) 1 else -1
        var partial: View? = null
        var i = fromIndex
        while (i != toIndex) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {
                val top = layoutManager.getDecoratedTop(child)
                val bottom = layoutManager.getDecoratedBottom(child)
                val whole = top >= start && bottom <= end
                val shown = top < end && bottom > start
                if (completelyVisible) {
                    if (whole) return child
                    if (acceptPartiallyVisible && shown && partial == null) partial = child
                } else if (shown) {
                    return child
                }
            }
            i += step
        }
        return partial
    }

    companion object {
        fun create(recyclerView: RecyclerView): CoachMarkHelper = CoachMarkHelper(recyclerView)
    }
}
