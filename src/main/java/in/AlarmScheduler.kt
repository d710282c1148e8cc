/*
 * Sets and cancels daily reminder alarms keyed by reminder id, and switches the boot receiver
 * component on or off. scheduleAlarm and cancelAlarm build their intent through the same
 * pendingIntent, so a cancel matches the alarm set earlier with the same id.
 */
package `in`

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Calendar

/**
 * Daily kick-counter reminders: one repeating alarm per reminder id, and the boot receiver that
 * sets them again after a restart switched on while any reminder is on.
 */
object AlarmScheduler {
    const val ACTION_REMINDER = "in.AlarmScheduler.REMINDER"
    const val EXTRA_REMINDER_ID = "reminder_id"
    /**
     * ComponentName takes this as the receiver's class name inside the app's own package.
     */
    private const val BOOT_RECEIVER = "in.ReminderBootReceiver"

    /** Fires every day at [hour]:[minute], first at the next such time from now. */
    fun scheduleAlarm(context: Context, id: Int, hour: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Example: at 21:30 with hour 8 and minute 0, today's 08:00 has passed, so the first alarm
        // is tomorrow at 08:00; a time equal to now also moves a day ahead.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY,
            pendingIntent(context, id)
        )
    }

    fun cancelAlarm(context: Context, id: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent(context, id))
    }

    fun enableBootReceiver(context: Context) =
        setBootReceiver(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED)

    fun disableBootReceiver(context: Context) =
        setBootReceiver(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED)

    private fun setBootReceiver(context: Context, state: Int) {
        // DONT_KILL_APP keeps the running app alive while the component state changes.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context.packageName, BOOT_RECEIVER), state, PackageManager.DONT_KILL_APP
        )
    }

    private fun pendingIntent(context: Context, id: Int): PendingIntent {
        // The id is both the extra and the request code; intents that differ only in extras match
        // as one PendingIntent, so the request code keeps each reminder's alarm separate.
        val intent = Intent(ACTION_REMINDER).setPackage(context.packageName).putExtra(EXTRA_REMINDER_ID, id)
        return PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
