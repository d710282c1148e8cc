/*
 * Builds and starts intents, or sends a broadcast, for article navigation. Every entry point does
 * nothing when given a null context. Opening the hub goes through
 * NavigationHelper.openFeatureStackWithTracker with 40. launchArticles and launchWebView instead
 * ask the CoreApp application for an intent by number and start it directly. The web view path
 * first normalizes the URL, then packs its extras into a Bundle.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.base.CoreApp
import deeplink.UrlUtils

/**
 * Utilities to route or launch Article hub or list screens
 */
object ArticleNavigator {

    /**
     * Launches article hub
     */
    @JvmStatic
    fun openArticleHub(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(
                context,
                40
            )
        }
    }

    /**
     * Sends a broadcast to switch to the articles tab
     */
    @JvmStatic
    fun sendArticleTabBroadcast(context: Context?) {
        context?.let {
            val intent = Intent()
            // The broadcast carries only this action and no extras.
            intent.action = "tab_article"
            // setPackage limits delivery to receivers inside this app's own package.
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

    /**
     * Launches article hub with all articles
     */
    @JvmStatic
    fun launchArticles(context: Context?) {
        context?.let {
            // Assumes the application object is a CoreApp; any other application class makes this
            // cast throw ClassCastException.
            val coreApp = context.applicationContext as CoreApp
            val intent = coreApp.getIntent(40)
            context.startActivity(intent)
        }
    }

    /**
     * Opens the given url in a web view screen
     */
    @JvmStatic
    fun launchWebView(
        context: Context?,
        webViewUrl: String,
        shareUrl: String?,
        source: String,
        isFromNotification: Boolean
    ) {
        context?.let {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            val web = UrlUtils.normalizeUrl(context, webViewUrl);
            bundle.putString("web_url", web)
            bundle.putString("share_url", shareUrl)
            bundle.putString("key_source", source)
            // article_id is always sent as the string "0" on this path, whatever URL is given.
            bundle.putString("article_id", "0")
            bundle.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
            val intent = coreApp.getIntent(42)
                .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
