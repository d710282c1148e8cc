/*
 * Contract for deeplink handlers: canProcess gates, then process handles.
 */
package deeplink

import android.net.Uri

interface DeeplinkProcessor {

    fun canProcess(deeplink: String): Boolean

    fun process(deeplink: String, uriFromIntent: Uri): Boolean
}
