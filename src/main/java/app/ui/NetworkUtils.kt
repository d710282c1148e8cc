package app.ui

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the device's connection state. A null context counts as no connection.
 */
object NetworkUtils {

    @Suppress("DEPRECATION")
    private fun activeNetwork(context: Context?): android.net.NetworkInfo? =
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean = activeNetwork(context)?.isConnected == true

    /**
     * The same check as [isNetworkAvailable], for callers that read it off a context.
     */
    @JvmName("isContextNetworkAvailable")
    fun Context?.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

    fun isNetWorkAvailable(context: Context?): Boolean = isNetworkAvailable(context)

    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isConnectedToNetwork(context: Context?): Boolean = isNetworkAvailable(context)

    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isInternetConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context?): Boolean {
        val info = activeNetwork(context)
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * True when the user has turned on Data Saver for this app's background data.
     */
    fun isDataSaverMode(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.isActiveNetworkMetered &&
            manager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    /**
     * The active network's type name (for example WIFI or MOBILE), or "NONE" when offline.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context?): String {
        val info = activeNetwork(context)
        return if (info?.isConnected == true) info.typeName ?: "NONE" else "NONE"
    }

    /**
     * Ads are requested only online and outside Data Saver.
     */
    fun canShowAds(context: Context?): Boolean = isNetworkAvailable(context) && !isDataSaverMode(context)
}
