package app.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**Global extension property to help retrieve notification manager objects from context classes */
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/** The same manager, for callers that pass the context as an argument. */
@JvmName("notificationManagerOf")
fun getNotificationManager(context: Context): NotificationManager = context.notificationManager

/**Global extension method to notify from notification manager objects using the notification id and notification
 * object.
 */
fun NotificationManager.notifyCompat(id: Int, notification: Notification?) {
    // Below API 33 the notification is always posted. From 33 on it is posted only while
    // notifications are enabled, otherwise it is silently dropped.
    when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
            notify(id, notification)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            if (areNotificationsEnabled()) {
                notify(id, notification)
            }
        }
    }
}
