package app.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import text.html.HtmlUtils
import java.util.Locale

/**
 * Turns server text into display text: HTML markup, light markdown and search-term highlights.
 */
object TextFormatter {

    fun fromHtml(text: String?): Spanned = HtmlUtils.fromHtml(text ?: "")

    fun toSpanned(text: String?): Spanned = fromHtml(text)

    /**
     * A message as the feed shows it: line breaks kept, HTML markup applied.
     */
    fun format(text: String?): Spanned =
        fromHtml(text?.replace("\r\n", "<br>")?.replace("\n", "<br>"))

    /**
     * **bold** and _italic_ markdown, then the same handling as [format].
     */
    fun formatMarkdown(text: String?): Spanned = format(
        text?.replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>")
            ?.replace(Regex("(?<![\\w])_(.+?)_(?![\\w])"), "<i>$1</i>")
    )

    /**
     * Every case-insensitive occurrence of highlight in text is set in bold. A null or empty
     * highlight returns the text unchanged.
     */
    fun highlight(text: String?, highlight: String?): SpannableString {
        val result = SpannableString(text ?: "")
        if (text.isNullOrEmpty() || highlight.isNullOrEmpty()) return result
        val lower = text
        val term = highlight
        var start = lower.indexOf(term, ignoreCase = true)
        while (start >= 0) {
            result.setSpan(StyleSpan(Typeface.BOLD), start, start + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = lower.indexOf(term, start + term.length, ignoreCase = true)
        }
        return result
    }

    fun highlightText(text: String?, highlight: String?): SpannableString = highlight(text, highlight)

    /**
     * The whole text in the colour resource colorRes.
     */
    fun format(context: android.content.Context, text: String?, colorRes: Int): SpannableString =
        SpannableString(text ?: "").apply {
            setSpan(
                android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, colorRes)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
}
