package com.dallenia.tracker

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Posts the tracker's notifications. The home screen clears them on logout and on a restart, so
 * none is left from the previous user or language.
 */
object TrackerNotificationPublisher {

    @JvmStatic
    fun cancelNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
