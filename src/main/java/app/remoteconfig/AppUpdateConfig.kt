package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Controls feature flags in the admin panel and wraps logic that
 * requires evaluating values from [FirebaseRemoteConfig]
 */
object AppUpdateConfig {

    fun isAppUpdateEnabled(): Boolean {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // String.toBoolean is true only for "true", ignoring case; any other value, including
        // unset, gives false.
        val androidInAppUpdateEnabled = firebaseRemoteConfig.getString(
                "android_in_app_update_enabled").toBoolean()
        return androidInAppUpdateEnabled
    }
}
