/*
 * Forwards Timber log calls to Firebase Crashlytics and drops verbose and debug output.
 */
package app.crashlytics

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree : timber.log.Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return !(priority == Log.VERBOSE || priority == Log.DEBUG)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!isLoggable(tag, priority)) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        // WARN and ASSERT pass isLoggable but match no branch here, so they are dropped as well.
        when (priority) {
            Log.INFO -> crashlytics.log(message)

            Log.ERROR -> {
                // An error that carries a throwable is recorded as a non-fatal exception instead
                // of its message.
                if (t == null) crashlytics.log(message) else crashlytics.recordException(t)
            }
        }
    }

}
