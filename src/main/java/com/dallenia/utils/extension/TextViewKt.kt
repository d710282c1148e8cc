package com.dallenia.utils.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import callback.TriFunction

/**
 * Set a click callback for the actual uri when clicking a link in a TextView.
 *
 * Use [removeLinkUnderline] if needed.
 */
fun TextView.setUrlClickListener(listener: ((uri: String) -> Unit)?) {
    /*
     * Here we handle click events & prevent opening the browser
     * by iterating the spans & removing the URLSpan action associated.
     */
    val strBuilder = SpannableStringBuilder.valueOf(text)
    // getSpans returns an array, so removing spans inside the loop does not disturb the iteration.
    val urlSpans = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urlSpans) {
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                // The url is read from the removed URLSpan object, which keeps its value after
                // removal.
                listener?.invoke(span.url)
            }
        }, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Dropping the URLSpan leaves only the new ClickableSpan on the range, so a tap runs the
        // listener instead of the URLSpan's own action.
        strBuilder.removeSpan(span)
    }
    setText(strBuilder)
    // ClickableSpan taps are dispatched only when a LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Set a click callback for the actual text/uri when clicking a link in a TextView.
 *
 * Use [removeLinkUnderline] if needed.
 */
fun TextView.setLinkClickListener(listener: TriFunction<View, String, String, Unit>?) {
    /*
     * Here we handle click events & prevent opening the browser
     * by iterating the spans & removing the URLSpan action associated.
     */
    val strBuilder = SpannableStringBuilder.valueOf(text)
    val urlSpans = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
    for (span in urlSpans) {
        val linkTextStart = strBuilder.getSpanStart(span)
        val linkTextEnd = strBuilder.getSpanEnd(span)
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                // Reads the TextView's text at click time with offsets taken from the builder, so
                // the text must not change afterwards.
                listener?.invoke(v, text.subSequence(linkTextStart, linkTextEnd).toString(), span.url)
            }
        }, linkTextStart, linkTextEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        strBuilder.removeSpan(span)
    }
    setText(strBuilder)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Remove the links' underline for spans within a [TextView].
 */
fun TextView.removeLinkUnderline() {
    // strip underlines from links
    val spannableString = SpannableString(text)

    for (span in spannableString.getSpans(0, spannableString.length, URLSpan::class.java)) {
        spannableString.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super turns the underline on, so it must be cleared after that call.
                ds.isUnderlineText = false
            }
        }, spannableString.getSpanStart(span), spannableString.getSpanEnd(span), 0)
    }
    text = spannableString
}
