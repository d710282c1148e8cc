/*
 * Sets up the Firebase Crashlytics, Remote Config and Analytics clients for the signed-in user,
 * and answers a few questions from stored preferences. Each init method stores its client in a
 * lateinit field and returns it, so that field must not be read before its init call. Remote
 * Config setup is asynchronous: settings are applied first, then the XML defaults, then a fetch
 * and activate. The ConfigListener hears back only after a successful activation, and fetchConfig
 * also needs initRemoteConfig to have run first.
 */
package app.resources2

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.crashlytics.Logger
import app.core.coroutines.DeviceUtils
import app.dimens.IntegerResources
import app.dimens.XmlResources
import analytics.userprops.UserPropertiesLogger
import app.ui.TrackerHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FirebaseManager(private val applicationContext: Context) {

    /**
     * Set by initRemoteConfig; fetchConfig and fetchAndActivate read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    lateinit var mFirebaseCrashlytics: FirebaseCrashlytics

    fun initCrashlytics(): FirebaseCrashlytics {
        Logger.instance.log(TAG_FIREBASE_MANAGER, "FirebaseCrashlytics initialised")
        mFirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // User data is attached only when the stored login flag is set; otherwise the instance is
        // returned with no user id or keys.
        if (AppPrefs.isTickledLoggedIn(applicationContext)) {
            val userId = AppPrefs.getTickledUserId(applicationContext)
            val fullName = AppPrefs.getTickledUserFullname(applicationContext)
            val email = AppPrefs.getTickledUserEmail(applicationContext)
            val language = AppPrefs.getTickledUserLanguage(applicationContext)
            val country = AppPrefs.getTickledUserCountry(applicationContext)

            // Each value is set only when it is non-empty; TextUtils.isEmpty treats null as empty,
            // so the !! that follows never meets a null.
            if (!TextUtils.isEmpty(userId)) {
                mFirebaseCrashlytics.setUserId(userId!!)
            }
            if (!TextUtils.isEmpty(fullName)) {
                mFirebaseCrashlytics.setCustomKey("user_name", fullName)
            }
            if (!TextUtils.isEmpty(email)) {
                mFirebaseCrashlytics.setCustomKey("user_email", email)
            }
            if (!TextUtils.isEmpty(language)) {
                mFirebaseCrashlytics.setCustomKey("language_code", language)
            }
            if (!TextUtils.isEmpty(country)) {
                mFirebaseCrashlytics.setCustomKey("country_code", country!!)
            }

            // The due date key is added whenever a non-null due date is stored, without the empty
            // check used above.
            AppPrefs.getDueDate(applicationContext)?.let { mFirebaseCrashlytics.setCustomKey("due_date", it) }
        }
        return mFirebaseCrashlytics
    }

    fun initRemoteConfig(listener: ConfigListener): FirebaseRemoteConfig {
        Logger.instance.log(TAG_FIREBASE_MANAGER, "FirebaseRemoteConfig initialised")
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The minimum fetch interval in seconds comes from an integer resource, so
        // fetchAndActivate reuses cached values until that interval has passed.
        val cacheExpiration: Long = applicationContext.resources.getInteger(IntegerResources.firebase_cache_expiration).toLong()
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(cacheExpiration).build()
        // Chaining keeps the order settings, then defaults, then fetch; the listeners fire on
        // completion rather than success, so a failed settings or defaults task still leads to the
        // fetch.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            .addOnCompleteListener {
                mFirebaseRemoteConfig.setDefaultsAsync(XmlResources.remote_config_defaults)
                    .addOnCompleteListener {
                        fetchAndActivate(listener)
                    }
            }
        // Returned at once, before any fetch has finished; callers that need fetched values must
        // wait for onConfigReady.
        return mFirebaseRemoteConfig
    }

    /**
     * Called with the same instance held in mFirebaseRemoteConfig once the new values are active.
     */
    interface ConfigListener {
        fun onConfigReady(activatedFirebaseRemoteConfig: FirebaseRemoteConfig)
    }

    private fun fetchAndActivate(listener: ConfigListener) {
        Logger.instance.log(TAG_FIREBASE_MANAGER, "Fetching FirebaseRemoteConfig")
        mFirebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener {
                // On failure nothing is reported to the listener, so it may never be called.
                if (it.isSuccessful) {
                    Logger.instance.log(TAG_FIREBASE_MANAGER, "FirebaseRemoteConfig fetched and activated Successfully")
                    listener.onConfigReady(mFirebaseRemoteConfig)
                }
            }
    }

    /**
     * A minimum interval of 0 forces a network fetch whatever the cache setting; activation
     * follows only a successful fetch, and the listener is told once activation completes, whether
     * or not it succeeded.
     */
    internal fun fetchConfig(listener: ConfigListener) {
        mFirebaseRemoteConfig.fetch(0L)
            .addOnCompleteListener { fetchTask ->
                if (fetchTask.isSuccessful) {
                    mFirebaseRemoteConfig.activate().addOnCompleteListener {
                        listener.onConfigReady(mFirebaseRemoteConfig)
                    }
                }
            }
    }

    /**
     * Subscribes this device to the push topic of each of the user's interests.
     */
    fun subscribeToTopics(topics: Set<String>) {
        val messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()
        // Each topic gets its own subscribe call; an empty set makes no calls.
        topics.forEach { messaging.subscribeToTopic(it) }
    }

    fun isArticleDisabled(): Boolean {
        // Reads the Remote Config singleton directly rather than the lateinit field, so this does
        // not depend on initRemoteConfig having run.
        val disabledCountries: String = FirebaseRemoteConfig.getInstance().getString("article_disabled_countries")
        val countryId: String? = AppPrefs.getTickledUserCountry(applicationContext)
        // A case-sensitive substring test: with "IN,US" configured, country "US" gives true, and a
        // null or empty country always gives false.
        return !countryId.isNullOrEmpty() && disabledCountries.contains(countryId, ignoreCase = false)
    }

    fun initAnalytics(): FirebaseAnalytics {
        Logger.instance.log(TAG_FIREBASE_MANAGER, "FirebaseAnalytics initialised for user :" + AppPrefs.getTickledUserId(applicationContext))
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // The Boolean is stored as the text "true" or "false".
        mFirebaseAnalytics.setUserProperty("is_pregnant", isPregnant().toString() + "")
        UserPropertiesLogger.setUserId2(applicationContext, AppPrefs.getTickledUserId(applicationContext))
        UserPropertiesLogger.setApiLevel(Build.VERSION.SDK_INT.toString() + "")
        UserPropertiesLogger.setDarkModeStatus(DeviceUtils(applicationContext).isDarkMode().toString() + "")
        // user_country is set only when a non-empty country is stored.
        AppPrefs.getTickledUserCountry(applicationContext)?.takeIf { it.isNotEmpty() }?.let { mFirebaseAnalytics.setUserProperty("user_country", it) }
        return mFirebaseAnalytics
    }

    /**
     * This method is for users to find out if they pregnant and not delivered
     * On basis of due date being passed then they aren't considered, else yes.
     */
    fun isPregnant(): Boolean {
        val dueDate = AppPrefs.getDueDate(applicationContext)
        // A missing or empty due date counts as not pregnant; the !! is reached only after isEmpty
        // has ruled out null.
        return if (!TextUtils.isEmpty(dueDate)) {
            !TrackerHelper.isDueDatePassed(dueDate!!)
        } else {
            false
        }
    }

    companion object {
        private const val TAG_FIREBASE_MANAGER = "TAPFirebaseManager"
    }
}
