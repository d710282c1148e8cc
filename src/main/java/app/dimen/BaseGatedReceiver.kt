/*
 * Base broadcast receiver that passes a broadcast on to its subclass only while the exact-alarm
 * permission check succeeds. Otherwise the broadcast is dropped without any action.
 */
package app.dimen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.AlarmPermissionChecker

abstract class BaseGatedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (AlarmPermissionChecker.hasExactAlarmPermission(context)) {
            onAuthorizedReceive(context, intent)
        }
    }

    /**
     * Subclasses put their work here instead of in onReceive.
     */
    abstract fun onAuthorizedReceive(context: Context, intent: Intent)
}
