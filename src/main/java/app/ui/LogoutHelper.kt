package app.ui

import android.content.Context
import app.core.base.CoreApp
import app.resources2.AppPrefs

/**
 * Ends the signed-in session when the token refresh gives up (see app.network.ClearSessionAction
 * and TokenInterceptorModule): drops the tokens held in memory and marks the session as forced out,
 * a mark that the next sign-in clears.
 */
class LogoutHelper {

    fun logout(context: Context) {
        clearSession(context)
        AppPrefs.setForceLogout(context, true)
    }

    fun clearSession(context: Context) {
        (context.applicationContext as? CoreApp)?.let {
            it.authToken = null
            it.deviceToken = null
        }
    }
}
