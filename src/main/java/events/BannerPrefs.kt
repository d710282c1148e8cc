package events

import android.content.Context
import app.resources2.AppPrefs

/**
 * Whether the user has closed the info banner of the compose screen. Nothing is stored here until
 * the banner is dismissed, so it shows by default.
 */
object BannerPrefs {
    private const val KEY_BANNER_DISMISSED = "post_compose_info_banner_dismissed"

    fun isBannerDismissed(context: Context): Boolean =
        AppPrefs.getPreferences(context).getBoolean(KEY_BANNER_DISMISSED, false)
}
