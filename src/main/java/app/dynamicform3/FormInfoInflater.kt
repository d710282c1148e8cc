/*
 * Builds the view for an informational form field. It inflates the info layout, renders the
 * field's label from HTML, turns the URLs in it into links and makes those links respond to taps.
 */
package app.dynamicform3

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dallenia.dynamicform.data.models.FormFields
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.ui.ClickableLinkMovementMethod
import app.ui.TextFormatter
import app.ui.SpannableLinkifier.linkifyUrls

object FormInfoInflater {
    fun inflate(
        context: Context,
        field: FormFields,
    ): View {
        // The layout is inflated with a null parent, so the returned view has no layout params
        // until the caller adds it to a container.
        val view: View = LayoutInflater.from(context).inflate(LayoutRes.layout_form_info, null)

        val textView: TextView = view.findViewById<AppCompatTextView>(IdRes.txt_info)
        var urlSpan: Spanned = TextFormatter.fromHtml(field.label)
        // linkifyUrls receives a SpannableString, whose spans can be set, rather than the Spanned
        // returned by fromHtml.
        val s = SpannableString(urlSpan)
        urlSpan = s
        linkifyUrls(context, urlSpan, underline = false)
        textView.text = urlSpan
        textView.linksClickable = true
        textView.movementMethod = ClickableLinkMovementMethod.getInstance()

        return view
    }
}
