// Stand-in for the logger of the nudge SDK's core (io.evdezo.core), which no registry serves:
// the calls the app makes, written to android.util.Log.
package io.evdezo.core.logger

import android.util.Log

object HSLLogger {
    private const val TAG = "Evdezo"

    @JvmStatic
    fun d(message: String?) { Log.d(TAG, message.orEmpty()) }

    @JvmStatic
    fun printStackTrace(throwable: Throwable?) { Log.e(TAG, throwable?.message, throwable) }

    @JvmStatic
    fun printStackTrace(throwable: Throwable?, message: String?, group: LogGroup) {
        Log.e(TAG, "[${group.name}] ${message.orEmpty()}", throwable)
    }
}
