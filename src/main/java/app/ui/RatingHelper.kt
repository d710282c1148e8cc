/*
 * Decides when to prompt for an app rating and opens the store listing. Eligibility combines the
 * login state, the launch count in AppPrefs and whether the version saved for the rating popup
 * differs from CURRENT_APP_VERSION. rateApp picks one of two store URI sets by device type and
 * hands them to openStoreListing, which falls back to a web page.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.coroutines.DeviceUtils
import app.resources2.AppPrefs

object RatingHelper {

    private const val RATING_THRESHOLD = 6
    private const val CURRENT_APP_VERSION = "3.1.28"
    private const val APP_PACKAGE = "com.example.app"

    /**
     * Among activities that handle the market URI, only one from storePackageName is used, and
     * pinning its component keeps other handlers out; without such an app the browser URL opens.
     */
    fun openStoreListing(
        context: Context?,
        appGalleryId: String,
        storePackageName: String,
        browserUrl: String
    ) {
        if (context == null) return

        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appGalleryId))
        val matchingActivities = context.packageManager.queryIntentActivities(marketIntent, 0)

        val storeMatch = matchingActivities.firstOrNull { info ->
            info.activityInfo.applicationInfo.packageName == storePackageName
        }

        if (storeMatch != null) {
            val packageName = storeMatch.activityInfo.applicationInfo.packageName
            val className = storeMatch.activityInfo.name
            val componentName = ComponentName(packageName, className)

            marketIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            marketIntent.component = componentName
            context.startActivity(marketIntent)
        } else {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(browserIntent)
        }
    }

    @JvmStatic
    fun rateApp(context: Context?) {
        if (context == null) return

        val appContext = context.applicationContext
        val deviceUtils = DeviceUtils(appContext)

        // The device check selects the appmarket scheme and its store package; every other device
        // uses the market scheme.
        if (deviceUtils.isHuawei()) {
            openStoreListing(
                context,
                "appmarket://details?id=$APP_PACKAGE",
                "com.huawei.appmarket",
                "https://appgallery.huawei.com/#/app/APPGALLERY_APP_ID"
            )
        } else {
            openStoreListing(
                context,
                "market://details?id=$APP_PACKAGE",
                "com.android.vending",
                "https://play.google.com/store/apps/details?id=$APP_PACKAGE"
            )
        }
    }

    /**
     * True at launch 10 and 50, then at each multiple of 100: 200 passes, 150 fails, and 0 fails
     * because it is below the threshold of 6.
     */
    @JvmStatic
    fun shouldShowRating(context: Context?): Boolean {
        val launchCount = AppPrefs.getAppLaunchCount(context!!)
        if (launchCount == 10) return true
        if (launchCount == 50) return true
        val reachedThreshold = hasReachedThreshold(context)
        return reachedThreshold && launchCount % 100 == 0
    }

    @JvmStatic
    fun hasReachedThreshold(context: Context?): Boolean {
        return AppPrefs.getAppLaunchCount(context!!) >= RATING_THRESHOLD
    }

    /**
     * True when no version is saved or the saved one differs, ignoring case, from
     * CURRENT_APP_VERSION, so it stays true until the current version is saved.
     */
    @JvmStatic
    fun isVersionMismatch(context: Context?): Boolean {
        val savedVersion = AppPrefs.getRatingPopupVersion(context!!)
        if (savedVersion.isNullOrEmpty()) {
            return true
        }
        return !CURRENT_APP_VERSION.equals(savedVersion, ignoreCase = true)
    }

    /**
     * Needs only 6 or more launches, whereas isRatingPromptEligible needs the exact counts
     * shouldShowRating accepts.
     */
    @JvmStatic
    fun canRateApp(context: Context): Boolean {
        return AppPrefs.isLoggedIn(context) &&
                hasReachedThreshold(context) &&
                isVersionMismatch(context)
    }

    /**
     * Same check as isRatingPromptEnabled; a null context gives false rather than throwing.
     */
    @JvmStatic
    fun isRatingPromptAllowed(context: Context?): Boolean {
        return context != null && AppPrefs.isLoggedIn(context) && isVersionMismatch(context)
    }

    @JvmStatic
    fun isFeatureEnabled(context: Context?): Boolean {
        return context != null && AppPrefs.isLoggedIn(context)
    }

    @JvmStatic
    fun isRatingPromptEnabled(context: Context?): Boolean {
        return context != null && AppPrefs.isLoggedIn(context) && isVersionMismatch(context)
    }

    @JvmStatic
    fun isRatingPromptEligible(context: Context): Boolean {
        return AppPrefs.isLoggedIn(context) &&
                shouldShowRating(context) &&
                isVersionMismatch(context)
    }
}
