package app.ui

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.view.View
import app.dimens.R
import deeplink.UrlOpener
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber
import java.util.regex.Pattern

object SpannableLinkifier {
    /**
     * Matches '#' plus one or more word characters, so "#tag#tag" gives two separate matches and a
     * lone '#' or "#!" gives none.
     */
    @JvmField
    val HASHTAG_PATTERN: Pattern = Pattern.compile("#(\\w+)+?")

    fun interface OnHashTagClickListener {
        fun onHashTagClick(hashTagValue: String)
    }

    /**
     * Method used to convert any hashtags present in plain texts inside a spannable string to a
     * clickable hyperlink.
     *
     * @param spannableString [SpannableString] containing the plain text object in which the
     * hashtags are to be converted.
     * @param fullMessage Full message in plain text in which the hashtags are to be converted.
     * @param isFromTitle Flag to specify whether the linkify operation is performed on a
     * title or description field. If title is set as true, special font changes will be done.
     * @param listener [OnHashTagClickListener] for listening to the clicks on the hashtags.
     * If provided, the listener will be notified of the clicks.
     */
    @JvmStatic
    fun linkifyHashTags(context: Context, spannableString: SpannableString, fullMessage: String?, isFromTitle: Boolean = false,
        listener: OnHashTagClickListener? = null
    ) {
        // Offsets are found in fullMessage but applied to spannableString, so the two texts must
        // line up character for character up to the shorter length.
        val spanAbleMatcher = HASHTAG_PATTERN.matcher(fullMessage ?: spannableString)
        // Read once; the spans added below do not change the text length.
        val spannedLength: Int = spannableString.toString().length

        while (spanAbleMatcher.find()) {
            val hashTag = spanAbleMatcher.group()
            // The end is a var because it may be clamped to the spannable's length below.
            var end = spanAbleMatcher.end()

            if (spannedLength < end) {
                // In some cases the match can go out of bounds if the input has
                // unescaped html content, which when rendered in HTML will be stripped off.
                // so for those scenarios , link till the end. (or do not link at all???)
                end = spannedLength
            }

            val start = spanAbleMatcher.start()   // The matched substring can be of form #tag#tag so don't rely on length alone.

            // A match that starts at or past the spannable's end gets no span at all. After the
            // clamp, start < end always holds here, so the span is never empty.
            if (start < spannedLength) {
                Timber.tag("UniversalCard").d("start < spannedLength")

                spannableString.setSpan(
                    object : ClickableSpan() {
                        // hashTag keeps its leading '#'. It is captured per match, so each span
                        // reports its own tag.
                        override fun onClick(view: View) {
                            // Notify the listener of the click
                            listener?.onHashTagClick(hashTag)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Keeps the link colour from the base style but drops the underline.
                            ds.isUnderlineText = false
                        }
                    },
                    start,  // Start.
                    end,    // end
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Title styling adds a typeface span and then a 0.9 size span, so 20sp text
                // becomes 18sp.
                if (isFromTitle) {
                    // A font failure is logged and swallowed. The size span below is still applied
                    // either way.
                    try {
                        // Apply the Source Sans Pro font
                        val optimaTypeFace = ResourcesCompat.getFont(context, R.font.source_sans_pro)!!
                        // EXCLUSIVE_INCLUSIVE lets text inserted right after the tag take the
                        // typeface, but not the click or size spans.
                        spannableString.setSpan(
                            CustomTypefaceSpan(optimaTypeFace),
                            start,  // Start.
                            end,    // end
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                        Timber.tag("UniversalCard").e("Source sans pro font not found!!")
                        Timber.tag("UniversalCard").e(e)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Timber.tag("UniversalCard").e("Exception while applying Source sans pro font!!")
                        Timber.tag("UniversalCard").e(e)
                    }
                    // Change relative size
                    spannableString.setSpan(
                        RelativeSizeSpan(0.9f),
                        start,  // Start.
                        end,    // End.
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    /**
     * Method responsible for finding the URLs present in a text set to the spannable string
     * and convert it to a hyperlink.
     * The method will set a click listener on the extracted URL and while clicking
     * it will launch each of the URLs in a separate instance of a custom tab.
     *
     * @param spannableString [SpannableString] containing the plain text object in which the
     * urls are to be converted.
     * @param fullMessage Full message in plain text in which the urls are to be converted.
     * @param isFromTitle Flag to specify whether the linkify operation is performed on a
     * title or description field. If title is set as true, special font changes will be done.
     */
    @JvmStatic
    fun linkifyUrls(context: Context?, spannableString: SpannableString, fullMessage: String? = null, isFromTitle: Boolean = true, underline: Boolean = true) {

        // Without fullMessage, the spannable itself is matched, so its offsets always line up with
        // the spans.
        val spanAbleMatcher = if (fullMessage != null) {
            Patterns.WEB_URL.matcher(fullMessage)
        } else {
            Patterns.WEB_URL.matcher(spannableString)
        }

        val spannedLength: Int = spannableString.toString().length

        while (spanAbleMatcher.find()) {
            val url = spanAbleMatcher.group()
            var end = spanAbleMatcher.end()

            if (spannedLength < end) {
                // In some cases the match can go out of bounds if the input has
                // unescaped html content, which when rendered in HTML will be stripped off.
                // so for those scenarios , link till the end. (or do not link at all???)
                end = spannedLength
            }

            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www.")) {
                Timber.tag("UniversalCard").d("URL extracted: %s", url)

                val start = spanAbleMatcher.start()

                if (start < spannedLength) {

                    Timber.tag("UniversalCard").d("start < spannedLength")

                    spannableString.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(view: View) {
                                // The URL comes from the matched text, not from the spannable, so
                                // it is the full match even when the span was clamped.
                                openUrlFromView(view, url)
                            }

                            // underline = false draws the link without the underline.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = underline
                            }
                        },
                        start,  // Start.
                        end,    // end
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // This defaults to true for URLs and to false for hashtags.
                    if (isFromTitle) {
                        try {
                            // With a null context this throws. The generic catch logs it, so only
                            // the size span is applied.
                            val optimaTypeFace = ResourcesCompat.getFont(context!!, R.font.source_sans_pro)!!
                            spannableString.setSpan(
                                CustomTypefaceSpan(optimaTypeFace),
                                start,  // start
                                end,    // end
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )

                        } catch (e: Resources.NotFoundException) {
                            e.printStackTrace()
                            Timber.tag("UniversalCard").e("Source sans pro font not found!!")
                            Timber.tag("UniversalCard").e(e)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.tag("UniversalCard").e("Exception while applying Source sans pro font!!")
                            Timber.tag("UniversalCard").e(e)
                        }
                        spannableString.setSpan(
                            RelativeSizeSpan(0.9f),
                            start,  // start
                            end,    // end
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // There is a chance of start index to be greater than the spanned string length, may be there are
                    // unescaped html in the description which will be eventually shown after stripping the HTML,
                    // do not set the clickable span for the HTML ones.
                    Timber.tag("UniversalCard").d("Not setting clickable span for URL %s", url)
                }
            }
        }
    }

    @JvmStatic
    fun openUrlFromView(view: View, url: String) {
        launchUrl(view.context, url)
    }

    /**
     * Method which will handle the redirection of User to the appropriate platform depending on the URL type.
     * For the simplest cases, the users will get thrown to a custom tab window. For deep links, or specially
     * handled URLs, handlers stashed inside the [UrlOpener] class will handle the redirection.
     *
     * @param context [Context] object which can be used for performing UI representation of the operations.
     * @param url [String] representing the URL present in the clickable entries.
     */
    fun launchUrl(context: Context, url: String) {
        // returns true if launch url succeeds in opening deeplink for the url string
        if (UrlOpener.openUrl(url, context)) {
            // When a deep-link handler takes the URL, no custom tab is opened.
            return
        }

        // This local copy shadows the parameter so the scheme can be added.
        var url = url

        //This is done to make sure all the www prefixed links are also opened
        //in web pane directly.
        if (url.startsWith("www.")) {
            url = "http://$url"
        }

        // Opening the URL using a custom tab browser.
        val customTabsBuilder = CustomTabsIntent.Builder()
        val customTabsIntent = customTabsBuilder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
