/*
 * Builds activity and broadcast PendingIntents, adding FLAG_IMMUTABLE where supported so the
 * receiving side cannot alter the wrapped intent.
 */
package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

object PendingIntentHelper {

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
     * code and matching intent.
     */
    fun getActivityPendingIntent(context: Context?, requestCode: Int, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Only the caller's flags plus FLAG_IMMUTABLE are used; FLAG_UPDATE_CURRENT is added only if
     * passed in.
     */
    fun getActivityPendingIntentWithFlags(context: Context?, requestCode: Int, intent: Intent, intentFlag: Int): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or intentFlag)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, intentFlag)
        }
    }

    /**
     * Broadcasts get FLAG_IMMUTABLE only from API 31, where a mutability flag is mandatory;
     * activities get it from API 23.
     */
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
