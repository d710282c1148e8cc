/*
 * Configures a given WebView for in-app pages and bridges page scripts to native sharing and
 * analytics. applyDefaultSettings turns on JavaScript and DOM storage and registers JsBridge under
 * the name JSBridge, so page scripts can call postStatus and trackWebPageEvent. The header helpers
 * build the same authorization headers as a Bundle or a Map. The user-agent methods switch between
 * a fixed app string and the platform default.
 */
package app.core.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import analytics.AnalyticsHub
import app.crashlytics.Logger
import app.dimens.StringRes
import app.resources2.AppPrefs
import app.ui.ShareHelper
import org.json.JSONObject

/**
 * Helper class to communicate between the Community and in app WebPage for Android Specific implementation.
 */
class CoreWebViewHelper(private val webView: WebView) {

    /**
     * The base method for enabling WebView settings.
     * 1. JavaScriptEnabled
     * 2. DomStorageEnabled
     * 3. WideViewPort
     * 4. Image, content and file access settings for WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun applyDefaultSettings(context: Context) {
        Logger.e(TAG, "Apply default settings to WebView in $TAG")

        val webViewSettings = webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true

            loadsImagesAutomatically = true // Load images automatically

            loadWithOverviewMode = true

            useWideViewPort = true

            builtInZoomControls = false

            allowContentAccess = true

            allowFileAccess = true

            // Set mixed content mode of WebView
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Allow Javascript to open windows
            javaScriptCanOpenWindowsAutomatically = true
        }

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Must run before the page loads for scripts on that page to see JSBridge.
        webView.addJavascriptInterface(JsBridge(context), "JSBridge")
    }

    fun createHeaderBundle(applicationContext: Context, entrance: String? = "Detail Screen"): Bundle {
        val header = Bundle()
        // Headers are added only when an auth code is stored; otherwise an empty Bundle is
        // returned. A stored code abc yields Bearer abc.
        if (AppPrefs.getAuthCode(applicationContext) != null) {
            val auth = String.format("Bearer %s", AppPrefs.getAuthCode(applicationContext))
            header.putString("Authorization", auth)
            header.putString("dataStream", "Android");
            header.putString("entrance", entrance);
        }
        return header
    }

    /**
     * Uses the same keys and the same empty result as createHeaderBundle; a null entrance is
     * stored as a null value.
     */
    fun createHeaderMap(applicationContext: Context, entrance: String? = "Detail Screen"): MutableMap<String, String?> {
        val header: MutableMap<String, String?> = HashMap()
        if (AppPrefs.getAuthCode(applicationContext) != null) {
            val auth = String.format("Bearer %s", AppPrefs.getAuthCode(applicationContext))
            header["Authorization"] = auth
            header["dataStream"] = "Android"
            header["entrance"] = entrance
        }
        return header
    }


    fun setAppUserAgent() {
        // Replaces the whole user agent rather than appending to it; resetUserAgent restores the
        // platform default.
        webView.settings.userAgentString = "App Android/605";
    }

    fun resetUserAgent() {
        webView.settings.userAgentString = WebSettings.getDefaultUserAgent(webView.context)
    }

    /**
     * Sets a default WebChromeClient for the WebView
     */
    fun setDefaultChromeClient() {
        Logger.e(TAG, "Set default WebChromeClient to WebView in $TAG")
        webView.webChromeClient = DefaultPosterChromeClient()
    }

    /**
     * Default [WebChromeClient] for Videos that supplies a blank default poster bitmap.
     */
    private class DefaultPosterChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap {
            // A new ARGB_8888 bitmap starts fully transparent, so videos without a poster show a
            // blank frame.
            return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        }
    }

    class JsBridge constructor(var context: Context) {

        @JavascriptInterface
        fun postStatus(shareUrl: String?) {
            // Null or empty URLs are ignored. Otherwise a share chooser is started through the
            // context given to applyDefaultSettings.
            if (!shareUrl.isNullOrEmpty())
                context.startActivity(
                    Intent.createChooser(
                        ShareHelper.createShareTextIntent(shareUrl),
                        context.getString(StringRes.community_share)
                    )
                )
        }

        @JavascriptInterface
        fun trackWebPageEvent(jsonParam: String?) {
            // Every top-level key except event becomes a string property, and the event value
            // becomes the event name, which stays empty if the key is absent. For
            // {"event":"open","id":5}, the event is open with the property id=5. Nested objects
            // are stored as their JSON text.
            if (jsonParam.isNullOrEmpty().not()) {
                try {
                    // JSON string
                    val jObject = JSONObject(jsonParam)
                    // keys iterator
                    val keys: Iterator<String> = jObject.keys()
                    // Define Map type for storing data
                    val data = HashMap<String, String>()

                    var event: String = ""
                    // Iterating JSON keys
                    while (keys.hasNext()) {
                        val key = keys.next()

                        if (key != ANALYTICS_KEY_EVENT) {
                            val `object` = jObject[key]
                            // add data into map
                            data[key] = `object`.toString()
                        } else {
                            //event
                            event = jObject[key].toString()
                        }
                    }

                    AnalyticsHub.newEvent()
                        .setEventName(event)
                        .setProperties(data)
                        .track()


                } catch (e: Exception) {
                    // Malformed JSON is logged, and no event is tracked.
                    Logger.logException(TAG, "WebAppInterface trackWebPageEvent Exception", e)
                }
            }
        }
    }

    companion object {
        private const val TAG = "CoreWebViewClient"
        private const val ANALYTICS_KEY_EVENT = "event"
    }
}
