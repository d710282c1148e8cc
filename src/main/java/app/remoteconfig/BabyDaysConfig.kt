package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Controls the feature flags in the admin and wraps logic that
 * requires evaluating values from the remote config.
 */
object BabyDaysConfig {

    fun isBabyDaysTrackerContentEnabled(): Boolean {
        // getBoolean returns false when the key has neither a remote nor a default value.
        return FirebaseRemoteConfig.getInstance()
                .getBoolean("baby_days_tracker_content_enabled")
    }
}
