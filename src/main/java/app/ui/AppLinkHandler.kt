package app.ui

import android.content.Context
import android.net.Uri

/**
 * Resolves the app's own links (short links on the app's link host) inside the app; every other
 * link is left to DeepLinkHelper.
 */
class AppLinkHandler private constructor() {

    fun canHandle(uri: Uri?): Boolean = uri != null && TapLinkHandler.getInstance().canHandle(uri)

    fun isSupportedLink(uri: Uri?): Boolean = canHandle(uri)

    fun resolveUri(context: Context, uri: Uri?) {
        if (uri != null) TapLinkHandler.getInstance().openLink(context, uri)
    }

    companion object {
        @Volatile
        private var instance: AppLinkHandler? = null

        @JvmStatic
        fun getInstance(): AppLinkHandler =
            instance ?: synchronized(this) { instance ?: AppLinkHandler().also { instance = it } }
    }
}
