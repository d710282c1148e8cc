/*
 * Intercepts touch releases on a TextView, turns the touch point into a character offset, and
 * opens the first URLSpan at that offset when its URL starts with "http" (which also covers
 * "https"), then calls the optional callback. A touch release on a link is consumed even when the
 * URL is not opened. All other events go to LinkMovementMethod. getInstance lazily creates one
 * shared instance that has no callback.
 */
package app.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkMovementMethod(private val onUrlClick: ((String) -> Unit)? = null) : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        var widget = widget
        var buffer = buffer
        var event = event
        var link: Array<URLSpan>

        val action = event.action

        if (action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll, e.g. touch x 120 with left padding 16 and scrollX 40 gives 144.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            // Start and end are both the touched offset, so only spans covering that character are
            // returned, and only the first is used.
            link = buffer.getSpans(off, off, URLSpan::class.java)

            if (link.isNotEmpty()) {
                val url = link[0].getURL()

                if (url.startsWith("https") || url.startsWith("http")) {
                    SpannableLinkifier.openUrlFromView(widget, url)
                    onUrlClick?.invoke(url)
                }

                return true
            }
        }

        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * The shared instance is created on the first getInstance call.
         */
        private var instance: ClickableLinkMovementMethod? = null

        fun getInstance(): MovementMethod? {
                if (instance == null)
                    instance = ClickableLinkMovementMethod()

                return instance
            }
    }
}
