/*
 * A recycler row for removing the frame. A click passes its view to the NoFrameListener, and
 * nothing happens when no listener is set.
 */
package privario.rows

import android.view.View
import app.article.base.RecyclerRow
import app.color.LayoutIds

class NoFrameViewModel(var listener: NoFrameListener?) : RecyclerRow() {
    override fun getLayoutId(): Int {
        return LayoutIds.row_no_frame
    }

    fun onClick(view: View) {
        listener?.onRemoveFrameClicked(view)
    }

    interface NoFrameListener {
        fun onRemoveFrameClicked(view: View)
    }
}
