/*
 * Hands a view's touch event, with its ReactionLikeViewModel, to a handler.
 */
package analytics.events

import android.view.MotionEvent
import android.view.View

interface TouchModelListener {
    fun onTouchModel(view: View, event: MotionEvent, model: ReactionLikeViewModel): Boolean
}
