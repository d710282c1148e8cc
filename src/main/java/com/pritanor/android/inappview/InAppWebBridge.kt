/*
 * Connects the HTML page of an in-app message, running in a WebView, to the native SDK. The page
 * pulls two JSON strings through the JavascriptInterface getters: a device, app and user snapshot,
 * and stored app data. It sends actions back through trackInAppAction, and handleInAppAction
 * routes them by actionId. Clicks go through attribution, the custom listener, a deeplink
 * broadcast, an optional link open and then dismissal. Close and unknown actions dismiss the
 * message, tracking and profile actions go to the Smartech instance, personalization requests get
 * a callback payload, and permission actions go to the prompt handler.
 */
package com.pritanor.android.inappview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.pritanor.android.Smartech
import com.pritanor.android.deeplink.SMTDeepLinkHandler
import com.pritanor.android.deviceinfo.Device
import com.pritanor.android.inapp.InAppCustomHTMLListener
import com.pritanor.android.inappmodel.InAppRule
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notificationprompt.NotificationPromptHandler
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.secure.SecureContentReader
import com.pritanor.android.contentpz3.WidgetRepository
import com.pritanor.android.utility.SMTCommonUtility
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Only the context is required; every other collaborator is nullable and is reached through safe
 * calls, so a missing one silently drops its part of an action. inAppMessage gates the attribution
 * event and both deeplink broadcasts.
 */
internal class InAppWebBridge constructor(
    private val context: Context, private var inAppMessage:
    InAppRule?,
    private val actionListener: NotificationPromptHandler?,
    private val callback: BaseFragment?, private val customHtmlListener: InAppCustomHTMLListener?
) {

    companion object {
        private val TAG = InAppWebBridge::class.java.simpleName
    }

    /**
     * prepareSmartechSdkData fills this map in place and returns the same instance, so later calls
     * overwrite the same keys.
     */
    private var appDataMap = HashMap<String, Any?>()

    /**
     * Sent back as callbackId in each personalization response built without an exception.
     */
    private val personalizationCallbackId = "SMTPersonalizationCallback"
    /**
     * Values the page sends as actionId, matched in handleInAppAction. SMTInAppInvalidAction and
     * any unknown value fall to the else branch, which dismisses the message the same way a close
     * does.
     */
    private val clickActionName = "SMTInAppClick"
    private val closeActionName = "SMTInAppClose"
    private val trackEventActionName = "SMTInAppTrackEventViaSDK"
    private val profilePushActionName = "SMTInAppProfilePushViaSDK"
    private val showMessageActionName = "SMTInAppShowMessageInSDK"
    private val personalizationActionName = "SMTInAppGetPersonalizationPayload"
    private val invalidActionName = "SMTInAppInvalidAction"
    private val doubleOptInActionName = "SMTPushNotificationDoubleOptIn"
    private val doubleOptOutActionName = "SMTPushNotificationDoubleOptOut"
    private val openSettingsActionName = "SMTOpenAppDeviceSettings"
    private val showPromptActionName = "SMTShowNativeNotificationPrompt"

    private var canHandleClick = true

    /**
     * An empty string means not loaded yet. Each getter refills its cache while it is empty, so a
     * failed or empty load is retried on the next call, and a non-empty value is kept for the life
     * of this bridge.
     */
    private var smartechSdkDataCache = ""
    private var appDataCache = ""

    /**
     * Collects values from the device-info singleton, the Smartech instance and preferences. One
     * outer try covers every lookup, so an exception stops the filling at that key, and the keys
     * set before it are still returned.
     */
    private fun prepareSmartechSdkData(): HashMap<String, Any?> {
        try {
            val deviceInfo: Device = Device.getInstance(WeakReference(context))
            val smartech = Smartech.getInstance(WeakReference(context))
            val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

            appDataMap["smtSrc"] = "smartech"
            appDataMap["platform"] = "app"
            appDataMap["appJsSdkBuildCode"] = 1
            try {
                // The flag is true only when a stored level exists and differs from 7. With no
                // stored value, the default of 7 makes it false. This inner try keeps a preference
                // failure from skipping the rest of the map.
                val smtDebugLevel = preferenceHelper.getInt("smt_debug_level", 7)
                appDataMap["enableJavaScriptLogsInSDK"] = smtDebugLevel != 7
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }

            appDataMap["identity"] = smartech.userIdentity
            // Each getDeviceObj() or getAppObj() access is null-safe, so a missing object stores
            // null for that key instead of throwing.
            appDataMap["osName"] =
                deviceInfo.getDeviceObj()?.getOSName()
            appDataMap["osVersion"] =
                deviceInfo.getDeviceObj()?.getOSVersion()
            appDataMap["deviceMake"] =
                deviceInfo.getDeviceObj()?.getDeviceMake()
            appDataMap["deviceModel"] =
                deviceInfo.getDeviceObj()?.getDeviceModel()
            appDataMap["guid"] = smartech.deviceUniqueId
            appDataMap["pushToken"] =
                preferenceHelper.getString("push_token_current")
            appDataMap["appId"] = smartech.getAppID()
            appDataMap["appVersion"] =
                deviceInfo.getAppObj()?.getAppVersion()
            appDataMap["appBuild"] =
                deviceInfo.getAppObj()?.getAppBuild()
            appDataMap["appBundleId"] =
                deviceInfo.getAppObj()?.getPackageName()
            appDataMap["sdkVersion"] =
                deviceInfo.getAppObj()?.getSDKVersion()
            appDataMap["advertiserId"] =
                deviceInfo.getDeviceObj()?.getAdvertisingID()
            appDataMap["countryCode"] =
                deviceInfo.getUserLocation()?.getCountryCode()
            appDataMap["deviceWidth"] =
                deviceInfo.getDeviceObj()?.getDeviceWidth()
            appDataMap["deviceHeight"] =
                deviceInfo.getDeviceObj()?.getDeviceHeight()
            appDataMap["deviceLocale"] =
                deviceInfo.getDeviceObj()?.getDeviceLanguage()
            appDataMap["timeZone"] =
                deviceInfo.getDeviceObj()?.getTimeZone()
            appDataMap["lat"] =
                deviceInfo.getDeviceObj()?.getLatitude()
            appDataMap["lng"] =
                deviceInfo.getDeviceObj()?.getLongitude()
            appDataMap["screenOrientation"] =
                deviceInfo.getDeviceObj()?.getScreenOrientation()
            appDataMap["bod"] =
                SMTCommonUtility.getBOD(context)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

        return appDataMap
    }

    private fun askPushPermission(context: Context) {
        SMTLogger.v(TAG, "askSmartechPNPermission called")
        actionListener?.askPermission(context)
    }

    private fun onDontAllowClicked(context: Context) {
        SMTLogger.v(TAG, "dont allow Button")
        actionListener?.onDontAllowClicked(context)
    }

    private fun openNotificationSettings(context: Context) {
        SMTLogger.v(TAG, "openNotificationSetting called")
        actionListener?.openNotificationSettings(context)
    }

    private fun onAllowClicked(context: Context) {
        SMTLogger.v(TAG, "Allow Button clicked")
        actionListener?.onAllowClicked(context)
    }

    /**
     * Called from page JavaScript. It returns the string stored under smt_inapp_app_data, or an
     * empty string when nothing is stored or the read fails.
     */
    @JavascriptInterface
    fun getAppData(): String {
        SMTLogger.internal(TAG, "getAppData called")
        try {
            if (appDataCache.isEmpty()) {
                appDataCache = SMTPreferenceHelper.getAppPreferenceInstance(context, null).getString(
                    "smt_inapp_app_data", ""
                )
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }

        SMTLogger.internal(TAG, "AppData passed to JS : $appDataCache")
        return appDataCache
    }

    /**
     * On the first call it serializes the prepared map to JSON, and later calls return the cached
     * string. If building or serializing throws, an empty string is returned and the next call
     * tries again.
     */
    @JavascriptInterface
    fun getSmartechSDKData(): String {
        SMTLogger.internal(TAG, "getSmartechSDKData called")
        try {
            if (smartechSdkDataCache.isEmpty()) {
                smartechSdkDataCache = JSONObject(prepareSmartechSdkData()).toString()
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(TAG, "Smartech Error: ${t.message}")
        }

        SMTLogger.internal(TAG, "Smartech SDK data passed to JS : $smartechSdkDataCache")
        return smartechSdkDataCache
    }

    /**
     * Entry point for every action the page posts. A null argument is ignored, and anything else
     * goes to handleInAppAction, which catches its own errors.
     */
    @JavascriptInterface
    fun trackInAppAction(inAppData: String?) {
        SMTLogger.v(TAG, "trackInAppClick called with inApp data: $inAppData")
        if (inAppData != null) {
            handleInAppAction(inAppData)
        }
    }

    /**
     * Replies through the fragment callback with {callbackId, data:{events:[{eventName,
     * payload}]}}. For example, ["cart", "", userDataKey] yields at most two entries: the stored
     * cart event and the user attributes, with the blank name skipped. A null or empty string
     * returns without any callback.
     */
    private fun sendPersonalizationPayload(eventListString: String?) {
        try {
            if (eventListString.isNullOrEmpty()) return

            val eventArray = JSONArray(eventListString)
            val eventsArrayList = JSONArray()
            val numberOfEvents = eventArray.length()

            for (i in 0 until numberOfEvents) {
                // The cast throws on a non-string element, and the outer catch then answers the
                // whole request with an empty object instead of a partial list.
                val currentElement = eventArray.get(i) as String
                if (currentElement.isEmpty()) continue // skip if string is empty

                if (currentElement != UserAttributesProvider.userDataKey()) {
                    /*
                    * Any other name is looked up as a stored event.
                    * */
                    val eventData = WidgetRepository.getInstance(WeakReference(context))
                        .getEvent(currentElement)
                    // Names with no stored event are skipped, so the events array can be shorter
                    // than the request.
                    if (eventData != null) {
                        val eventName = eventData.getEventName()
                        val eventPayloadString = eventData.getPayload()
                        val eventPayloadJSONObject = JSONObject(eventPayloadString)
                        // Only the nested payload object is forwarded. If it is absent, put with a
                        // null value leaves the key out, so the entry carries only eventName.
                        val eventPayload = eventPayloadJSONObject.optJSONObject("payload")

                        val eventDataObject = JSONObject()
                        eventDataObject.put("eventName", eventName)
                        eventDataObject.put("payload", eventPayload)

                        eventsArrayList.put(eventDataObject)
                    }
                } else {
                    /*
                    * The user data key returns the stored user attributes.
                    * */
                    try {
                        val eventName = UserAttributesProvider.userDataKey()
                        val preferenceHelper = SMTPreferenceHelper.getAppPreferenceInstance(context, null)

                        // Retrieve UserAttributes
                        val userAttributesString = preferenceHelper.getString(
                            "user_attributes",
                            ""
                        )

                        // The first element of the attribute list goes to SecureContentReader
                        // along with the stored string. An empty list or a read or parse failure
                        // is caught by the inner try, so only this entry is dropped.
                        val userAttributesInfoListJSONArray =
                            UserAttributesProvider.getInstance(WeakReference(context)).getUserAttributesList(context)
                        val xfcFinalUserData =
                            SecureContentReader.getFileContent(
                                userAttributesString,
                                userAttributesInfoListJSONArray[0]
                            )

                        // An empty result is sent as an empty payload object rather than being
                        // left out.
                        val eventPayload = if (xfcFinalUserData.isNotEmpty())
                            JSONObject(xfcFinalUserData) else JSONObject()
                        val eventDataObject = JSONObject()
                        eventDataObject.put("eventName", eventName)
                        eventDataObject.put("payload", eventPayload)

                        eventsArrayList.put(eventDataObject)
                    } catch (t: Throwable) {
                        SMTLogger.printStackTrace(t)
                    }
                }
            }

            val personalizationPayloadJSON = JSONObject()
            personalizationPayloadJSON.put("callbackId", personalizationCallbackId)

            val dataObject = JSONObject()
            dataObject.put(
                "events",
                (if (eventsArrayList.length() > 0) eventsArrayList else JSONArray())
            )

            personalizationPayloadJSON.put("data", dataObject)
            callback?.onPersonalizationPayload(personalizationPayloadJSON)

        } catch (t: Throwable) {
            // A failure outside the per-entry try still invokes the callback once, with an empty
            // object that has no callbackId.
            SMTLogger.printStackTrace(t)

            /**
             * This condition occurs only after exception has been occurred
             * */
            val personalizationPayloadJSON = JSONObject()
            callback?.onPersonalizationPayload(personalizationPayloadJSON)
        }
    }

    /**
     * Expects {"actionId": name, "data": {deeplink, deeplinkData, eventName, payload}}. The opt
     * getters make every field optional, so a missing data object gives empty strings and empty
     * objects. Invalid JSON is logged and nothing is dispatched.
     */
    private fun handleInAppAction(inAppData: String) {
        try {
            val dataObj = JSONObject(inAppData)
            val actionName = dataObj.optString("actionId")
            val data = dataObj.optJSONObject("data")
            val deeplink = data?.optString("deeplink") ?: ""
            val deeplinkData = data?.optJSONObject("deeplinkData") ?: JSONObject()
            val eventName = data?.optString("eventName") ?: ""

            SMTLogger.v(TAG, "trackInAppAction called with action: $actionName")
            val payload = data?.optJSONObject("payload") ?: JSONObject()

            when (actionName) {
                // A click ends in dismissInApp(false, ...) after handling its link, while close
                // and unknown actions call dismissInApp(true, ...) with the deeplink data.
                clickActionName -> handleInAppClick(deeplink, deeplinkData, payload.toString())

                closeActionName -> callback?.dismissInApp(true, deeplinkData)

                showMessageActionName -> {
                    callback?.onInAppShown()
                    actionListener?.onMessageShown()
                }

                trackEventActionName -> {
                    // The payload is flattened one level by jsonToMap first, and an empty
                    // eventName is passed on as is.
                    Smartech.getInstance(WeakReference(context)).trackEvent(eventName, jsonToMap(payload))
                }

                profilePushActionName -> {
                    Smartech.getInstance(WeakReference(context)).updateUserProfile(jsonToMap(payload))
                }

                personalizationActionName -> {
                    // A missing eventNames array becomes "[]", which is non-empty text, so the
                    // page still receives a reply with an empty events list.
                    val array = payload.optJSONArray("eventNames") ?: JSONArray()
                    sendPersonalizationPayload(array.toString())
                }


                // The four permission actions ignore data and only forward to the prompt handler;
                // they do nothing when it is null.
                doubleOptInActionName -> onAllowClicked(context)

                doubleOptOutActionName -> onDontAllowClicked(context)

                openSettingsActionName -> openNotificationSettings(context)

                showPromptActionName -> askPushPermission(context)

                else -> {
                    /* for inappAction  [SMTInAppInvalidAction] and any other random event
                    * */

                    callback?.dismissInApp(true, deeplinkData)
                }
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
            SMTLogger.e(TAG, "Opt in Parsing Error: ${t.message}")
        }
    }

    /**
     * Copies only top-level keys, so nested objects and arrays remain org.json instances inside
     * the map. A null argument gives an empty map.
     */
    private fun jsonToMap(jsonObject: JSONObject?): HashMap<String, Any> {
        val pushPayload = HashMap<String, Any>()
        jsonObject?.let {
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = it[key]
                pushPayload[key] = value
            }
        }
        return pushPayload
    }

    /**
     * clickedUrl from deeplinkData takes priority over deeplinkUrl, but attribution and the custom
     * listener still receive deeplinkUrl. When both are empty, nothing is tracked or broadcast and
     * the message stays open.
     */
    private fun handleInAppClick(deeplinkUrl: String, deeplinkData: JSONObject, payload: String) {
        SMTLogger.v(TAG, "IAM clicked payload: $payload  && deeplinkUrl: $deeplinkUrl && deeplinkData: $deeplinkData")

        var clickedUrl = deeplinkData.optString("clickedUrl", "")
        if (clickedUrl.isEmpty()) clickedUrl = deeplinkUrl

        if (clickedUrl.isNotEmpty()) {
            try {
                // HANDLE DEEPLINK ATTRIBUTION
                handleDeeplinkAttribution(deeplinkUrl, deeplinkData)

                // Rewrites an SMS link whose body is joined with & so the body becomes a query
                // parameter. For example, sms:12345&body=hi matches ([0-9]* takes 1234 and the dot
                // takes 5) and becomes sms:12345?body=hi. Every &body in the string is replaced.
                val regex = Regex("sms:[0-9]*.&body=(?s:.)*")
                if (regex.containsMatchIn(clickedUrl)) {
                    val bodyRegex = Regex("&body")
                    clickedUrl = bodyRegex.replace(clickedUrl, "\\?body")
                }
                try {
                    // Listener failures are caught here so they cannot stop the broadcast or the
                    // dismissal.
                    customHtmlListener?.also {
                        it.onCustomHtmlInAppClick(deeplinkUrl, payload)
                        InAppUtils.sendCustomPayload(it, payload)
                    }
                } catch (t: Throwable) {
                    SMTLogger.printStackTrace(t)
                }

                SMTLogger.i(TAG, "IAM Custom payload from html: $payload")

                val inAppMsg = inAppMessage
                if (inAppMsg != null) {
                    // This runs before the rule's custom payload is read for the log and for the
                    // broadcasts below.
                    InAppUtils.updateCustomPayload(inAppMsg, deeplinkData, deeplinkUrl)
                    SMTLogger.i(TAG, "IAM Custom payload from Inapp rule: ${inAppMsg.getPayload().getCustomPayload()}")
                }

                // On the SDK path, the broadcast carries no URL and clickedUrl is opened here.
                // Otherwise, the URL travels in the broadcast and nothing is opened here. Both
                // broadcasts require a rule.
                if (InAppUtils.isDeeplinkHandledBySdk(context) || InAppUtils.isSdkDeeplink(clickedUrl)) {
                    SMTLogger.internal(TAG, "IAM deeplink handle by SDK")
                    if (inAppMsg != null) {
                        SMTDeepLinkHandler.smtSendBroadcast(
                            context,
                            SMTDeepLinkHandler.getSmtDeeplinkBroadcastIntent(
                                context,
                                null,
                                InAppUtils.mergeCustomPayload(payload, inAppMsg.getPayload().getCustomPayload()),
                                null,
                                "InAppMessage"
                            ),
                            "InAppMessage"
                        )
                    }
                    // JavascriptInterface calls arrive off the main thread, so the activity start
                    // is posted to the main looper with a 50 ms delay. The dismissal in
                    // finishInAppClick below is therefore issued before the link opens.
                    Handler(Looper.getMainLooper()).postDelayed({ openDeeplink(clickedUrl) }, 50)
                } else {
                    if (inAppMsg != null) {
                        SMTDeepLinkHandler.smtSendBroadcast(
                            context,
                            SMTDeepLinkHandler.getSmtDeeplinkBroadcastIntent(
                                context,
                                clickedUrl,
                                InAppUtils.mergeCustomPayload(payload, inAppMsg.getPayload().getCustomPayload()),
                                null,
                                "InAppMessage"
                            ),
                            "InAppMessage"
                        )
                    }
                }
            } catch (t: Throwable) {
                SMTLogger.printStackTrace(t)
            }

            // Runs even when a step above threw, so a click with a non-blank URL always dismisses
            // the message.
            finishInAppClick(deeplinkData)
        } else {
            canHandleClick = false
            SMTLogger.w(TAG, "IAM click not performed as the deeplink value is blank.")
        }
    }

    private fun finishInAppClick(deeplinkData: JSONObject) {
        canHandleClick = false
        callback?.dismissInApp(false, deeplinkData)
    }

    /**
     * Encodes the URL only when InAppUtils asks for it, then starts an ACTION_VIEW intent from the
     * current activity. With no current activity nothing opens, and a parse or start failure is
     * logged.
     */
    private fun openDeeplink(url: String) {
        try {
            var tempUrl = url

            SMTLogger.internal(TAG, "IAM deeplink before encoding: $tempUrl")

            if (InAppUtils.shouldEncodeUrl(url)) {
                tempUrl = InAppUtils.encodeUrl(url)
            }

            SMTLogger.internal(TAG, "IAM final deeplink after encoding: $tempUrl")

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tempUrl))
            InAppUtils.getCurrentActivity()?.startActivity(intent)
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)
        }
    }

    /**
     * Updates attribution parameters from deeplinkUrl. Then, only when a rule exists, it reports
     * event 10054 for that rule with the URL and deeplink data. Failures are logged and do not
     * stop the click.
     */
    private fun handleDeeplinkAttribution(deeplinkUrl: String, deeplinkData: JSONObject) {
        try {
            SMTCommonUtility.updateAttributionParams(context, deeplinkUrl)

            inAppMessage?.also {
                callback?.trackInAppEvent(10054, it, deeplinkUrl, deeplinkData)
            }
        } catch (t: Throwable) {
            SMTLogger.printStackTrace(t)

        }
    }
}
