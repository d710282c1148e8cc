/*
 * Turns single taps on RecyclerView rows into item-click callbacks. A touch event reaches the
 * GestureDetector only while it is over a child. When the detector reports a single tap-up, the
 * listener receives that child and its adapter position. Events are never intercepted, so
 * scrolling and the children's own touch handling keep working.
 */
package app.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(context: Context, private val mListener: OnItemClickListener?) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(context, SingleTapListener())

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes gestureDetector.onTouchEvent report a completed single tap, which
         * fires the callback.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        view.findChildViewUnder(e.x, e.y)?.let { childView ->
            if (gestureDetector.onTouchEvent(e)) {
                // The adapter position can be RecyclerView.NO_POSITION, for example while the
                // child is being removed.
                mListener?.onItemClick(childView, view.getChildAdapterPosition(childView))
            }
        }
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {
        // no op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // no op
    }
}
