/*
 * Handles article deep links in two shapes, both matched case-insensitively against string
 * resources. canProcess accepts a link that starts with the articles prefix or contains the
 * article prefix, and process repeats those checks in the same order. The first shape is handed to
 * the hosting context as a resolved target, and the second is rebuilt as an https URL and opened
 * in a web view.
 */
package app.resources14

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ArticleNavigator.launchArticles
import app.navigation.ArticleNavigator.launchWebView
import com.dallenia.data.TargetMetaData
import deeplink.BaseDeeplinkProcessor
import deeplink.DeepLinkHelper
import deeplink.UrlUtils

class ArticleDeepLinkHandler(val context: Context) : BaseDeeplinkProcessor() {
    companion object {
        const val TAG: String = "ArticleDeeplink"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Article deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)
        // This is checked before the contains test, so a link matching both prefixes takes this
        // branch; if the context is not a TargetCallback, it falls through and returns false.
        if (deeplink.startsWith(context.getString(StringRes.articles_path_prefix), true)) {
            if (context is DeepLinkHelper.TargetCallback) {
                openArticleOrFallback(context, context, metaData)
                return true
            }
        } else if (deeplink.contains(context.getString(StringRes.article_path_prefix), true)) {
            // Rebuild the article URL on the site's subdomain
            val authority = UrlUtils.getSecondLastPathSegment(uriFromIntent)
            val path = UrlUtils.getLastPathSegment(uriFromIntent)
            val uri = Uri.Builder()
                .scheme("https")
                .authority("$authority.${context.getString(StringRes.domain_velvovan)}")
                .appendPath(path)
                .build()
            trackUrlDeepLink(context, uri)
            return true
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Article deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.articles_path_prefix), true) ||
                deeplink.contains(context.getString(StringRes.article_path_prefix), true)
    }

    private fun openArticleOrFallback(
        context: Context,
        listener: DeepLinkHelper.TargetCallback?,
        targetMetaData: TargetMetaData?
    ) {
        // The fallback launch runs when listener is null, or when the run block itself evaluates
        // to null.
        listener?.run {
            onTargetResolved(context.getString(StringRes.articles_path_prefix), targetMetaData)
        } ?: run {
            launchArticles(context)
        }
    }

    private fun trackUrlDeepLink(context: Context, data: Uri) {
        val url = UrlUtils.normalizeUri(context, data)
        launchWebView(context, url.toString(), data.toString(), "url_deep_link", false)
    }
}
