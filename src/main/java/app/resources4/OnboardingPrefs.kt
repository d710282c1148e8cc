/*
 * Reads the "tickled_onboarding" flag from the AppPrefs preferences, which is false when it was
 * never stored.
 */
package app.resources4

import android.content.Context
import app.resources2.AppPrefs

object OnboardingPrefs {

    fun isOnboardingTickled(context: Context): Boolean {
        val pref = AppPrefs.getPreferences(context)
        return pref.getBoolean("tickled_onboarding", false)
    }
}
