/*
 * Turns nullable HTML strings into Spanned text on any API level. Each helper passes through
 * fromHtmlCompat, which picks the Html.fromHtml overload for the running SDK.
 */
package text.html

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

object HtmlUtils {

    /**
     * This is a getter, so each access parses the string again and returns a new Spanned.
     */
    @JvmStatic
    val bulletText: Spanned
        get() = fromHtml(" &#149; ")

    /**
     * A null input becomes empty, so the result is only the red asterisk after a space.
     */
    @JvmStatic
    fun withRedAsterisk(htmlText: String?) = fromHtml(
        "${htmlText.orEmpty()} <font color=\"red\">*</font>"
    )

    @JvmStatic
    fun fromHtml(htmlText: String?): Spanned = fromHtmlCompat(htmlText)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromHtmlCompat(htmlText: String?,
                       flags: Int = 0,
                       imageGetter: HtmlImageGetter? = null,
                       tagHandler: Html.TagHandler? = null): Spanned = when {
        // Null input gives an empty SpannableString instead of reaching Html.fromHtml.
        htmlText == null -> SpannableString("")
        // flags only take effect on API 24 and above. Older versions
        // ignore them.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
            Html.fromHtml(htmlText, flags, imageGetter, tagHandler)
        else -> Html.fromHtml(htmlText, imageGetter, tagHandler)
    }

    /**
     * Leaves flags at their default of 0.
     */
    @JvmStatic
    fun fromHtmlWithHandlers(htmlText: String?,
                             imageGetter: HtmlImageGetter?,
                             tagHandler: Html.TagHandler?): Spanned = fromHtmlCompat(
            htmlText,
            imageGetter = imageGetter,
            tagHandler = tagHandler
    )
}
