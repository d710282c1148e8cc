/*
 * Routes an incoming deep-link Uri to the system browser, an in-app handler, a web view or a
 * Custom Tab, and logs its query parameters as a campaign analytics event. handleDeepLink and
 * handleDeepLinkWithFlags share one flow: reject Uris without a host, log campaign details, and
 * send BrowserHandler-excluded Uris to a browser. After that, they call routeUri for supported
 * hosts or open a Custom Tab for the rest. resolvePath stores its result in the shared
 * processedPath field, which handleProductPath reads right after, so the two must run in that
 * order.
 */
package deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ArticleNavigator
import app.navigation.NavigationHelper
import analytics.AnalyticsHub
import com.dallenia.data.TargetMetaData
import com.dallenia.utils.activity.WebViewActivity
import androidx.browser.customtabs.CustomTabsIntent

object DeepLinkHelper {

    /**
     * Because the object is a singleton, this keeps the last value resolvePath wrote until the
     * next call overwrites it.
     */
    private var processedPath: String? = null

    /**
     * Returns -1 when the intent has no data or the host is empty. Returns 0 when the Uri went to
     * a browser or a Custom Tab failed to launch, and 1 when a Custom Tab was launched. Otherwise
     * it returns whatever routeUri returns.
     */
    fun handleDeepLink(context: Context, intent: Intent): Int {
        val uriFromIntent = intent.data ?: return -1
        if (TextUtils.isEmpty(uriFromIntent.host)) {
            return -1
        }
        Logger.info("DeepLinkHelper", "Host from Uri intent:: ${uriFromIntent.host} path:: ${uriFromIntent.path}")
        logCampaignDetails(uriFromIntent)
        if(BrowserHandler().isExcludedUri(uriFromIntent)){
            try {
                // Targets an app in the browser category with the Uri as data. On any exception, a
                // plain ACTION_VIEW intent for the same Uri is started instead.
                val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                browserIntent.data = uriFromIntent
                context.startActivity(browserIntent)
            } catch (e: Exception) {
                Logger.error("DeepLinkHelper", "BrowserHandler ActivityNotFoundException Exception", e)
                context.startActivity((Intent(Intent.ACTION_VIEW, uriFromIntent)))
            }
            return 0
        } else {
            return if (DeepLinkUtils(context.applicationContext).isSupportedHost(uriFromIntent.host)) {
                routeUri(context, uriFromIntent)
            } else {
                try {
                    CustomTabsIntent.Builder()
                        .build()
                        .apply {
                            // FLAG_ACTIVITY_NEW_TASK lets the tab start from a non-Activity
                            // context, which Android otherwise rejects.
                            this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.launchUrl(context, uriFromIntent)
                } catch (exception: Exception) {
                    Logger.warn("DeepLinkHelper", "CustomTabsIntent Exception :", exception.message)
                    return 0
                }
                return 1
            }
        }
    }

    /**
     * Same flow and return codes as handleDeepLink, but the browser and Custom Tab intents carry
     * FLAG_ACTIVITY_NEW_TASK. The ACTION_VIEW fallback runs only on ActivityNotFoundException.
     */
    fun handleDeepLinkWithFlags(context: Context, intent: Intent): Int {
        val uriFromIntent = intent.data ?: return -1
        if (TextUtils.isEmpty(uriFromIntent.host)) {
            return -1
        }
        Logger.info("DeepLinkHelper", "Host from Uri intent:: ${uriFromIntent.host} path:: ${uriFromIntent.path}")
        logCampaignDetails(uriFromIntent)
        if(BrowserHandler().isExcludedUri(uriFromIntent)){
            try {
                val browserIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                browserIntent.data = uriFromIntent
                browserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Logger.error("DeepLinkHelper", "BrowserHandler ActivityNotFoundException Exception", e)
                context.startActivity((Intent(Intent.ACTION_VIEW, uriFromIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)))
            }
            return 0
        } else {
            return if (DeepLinkUtils(context.applicationContext).isSupportedHost(uriFromIntent.host)) {
                routeUri(context, uriFromIntent)
            } else {
                try {
                    CustomTabsIntent.Builder().build().apply {
                            // Assigning flags replaces the built intent's flags with NEW_TASK
                            // alone, whereas handleDeepLink adds to them.
                            this.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.launchUrl(context, uriFromIntent)
                } catch (exception: Exception) {
                    Logger.warn("DeepLinkHelper", "CustomTabsIntent Exception :", exception.message)
                    return 0
                }
                return 1
            }
        }
    }

    /**
     * Known hosts go to handleProductPath and app-domain hosts go to routeTargetPath, checked in
     * that order. Any other host opens in a Custom Tab with result 1.
     */
    private fun routeUri(context: Context, uriFromIntent: Uri): Int {
        val host = uriFromIntent.host
        val path = uriFromIntent.encodedPath

        return if (DeepLinkUtils(context.applicationContext).isKnownHost(host)) {
            handleProductPath(context, uriFromIntent, path)
        } else if (DeepLinkUtils(context.applicationContext).hasAppDomain(host)) {
            routeTargetPath(context, uriFromIntent, path)
        } else {
            CustomTabsIntent.Builder().build().launchUrl(context, uriFromIntent)
            return 1
        }
    }


    /**
     * Returns 1 only when resolvePath accepts the path and a DefaultDeeplinkHandler built from the
     * app's processors handles processedPath. An unhandled path falls back to openTargetPage but
     * still returns 0, and an empty path opens nothing. The applicationContext must be a CoreApp
     * or the cast throws.
     */
    private fun handleProductPath(context: Context, uriFromIntent: Uri, encodedPath: String?): Int {
        var status = 0
        if (resolvePath(context, encodedPath, uriFromIntent.host)) {
            val application = context.applicationContext as CoreApp
            application.processors
            val handled = processedPath?.let {
                DefaultDeeplinkHandler(application.processors).process(it, uriFromIntent)
            } ?: false
            if (handled) {
                // Url was processed
                status = 1
                Logger.info("DeepLinkHelper", "Deeplink processed, encoded path:: $processedPath")
            } else {
                // Url was not processed
                Logger.info("DeepLinkHelper", "Deeplink NOT processed, encoded path:: $processedPath")
                openTargetPage(context, uriFromIntent)
            }
        }
        return status
    }

    /**
     * An empty or "/" path opens the full Uri in WebViewActivity and returns 0; every other path
     * returns 1. Within those, the tools prefix also opens WebViewActivity, and the
     * product-details path goes through handleProductPath with its result ignored. A policy URL
     * uses openTargetPage, and anything else goes to trackUrlDeepLink.
     */
    private fun routeTargetPath(context: Context, uriFromIntent: Uri, encodedPath: String?): Int {
        var status = 0
        if (TextUtils.isEmpty(encodedPath)) {
            context.startActivity(
                WebViewActivity.createIntentWithoutPage(
                    context, uriFromIntent.toString(), "", true
                )
            )
        } else {
            if (encodedPath == "/") {
                context.startActivity(
                    WebViewActivity.createIntentWithoutPage(
                        context, uriFromIntent.toString(), "", true
                    )
                )
            } else {
                // encodedPath is non-null here, since TextUtils.isEmpty treats null as empty and
                // the first branch took that case.
                if (
                    encodedPath!!.startsWith(context.getString(StringRes.tools_path_prefix))
                ) {
                    context.startActivity(
                        WebViewActivity.createIntentWithoutPage(
                            context, uriFromIntent.toString(), "", true
                        )
                    )
                }else if (
                    encodedPath.startsWith(context.getString(StringRes.product_details_path))
                ) {
                    handleProductPath(context, uriFromIntent, encodedPath)
                } else {
                    val urlString = uriFromIntent.toString()
                    if (isPolicyUrl(urlString)) {
                        openTargetPage(context, uriFromIntent)
                    } else {
                        trackUrlDeepLink(context, uriFromIntent)
                    }
                }
                status = 1
            }
        }
        return status
    }

    private fun trackUrlDeepLink(context: Context, data: Uri) {
        val normalizedUri = UrlUtils.normalizeUri(context, data)
        val normalizedUrl = normalizedUri.toString()
        ArticleNavigator.launchWebView(
            context,
            normalizedUrl,
            data.toString(),
            "url_deep_link",
            false
        )
    }

    /**
     * Uses the same normalization as trackUrlDeepLink, but hands the URL to NavigationHelper
     * inside a TargetMetaData.
     */
    private fun openTargetPage(context: Context, data: Uri) {
        val normalizedUri = UrlUtils.normalizeUri(context, data)
        val normalizedUrl = normalizedUri.toString()
        val targetMetaData = TargetMetaData()
        targetMetaData.targetUrl = normalizedUrl
        NavigationHelper.openWebPage(context, targetMetaData, false)
    }

    /**
     * tap_source and utm_campaign both map to campaign, so when both are present the one iterated
     * last wins.
     */
    private val campaignParamAliases = mapOf(
        "tap_source" to "campaign",
        "utm_campaign" to "campaign",
        "utm_source" to "source",
        "utm_medium" to "medium"
    )

    /**
     * Example: ?utm_source=mail&tap_source=promo&ref=x gives source=mail, campaign=promo and
     * ref=x, plus user_id when a stored id exists.
     */
    private fun logCampaignDetails(uri: Uri) {
        val queryParams = uri.queryParameterNames ?: emptySet()
        val params = mutableMapOf<String, String>()
        for (paramKey in queryParams) {
            val paramValue = uri.getQueryParameter(paramKey) ?: continue
            // Known campaign params are stored under their alias, others under their own name
            val targetKey = campaignParamAliases[paramKey] ?: paramKey
            params[targetKey] = paramValue
        }

        AnalyticsHub.getStoredUserId()?.let {
            params["user_id"] = it
        }

        // The event is sent only inside this callback, with session_id added when the id passed in
        // is non-null. The callback fills the same params map built above.
        AnalyticsHub.fetchSessionId { sessionId ->
            sessionId?.let {
                params["session_id"] = it
            }

            val eventName = "Campaign Details"

            AnalyticsHub.newEvent().setName(eventName)
                .setParams(params)
                .send()

            Logger.info("DeepLinkHelper", "Logged $eventName with params: $params")
        }
    }

    /**
     * Logs the campaign details of a link that is routed without handleDeepLink.
     */
    fun trackDeepLink(uri: Uri) {
        logCampaignDetails(uri)
    }

    /**
     * These are plain substring checks on the whole URL, so a listed policy path matches even
     * inside a query or fragment.
     */
    fun isPolicyUrl(url: String): Boolean {
        return url.contains("mainsite.example/return-and-cancellation-policy") ||
                url.contains("mainsite.example/payment-policy") ||
                url.contains("mainsite.example/refund-policy") ||
                url.contains("mainsite.example/shipping-policy") ||
                url.contains("mainsite.example/terms-and-conditions")
    }

    /**
     * Returns false only for a null or empty path. A "/" path on a VIP host becomes the VIP
     * landing prefix. A host equal to shop, ignoring case, gets the shop prefix prepended, so
     * "/item" becomes that prefix plus "/item". Any other path is kept unchanged.
     */
    fun resolvePath(context: Context, encodedPath: String?, host: String?): Boolean {
        processedPath = encodedPath
        if (TextUtils.isEmpty(processedPath)) {
            return false
        }

        if (processedPath == "/" &&
            DeepLinkUtils(context.applicationContext).isVipHost(host)
        ) {
            processedPath = context.getString(StringRes.vip_landing_path_prefix)
            return true
        }

        if ("shop".equals(host, ignoreCase = true)) {
            processedPath = context.getString(StringRes.shop_path_prefix) + encodedPath
        }

        return true
    }

    /**
     * True if either the host equals the fixed delivery host or the path starts with
     * /reset/password. An intent without data gives false.
     */
    fun isPasswordResetLink(intent: Intent): Boolean {
        return intent.data?.host == "delivery.mainsite.example" ||
                intent.data?.path?.startsWith("/reset/password") == true
    }

    interface TargetCallback {
        fun onTargetResolved(target: String, targetMetaData: TargetMetaData?)
    }
}
