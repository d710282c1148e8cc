/*
 * Turns the policy string resource into tappable links: bracketed markers are swapped for anchor
 * tags, the result is parsed as HTML, and each link span gets an overlay span that draws without
 * underline. The movement method is set last, after the text already holds its spans.
 */
package com.dallenia.ecommerce.order.ui.widgets

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import ecommerce.R

import app.ui.ClickableLinkMovementMethod

/**
 * Returns only the opening tag, with the href in single quotes; for url p and mWebView true the
 * result is <a href='p/web-view'>.
 */
internal fun buildLink(url: String, mWebView: Boolean): String {
    val transformedUrl = url + if (mWebView) { "/web-view" } else { "" }
    return "<a href='$transformedUrl'>"
}

internal fun closeAnchorTag(): String {
    return "</a>"
}

/**
 * Each marker must be closed by [/] in the resource, since only that marker produces the closing
 * tag.
 */
internal fun AppCompatTextView.setPrivacyPolicyText(mWebView: Boolean = true) {
    val content = context.resources.getString(R.string.policy_content)
        .replace(
            "[rc]",
            buildLink("https://id.shop.example/return-and-cancellation-policy", mWebView)
        )
        .replace(
            "[py]",
            buildLink("https://id.shop.example/payment-policy", mWebView)
        )
        .replace(
            "[rf]",
            buildLink("https://id.shop.example/refund-policy", mWebView)
        )
        .replace(
            "[sh]",
            buildLink("https://id.shop.example/shipping-policy", mWebView)
        )
        .replace(
            "[tc]",
            buildLink("https://id.shop.example/terms-and-conditions", mWebView)
        )
        .replace("[/]", closeAnchorTag())
    val spannableString = SpannableString(
        HtmlCompat.fromHtml(
            content, HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    )
    val urls = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    for (span in urls) {

        // The new span copies the url, and its updateDrawState keeps the default link styling
        // except for the underline.
        val urlCreated = object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(
            urlCreated,
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            0
        )
    }

    this.text = spannableString
    this.movementMethod = ClickableLinkMovementMethod()
}
