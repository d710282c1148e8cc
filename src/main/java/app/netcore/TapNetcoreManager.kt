/*
 * Wraps the Smartech push SDK and the Evdezo SDK behind one process-wide singleton. initializeSdk2
 * must run first. It initialises Smartech, tracks the install or update, asks SmartPush for an
 * existing FCM token and registers NetcoreDeeplinkReceiver for inbox clicks. It then applies the
 * notification options and routes Evdezo deeplinks and events back into the app. The other methods
 * forward login, logout, tokens, profile attributes, incoming payloads and permission state to the
 * same SDKs, looking up each SDK instance through a WeakReference to the given context.
 */
package app.netcore

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.crashlytics.Logger
import app.core.coroutines.AppUtils
import app.resources2.AppPrefs
import app.ui.DateHelper
import analytics.AnalyticsHub
import deeplink.DeepLinkHelper
import com.pritanor.android.Smartech
import com.pritanor.android.smartechpush.SmartPush
import com.pritanor.android.smartechpush.notification.SMTNotificationOptions
import io.evdezo.hanselsdk.Evdezo
import io.evdezo.ujmtracker.EvdezoTracker
import java.lang.ref.WeakReference
import java.util.HashMap
import org.json.JSONObject

class TapNetcoreManager private constructor() {

    companion object {
        private var instance: TapNetcoreManager? = null

        /**
         * Uses double-checked locking: the outer check skips the lock once an instance exists, and
         * the inner check stops two threads that both saw null from creating two instances.
         */
        fun getInstance(): TapNetcoreManager {
            if (instance == null) {
                synchronized(TapNetcoreManager::class.java) {
                    if (instance == null) {
                        instance = TapNetcoreManager()
                    }
                }
            }
            return instance as TapNetcoreManager
        }

        /**
         * Returns true when the push token is not blank.
         */
        fun isNonBlankToken(token: String): Boolean = token.isNotBlank()

        /**
         * Null or empty links are dropped. Otherwise the link becomes the data URI of an empty
         * Intent, which is handed to DeepLinkHelper.
         */
        private fun handleEvdezoDeeplink(app: Application, deepLink: String?) {
            if (!TextUtils.isEmpty(deepLink)) {
                val deeplinkIntent = Intent().apply {
                    data = Uri.parse(deepLink)
                }
                DeepLinkHelper.handleDeepLink(app, deeplinkIntent)
            }
        }

        /**
         * Only the three listed event names are forwarded to Smartech along with their properties;
         * every other event is ignored.
         */
        private fun handleEvdezoEvent(app: Application, eventName: String?, properties: HashMap<String, Any>?) {
            when(eventName) {
                "evdezo_nudge_event", "evdezo_branch_tracker", "evdezo_nudge_show_event" -> {
                    Smartech.getInstance(WeakReference(app)).trackEvent(eventName, properties)
                }
            }
        }
    }

    fun initializeSdk2(application: Application) {
        Smartech.getInstance(WeakReference(application)).initializeSdk(application)
        val smartech = Smartech.getInstance(WeakReference(application))
        smartech.trackAppInstallUpdateBySmartech()
        Logger.debug("TAPNetcoreManager", "Netcore initialised")

        //fetch already generated token from FCM
        try {
            // A failure here is logged and swallowed, so the receiver, the notification options
            // and the listeners below are still set up.
            SmartPush.getInstance(WeakReference<Context?>(application))
                .fetchAlreadyGeneratedTokenFromFCM()
        } catch (e: Exception) {
            Logger.debug("TAPNetcoreManager", "Fetching FCM token failed. $e")
        }

        val intentFilter = IntentFilter("com.smartech.EVENT_PN_INBOX_CLICK")
        val receiver = NetcoreDeeplinkReceiver()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this inbox-click action; below API 33,
        // where the platform ignores the flag, ContextCompat guards the receiver with the app's own
        // signature permission (declared in the manifest).
        ContextCompat.registerReceiver(application, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        configureNotificationOptions(application)
        // Both listeners capture the Application passed in, so they hold it for as long as they
        // stay registered.
        Evdezo.registerEvdezoDeeplinkListener { deeplink ->
            handleEvdezoDeeplink(application, deeplink)
        }
        EvdezoTracker.registerListener { eventName, properties ->
            handleEvdezoEvent(application, eventName, properties)
        }
        Logger.debug("TAPNetcoreManager", "Netcore initialised")
    }

    /**
     * Sets the same user id in Smartech and in Evdezo, so both SDKs attribute events to one user;
     * a null id is passed through unchanged.
     */
    fun login2(context: Context, userId: String?) {
        Smartech.getInstance(WeakReference(context)).login(userId)
        Evdezo.getUser().setUserId(userId)
    }

    fun logout(context: Context) {
        // Clears the user in both SDKs, so neither keeps the previous identity.
        Smartech.getInstance(WeakReference(context)).logoutAndClearUserIdentity(true)
        Evdezo.getUser().clear()
    }

    fun handleInboxClick(context: Context, intent: Intent) {
        // Runs the receiver's logic synchronously on the given intent, without sending a
        // broadcast.
        NetcoreDeeplinkReceiver().onReceive(context, intent)
    }

    fun registerPushToken(context: Context, pushToken: String) {
        // A token made only of whitespace, such as " ", is rejected before it reaches SmartPush.
        if (!isNonBlankToken(pushToken)) {
            Logger.debug("TAPNetcoreManager", "Skipping empty/blank push token")
            return
        }
        val smartPush = SmartPush.getInstance(WeakReference(context))
        smartPush.setDevicePushToken(pushToken)
    }

    fun syncUserProfile(context: Context) {
        val propertyMap: HashMap<String, Any> = HashMap()
        // BUILD_NUMBER and ANDROID_VERSION_CODE both carry the version code.
        propertyMap["USER_CALENDAR"] = DateHelper.getCalendarType2()
        propertyMap["BUILD_NUMBER"] = AppUtils.getVersionCode(context)
        propertyMap["APP_VERSION"] = AppUtils.getVersionName(context)
        propertyMap["ANDROID_VERSION_CODE"] = AppUtils.getVersionCode(context)
        val smartech = Smartech.getInstance(WeakReference(context))
        smartech.updateUserProfile(propertyMap)
        // Each Evdezo attribute is sent only when its stored preference is non-empty, so missing
        // values are never sent.
        if (!TextUtils.isEmpty(AppPrefs.getDueDate(context))) {
            AnalyticsHub.updateEvdezoAttribute("USER_DUE_DATE", AppPrefs.getDueDate(context))
        }
        if (!TextUtils.isEmpty(AppPrefs.getUserEmail(context))) {
            AnalyticsHub.updateEvdezoAttribute(
                "USER_EMAIL",
                AppPrefs.getUserEmail(context)
            )
        }
        if (!TextUtils.isEmpty(AppPrefs.getSmallestKidName(context))) {
            AnalyticsHub.updateEvdezoAttribute(
                "USER_SMALLEST_KID_NAME",
                AppPrefs.getSmallestKidName(context)
            )
        }
    }

    fun configureNotificationOptions(context: Context) {
        val options = SMTNotificationOptions(context)
        options.setBrandLogo("ic_logo_48dp")
        options.setLargeIcon("ic_logo_48dp")
        options.setSmallIcon("ic_logo_48dp")
        options.setSmallIconTransparent("ic_logo_48dp")
        // Icons are given as resource names, and the transparent icon background as a hex colour
        // string.
        options.setTransparentIconBgColor("#FF0000")
        options.setPlaceHolderIcon("ic_logo_48dp")
        SmartPush.getInstance(WeakReference(context)).setNotificationOptions(options)
    }

    fun restoreSession(app: Application) {
        AppUtils.checkAppInstall(app.applicationContext)
        // Logs the stored user in again only when checkAppUpdate returns true and a user id is
        // saved.
        if (AppUtils.checkAppUpdate(app.applicationContext) && AppPrefs.getUserId(app) != null) {
            login2(app, AppPrefs.getUserId(app))
        }
    }

    fun handlePushNotification2(appContext: Context, pushPayload: Map<String, String>) {
        try {
            // The payload map becomes a JSONObject, and only payloads that SmartPush recognises as
            // its own are passed on as a JSON string. Any exception is logged instead of thrown.
            if (SmartPush.getInstance(WeakReference(appContext)).isNotificationFromSmartech(JSONObject(pushPayload))) {
                SmartPush.getInstance(WeakReference(appContext)).handlePushNotification(JSONObject(pushPayload).toString())
            }
        } catch (e: Exception) {
            Logger.error("TAPNetcoreManager", "Invalid Json For Netcore.")
        }
    }

    fun updateNotificationPermission2(context: Context, isGranted: Boolean) {
        // SmartPush receives 1 when permission is granted and 0 otherwise.
        SmartPush.getInstance(WeakReference(context)).updateNotificationPermission(if (isGranted) 1 else 0)
    }
}
