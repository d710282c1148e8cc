/*
 * Collects the app's analytics plumbing in one singleton. init stores the application context,
 * creates the Firebase Analytics and AppsFlyer instances, and tags Firebase and Crashlytics with
 * hashed user identifiers read from the tickled_prefs store. Callers build an event through
 * newEvent, fill the EventBuilder with properties and routing switches, and call send or
 * sendWithNaming, which passes the event to Firebase, Smartech and AppsFlyer according to those
 * switches. Every send path reads the singleton's context and service instances. Before init,
 * events therefore reach Firebase and AppsFlyer as no-ops and Smartech not at all. Separate
 * helpers push single user attributes to Crashlytics, Firebase, Smartech and Evdezo.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pritanor.android.Smartech
import timber.log.Timber
import io.evdezo.hanselsdk.Evdezo
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Locale

/**
 * The annotation silences lint about the Context held in appContext, which lives as long as the
 * process does.
 */
@SuppressLint("StaticFieldLeak")
object AnalyticsHub {
    /**
     * Set by the first init call and never replaced by later ones; every sender and profile update
     * reads it, and while it is null they skip their work or pass null on.
     */
    private var appContext: Context? = null
    /**
     * Page names already sent to Smartech as PT Screen Visit, shared by every builder for the life
     * of the process; each name is stored as both key and value.
     */
    private var visitedPages: HashMap<String, String>? = HashMap()
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var appsFlyer: AppsFlyerLib? = null

    /**
     * Each step runs only while its target is still null, so repeated calls keep the first context
     * and instances and do no extra work.
     */
    fun init(applicationContext: Context) {
        if (appContext == null) {
            appContext = applicationContext
        }

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
            appContext?.let {
                // A SHA-256 hex digest is 64 characters long, and only characters 0 to 31 go into
                // the user property; buildUserBundle sends the full digest instead.
                getHashedUserId(it)?.let { id ->
                    setUserAttribute("entity_user_id", id.substring(0, 32))
                }
                getHashedUserEmail(it)?.let { email ->
                    setUserAttribute("entity_user_email", email.substring(0, 32))
                }
            }
            // Sets the Firebase user id to the raw stored id rather than its hash, after the
            // hashed properties are set.
            updateUserId()
        }

        if (appsFlyer == null) {
            appsFlyer = AppsFlyerLib.getInstance()
        }
    }

    /**
     * Call again after the stored id in tickled_prefs changes; a null id is passed straight to
     * Firebase.
     */
    fun updateUserId() {
        firebaseAnalytics?.setUserId(getStoredUserId())
    }

    /**
     * Drops the update when either part is null. The key is uppercased with the root locale, so
     * "city" is sent as "CITY", and the map always holds exactly one entry.
     */
    fun updateLeadSquaredUser(key: String?, value: Any?) {
        if (key == null || value == null) return

        val map = HashMap<String, Any>().apply {
            this[key.uppercase(Locale.ROOT)] = value
        }

        Smartech.getInstance(WeakReference(appContext))
            .updateUserProfile(map)
    }

    /** The Smartech profile update under the name the user-property callers use. */
    fun updateSmartechProfile(key: String?, value: Any?) = updateLeadSquaredUser(key, value)

    /**
     * Writes the same pair to Crashlytics custom keys and to Firebase user properties; a null key
     * or value skips both.
     */
    fun setUserAttribute(key: String?, value: String?) {
        if (key == null || value == null) return

        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        firebaseAnalytics?.setUserProperty(key, value)
    }

    /**
     * Does nothing until init has created the Firebase instance.
     */
    fun logFirebaseEvent(eventName: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    /** Resolves the current Firebase session id and passes it to [onResolved], or null if unavailable. */
    fun fetchSessionId(onResolved: (String?) -> Unit) {
        // Reads the field once, so the null check and the task call see the same instance.
        val instance = firebaseAnalytics
        if (instance == null) {
            onResolved(null)
            return
        }

        // The callback runs later from the task listeners, not inside this call; a successful
        // lookup that yields no session id also passes null.
        instance.sessionId
            .addOnSuccessListener { sessionId -> onResolved(sessionId?.toString()) }
            .addOnFailureListener { throwable ->
                Timber.tag("Helplytics")
                    .e(throwable, "Unable to resolve Firebase session id")
                onResolved(null)
            }
    }



    /**
     * Reads the raw id through the stored context, so it returns null before init.
     */
    fun getStoredUserId(): String? =
        appContext?.let { getTickledPrefs(it).getString("tickled_user_id", null) }

    /**
     * Unlike getStoredUserId, these take an explicit context and return the full 64-character hex
     * digest, or null when nothing is stored.
     */
    fun getHashedUserId(context: Context): String? =
        getTickledPrefs(context).getString("tickled_user_id", null)?.sha256()

    fun getHashedUserEmail(context: Context): String? =
        getTickledPrefs(context).getString("tickled_user_email", null)?.sha256()

    /**
     * Every id and email lookup in this object goes through this private-mode preferences file.
     */
    fun getTickledPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("tickled_prefs", Context.MODE_PRIVATE)

    /** Hex-encoded digest of [input] using the given [algorithm]. */
    fun hash(input: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm).digest(input.toByteArray()).joinToString("") {
            "%02x".format(it)
        }

    /**
     * The string is encoded as UTF-8, and each digest byte becomes two lowercase hex digits, so a
     * 32-byte SHA-256 result gives 64 characters.
     */
    fun String.sha256(): String = hash(this, "SHA-256")

    /**
     * Each call gives a fresh builder, so properties and switches never carry over between events;
     * only visitedPages is shared.
     */
    fun newEvent(): EventBuilder = EventBuilder()

    /** Updates a single attribute on the active Evdezo user profile. */
    fun updateEvdezoAttribute(key: String?, value: Any?) {
        // Doubles and Booleans keep their type, while every other value, Int included, is stored
        // as its string form, so 5 becomes "5".
        if (key == null || value == null) return

        when (value) {
            is Double -> Evdezo.getUser().putAttribute(key, value)
            is Boolean -> Evdezo.getUser().putAttribute(key, value)
            else -> Evdezo.getUser().putAttribute(key, value.toString())
        }
    }

    /**
     * Holds one event's name, properties and destination switches, with only Firebase on by
     * default; sendWithNaming reads the Firebase, Netcore and AppsFlyer switches.
     */
    class EventBuilder internal constructor() {
        private var eventName: String? = null
        /**
         * Keys may be null, and a later put with the same key overwrites the earlier value; values
         * keep their type until a sender converts them.
         */
        private val properties: MutableMap<String?, Any?> = HashMap()
        private var firebaseEnabled = true
        private var netcoreEnabled = false
        private var appsFlyerEnabled = false
        private var facebookEnabled = false
        private var branchEnabled = false

        fun setEventName(event: String?) = apply { eventName = event }

        fun setName(event: String?) = setEventName(event)

        fun addParam(key: String?, value: Any?) = apply { properties[key] = value }

        fun putDouble(key: String?, value: Double?) = apply {
            properties[key] = value
        }

        fun putInteger(key: String?, value: Int?) = apply {
            properties[key] = value
        }

        fun putString(key: String?, value: String?) = apply {
            properties[key] = value
        }

        fun putBoolean(key: String?, value: Boolean) = apply {
            properties[key] = value
        }

        fun putBundles(key: String?, value: Array<Bundle>?) = apply {
            properties[key] = value
        }

        /**
         * Merges into the existing properties, with the incoming map winning on duplicate keys; a
         * null map changes nothing.
         */
        fun withProperties(properties: Map<String, Any?>?) = apply { properties?.let { this.properties.putAll(it) } }

        fun setFirebaseEnabled(trackFirebase: Boolean) = apply { firebaseEnabled = trackFirebase }

        fun setNetcoreEnabled(trackNetcore: Boolean) = apply { netcoreEnabled = trackNetcore }

        fun setAppsFlyerEnabled(trackAppsFlyer: Boolean) = apply { appsFlyerEnabled = trackAppsFlyer }

        fun setFacebookEnabled(trackFacebook: Boolean) = apply { facebookEnabled = trackFacebook }

        fun setBranchEnabled(trackBranch: Boolean) = apply { branchEnabled = trackBranch }

        // The same steps under the other names the callers use.
        fun event(event: String?) = setEventName(event)
        fun name(event: String?) = setEventName(event)
        fun eventName(event: String?) = setEventName(event)
        fun param(key: String?, value: Any?) = addParam(key, value)
        fun put(key: String?, value: Any?) = addParam(key, value)
        fun property(key: String?, value: Any?) = addParam(key, value)
        fun addProperty(key: String?, value: Any?) = addParam(key, value)
        fun putInt(key: String?, value: Int?) = putInteger(key, value)
        fun addIntParam(key: String?, value: Int?) = putInteger(key, value)
        fun paramInt(key: String?, value: Int?) = putInteger(key, value)
        fun setParams(params: Map<String, Any?>?) = withProperties(params)
        fun setProperties(params: Map<String, Any?>?) = withProperties(params)
        fun putAll(params: Map<String, Any?>?) = withProperties(params)
        fun setFirebase(enabled: Boolean) = setFirebaseEnabled(enabled)
        fun sendToFirebase(enabled: Boolean) = setFirebaseEnabled(enabled)
        fun setSmartech(enabled: Boolean) = setNetcoreEnabled(enabled)
        fun sendToMarketing(enabled: Boolean) = setNetcoreEnabled(enabled)
        fun setAppsFlyer(enabled: Boolean) = setAppsFlyerEnabled(enabled)
        fun sendToAttribution(enabled: Boolean) = setAppsFlyerEnabled(enabled)
        fun log() = send()
        fun track() = send()
        fun sendEvent(isNewNamingConnection: Boolean) = sendWithNaming(isNewNamingConnection)
        fun logEvent(isNewNamingConnection: Boolean) = sendWithNaming(isNewNamingConnection)
        fun send(isNewNamingConnection: Boolean) = sendWithNaming(isNewNamingConnection)

        // Markers that callers set on an event; no service here reads them.
        private val markers = HashMap<String, Boolean>()
        fun setFlag(value: Boolean) = apply { markers["flag"] = value }
        fun putBoolean(value: Boolean) = setFlag(value)
        fun setEvdezo(value: Boolean) = apply { markers["evdezo"] = value }
        fun setUserEvent(value: Boolean) = apply { markers["user_event"] = value }
        fun setScreenEventFlag(value: Boolean) = apply { markers["screen_event"] = value }
        fun setNotificationEventFlag(value: Boolean) = apply { markers["notification_event"] = value }
        fun setNonInteraction(value: Boolean) = apply { markers["non_interaction"] = value }
        fun setInteraction(value: Boolean) = apply { markers["interaction"] = value }
        fun setConversionEvent(value: Boolean) = apply { markers["conversion_event"] = value }

        fun send() {
            sendWithNaming(false)
        }

        /**
         * Sends to Firebase, then Smartech, then AppsFlyer, each only when its switch is on; the
         * flag changes only how the Firebase event is named.
         */
        fun sendWithNaming(isNewNamingConnection: Boolean) {
            if (firebaseEnabled) logToFirebase(isNewNamingConnection)
            if (netcoreEnabled) sendToLeadSquared()
            if (appsFlyerEnabled) sendToAppsFlyer()
        }

        @SuppressLint("TimberArgCount")
        private fun logToFirebase(isNewNamingConnection: Boolean) {
            // The bundle starts with the hashed email and id, and then every property is added as
            // a string, so numbers and booleans reach Firebase as text; for example, 3 becomes
            // "3".
            val bundle = buildUserBundle()

            properties.keys.forEach { key ->
                bundle.putString(key, properties[key].toString())
                Timber.tag("Helplytics").d("Key : $key----- Value :${properties[key]}")
            }

            // Under the new naming the event name is sent unchanged. screen_view is handled apart:
            // only a separate bundle with screen_name and screen_class is logged, and nothing is
            // logged when screenName is missing or empty.
            if (isNewNamingConnection) {
                if (eventName.equals("screen_view", ignoreCase = true)) {
                    val screenName = properties["screenName"]?.toString()
                    val screenClass = properties["class_name"].toString()
                    if (!TextUtils.isEmpty(screenName)) {
                        val screenBundle = buildUserBundle().apply {
                            putString("screen_name", screenName)
                            putString("screen_class", screenClass)
                        }
                        logFirebaseEvent("screen_view", screenBundle)
                    }
                } else {
                    eventName?.let { logFirebaseEvent(it, bundle) }
                }
            } else {
                // The root locale lowercases and spaces become underscores, so "PT Screen
                // Visit" becomes "pt_screen_visit".
                val formattedEvent = eventName
                    ?.lowercase(Locale.ROOT)
                    ?.replace(" ".toRegex(), "_")

                formattedEvent?.let { logFirebaseEvent(it, bundle) }
                Timber.tag("Helplytics").d("EVENT NAME : %s", formattedEvent)

                // The old-naming PT Screen Visit is also mirrored as a Firebase screen_view after
                // the formatted event, but only when a screenName property is present.
                if (eventName.equals("PT Screen Visit", ignoreCase = true)) {
                    val pageName = properties["screenName"]?.toString()
                    val pageClass = properties["class_name"].toString()
                    if (!pageName.isNullOrEmpty()) {
                        val screenBundle = buildUserBundle().apply {
                            putString("screen_name", pageName)
                            putString("screen_class", pageClass)
                        }
                        logFirebaseEvent("screen_view", screenBundle)
                    }
                }
            }
        }

        private fun sendToAppsFlyer() {
            // AppsFlyer receives a copy of the properties with their original value types, not the
            // strings Firebase gets; the call is skipped before init.
            val eventData = HashMap<String?, Any?>(properties)
            appsFlyer?.logEvent(appContext, eventName, eventData)
        }

        private fun sendToLeadSquared() {
            val context = appContext ?: return
            val map = HashMap<String, Any>()

            // Null keys are dropped, keys are lowercased, and a null value becomes an empty
            // string, so {"Page": null} is sent as {"page": ""}.
            properties.keys.forEach { key ->
                key?.let {
                    val value = properties[it] ?: ""
                    map[it.lowercase(Locale.ROOT)] = value
                }
            }

            if (eventName.equals("PT Screen Visit", ignoreCase = true)) {
                // The string form of the page property is the key used to skip repeat visits.
                val pageName = properties["page"].toString()

                // Each page visit is tracked only once
                if (visitedPages?.containsValue(pageName) == false) {
                    eventName?.let {
                        Smartech.getInstance(WeakReference(context)).trackEvent(it, map)
                    }
                    // Recorded after the send, so any later PT Screen Visit for the same page is
                    // skipped for the rest of the process.
                    visitedPages?.set(pageName, pageName)
                }
            } else {
                eventName?.let {
                    Smartech.getInstance(WeakReference(context)).trackEvent(it, map)
                }
            }
        }

        /**
         * Both entries hold the full hashed values and are stored as null when there is no context
         * or no stored value.
         */
        private fun buildUserBundle(): Bundle = Bundle().apply {
            val context = appContext

            putString(
                "entity_user_email",
                context?.let { getHashedUserEmail(it) }
            )
            putString(
                "entity_user_id",
                context?.let { getHashedUserId(it) }
            )
        }
    }
}
