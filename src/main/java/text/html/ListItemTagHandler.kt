/*
 * Adds bullets for li tags while Html parses. An opening tag leaves a zero-length marker at the
 * current end of the output. The closing tag finds a marker, removes it, and puts a BulletSpan
 * over the text added since.
 */
package text.html

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

class ListItemTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "li" && opening) {
            output.setSpan(BulletListMarker(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        }
        if (tag == "li" && !opening) {
            val spans = output.getSpans(0, output.length, BulletListMarker::class.java)
            spans.firstOrNull()?.let {
                val start = output.getSpanStart(it)
                output.removeSpan(it)
                // An item with no text between its tags gets no bullet.
                if (start != output.length) {
                    output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_MARK_MARK)
                }
            }
        }
    }

    /**
     * Carries no data; only its type is used to find the marker.
     */
    class BulletListMarker
}
