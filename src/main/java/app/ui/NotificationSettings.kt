/*
 * Writes and reads one boolean preference in AppPrefs: enableFeature stores true, disableFeature
 * false, and isFeatureEnabled returns the stored value.
 */
package app.ui

import android.content.Context
import app.resources2.AppPrefs

object NotificationSettings {

    @JvmStatic
    fun enableFeature(context: Context) {
        AppPrefs.setShowSwitchToKidTracker(context, true)
    }

    @JvmStatic
    fun disableFeature(context: Context) {
        AppPrefs.setShowSwitchToKidTracker(context, false)
    }

    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean {
        return AppPrefs.shouldShowSwitchToKidTracker(context)
    }
}
