/*
 * Treats the app as enabled exactly when AppPrefs reports a logged-in user.
 */
package app.dimen

import android.content.Context
import app.resources2.AppPrefs

object AppStateHelper {
    fun isEnabled(context: Context): Boolean {
       return AppPrefs.isLoggedIn(context)
    }
}
