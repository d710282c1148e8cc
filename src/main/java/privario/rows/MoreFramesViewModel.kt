/*
 * A recycler row for the more-frames entry. A click is forwarded with its view to the
 * MoreFramesListener, or dropped when the listener is null.
 */
package privario.rows

import android.view.View
import app.article.base.RecyclerRow
import app.color.LayoutIds

class MoreFramesViewModel(var listener: MoreFramesListener?) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_more_frames
    }

    fun onClick(view: View) {
        listener?.onViewMoreFramesClicked(view)
    }

    interface MoreFramesListener {
        fun onViewMoreFramesClicked(view: View)
    }
}
