package app.intent

import android.content.Intent
import android.net.Uri
import com.facebook.applinks.AppLinkData

/**
 * Reads the link an intent carries as an App Link ("al_applink_data"), which then stands for the
 * intent's own data.
 */
object IntentUriHelper {

    /**
     * The App Link's target URI, or null when the intent carries none.
     */
    @JvmStatic
    fun getIntentUri(intent: Intent): Uri? {
        return AppLinkData.createFromAlApplinkData(intent)?.targetUri
    }
}
