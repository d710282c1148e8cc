/*
 * Reports whether exact alarms may be scheduled. It always returns true below Android 12 (API 31),
 * and on 12 and later it returns false when context is null.
 */
package app.ui

import android.app.AlarmManager
import android.content.Context
import android.os.Build

object AlarmPermissionChecker {

    fun hasExactAlarmPermission(context: Context?): Boolean {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager?.canScheduleExactAlarms() ?: false
        } else {
            true
        }
    }
}
