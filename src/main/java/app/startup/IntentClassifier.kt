package app.startup

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.intent.IntentUriHelper
import app.resources2.AppPrefs
import com.dallenia.data.TargetMetaData
import deeplink.DeepLinkUtils
import deeplink.UrlUtils

/**
 * Evaluates Intent sources and applicability of deep links.
 * Encapsulates the business logic for identifying the origin of an application launch (e.g., widget, push notification, URL deep link).
 */
object IntentClassifier {
    /**
     * Arbitrates and returns the specific source identifier for an incoming Intent.
     */
    fun getIntentSource(appContext: Context, intent: Intent): String {
        // The order sets priority, and the first match wins. An intent that carries both widget
        // and push extras is reported as "tracker_widget".
        if (isWidgetIntent(intent)) {
            return "tracker_widget"
        } else if (isPushDeepLinkIntent(intent)) {
            return "push_notification"
        } else if (isNotificationIntent(intent)) {
            return "tracker_extension"
        }

        // When IntentUriHelper finds a URI, it replaces intent.data. isValidDeepLink and
        // isEmailNewsletterIntent below read intent.data, so this replacement decides what they
        // check.
        val scheme = run {
            var s: String? = intent.scheme
            if (IntentUriHelper.getIntentUri(intent) != null) {
                s = IntentUriHelper.getIntentUri(intent)?.scheme
                intent.data = IntentUriHelper.getIntentUri(intent)
            }
            s
        }

        if (!TextUtils.isEmpty(scheme) && isValidDeepLink(appContext, intent)) {
            return if (isEmailNewsletterIntent(appContext, intent)) {
                "email_news_letter"
            } else "sharing_app_deep_link"
        }
        // This is the default when no extra matches and no valid deep link is present.
        return "app_icon"
    }

    /**
     * Verifies if the intent was opened from one of the notification extras.
     */
    fun isNotificationIntent(intent: Intent): Boolean {
        // openReportsTab counts when its value is 0 or more. The default of -1 means the extra is
        // absent.
        return intent.getBooleanExtra(
            "pull_audio_notification", false)
                || intent.getBooleanExtra("pull_notification", false)
                || intent.getBooleanExtra("baby_migration_notification", false)
                || intent.getBooleanExtra("openTelbeDex", false)
                || intent.getIntExtra("openReportsTab", -1) > -1
    }

    /**
     * Determines whether the incoming intent relates to a kid tracker request originating from the home screen widget.
     */
    fun isWidgetIntent(intent: Intent): Boolean {
        return (intent.getBooleanExtra(
            "tracker_widget_home_screen", false)
                || intent.getBooleanExtra("add_kid_via_home_screen_widget", false))
    }

    /**
     * Checks if the intent contains a push payload for deep linking.
     */
    fun isPushDeepLinkIntent(intent: Intent?): Boolean {
        // A payload with no target is never a push. Target "push_deep_link" also needs a
        // targetUrl, while any other target is enough on its own.
        if (null != intent && null != intent.extras) {
            val bundle = intent.extras
            val targetMetaData = bundle?.getParcelable<TargetMetaData>("extra_parent_town_notification")
            if (null != targetMetaData) {
                if (null == targetMetaData.target) {
                    return false
                }
                return ("push_deep_link" != targetMetaData.target
                        || null != targetMetaData.targetUrl)
            }
        }
        return false
    }

    /**
     * Validates if the intent's URI structure conforms to expected deep link formats and supported schemes.
     */
    fun isValidDeepLink(appContext: Context, intent: Intent): Boolean {
        val deepLinkUtils = DeepLinkUtils(appContext)
        // The !! throws if the intent itself has no scheme.
        if (!deepLinkUtils.isSupportedScheme(intent.scheme!!)) {
            return false
        }
        val uri = intent.data ?: return false
        return !(TextUtils.isEmpty(uri.host) || TextUtils.isEmpty(uri.encodedPath))
    }

    /**
     * Evaluates if the arriving intent originated from an email newsletter based on utm_medium tracking parameters.
     */
    fun isEmailNewsletterIntent(appContext: Context, intent: Intent): Boolean {
        val uri = intent.data
        val keyValueMap: HashMap<String, String>? = if (null != uri) {
            UrlUtils.getQueryParams(uri)
        } else null
        // At least two query params are required. "?utm_medium=email" alone gives false, while
        // "?utm_source=x&utm_medium=email" gives true. The match is by substring, so
        // "newsletter_email" also counts.
        if (keyValueMap != null && keyValueMap.size > 1 && keyValueMap.containsKey("utm_medium")) {
            val utmMedium = keyValueMap.getValue("utm_medium")
            return utmMedium.contains("email")
        }
        return false
    }

    fun getAppState(appContext: Context): String {
        return if (AppPrefs.isFreshAppLaunch(appContext)) "fresh" else "background"
    }

    fun getAppIconName(appContext: Context): String {
        // Falls back to "app_icon", the same default used by getIntentSource.
        val appIconName = AppPrefs.getAppStartSource(appContext)
        return if(appIconName != null) appIconName else "app_icon"
    }

    fun saveAppSource(appContext: Context, appSource: String) {
        AppPrefs.setAppStartSource(appContext, appSource)
    }

    fun setFreshFlag(appContext: Context) {
        AppPrefs.setFreshAppLaunch(appContext, true)
    }

    fun clearFreshFlag(appContext: Context) {
        AppPrefs.setFreshAppLaunch(appContext, false)
    }
    fun getNotificationIcon(appContext: Context): Int {
        return AppPrefs.getAppLaunchCount(appContext)
    }
}
