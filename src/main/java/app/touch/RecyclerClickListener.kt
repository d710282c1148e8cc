/*
 * Turns single taps on RecyclerView rows into onItemClick calls that carry the tapped child and
 * its adapter position. Each intercepted event goes to a GestureDetector whose listener reports
 * only a single tap up as handled. Interception always returns false, so the RecyclerView and its
 * children still receive every touch.
 */
package app.touch

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerClickListener(context: Context?, mListener: OnItemClickListener?) : RecyclerView.OnItemTouchListener {

    private val listener: OnItemClickListener?
    private var gestureDetector: GestureDetector?

    class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    init {
        this.listener = mListener
        gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val childView = view.findChildViewUnder(e.x, e.y)
        // Events outside any child, or events arriving when there is no listener, never reach the
        // gesture detector, so it does not see them.
        if (childView != null && listener != null && gestureDetector?.onTouchEvent(e) == true) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a child that is no
            // longer bound to an adapter position, and that value is passed on as is.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView))
            return false
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
}
