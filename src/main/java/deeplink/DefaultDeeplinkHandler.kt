/*
 * Dispatches a deeplink to the first processor whose canProcess accepts it, returning that result,
 * else false.
 */
package deeplink

import android.net.Uri
import app.crashlytics.Logger

class DefaultDeeplinkHandler(private val processors: Set<DeeplinkProcessor>) {

    companion object {
        private const val TAG = "DefaultDeeplinkHandler"
    }

    fun process(deeplink: String, uriFromIntent: Uri): Boolean {

        Logger.log(TAG, "Process deeplink :: $deeplink")

        // The set's iteration order decides which processor wins when several accept.
        processors.forEach {

            if (it.canProcess(deeplink)) {

                return it.process(deeplink, uriFromIntent)
            }
        }

        return false
    }
}
