/*
 * Resolves colour resources through a Context stored by initialize, returning a fixed fallback
 * until one is stored: white for getColor, and magenta, cyan and light grey for the three
 * community topic colours.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import app.dimens.ColorResources
import androidx.core.content.ContextCompat

object ColorHelper {

    /**
     * Kept until another initialize call replaces it.
     */
    var appContext: Context? = null

    fun initialize(context: Context) {
        appContext = context
    }

    fun getColor(color: Int): Int {
        return appContext?.let { ContextCompat.getColor(it, color) } ?: Color.WHITE
    }

    /**
     * Same as getColor: the resource colour, or the fixed fallback before initialize runs.
     */
    fun getColorOrDefault(color: Int): Int = getColor(color)

    fun getCommunityTopicStartColor(): Int {
        return appContext?.let {
            ContextCompat.getColor(it, ColorResources.community_topic_start_bg)
        } ?: Color.MAGENTA
    }

    fun getCommunityTopicEndColor(): Int {
        return appContext?.let {
            ContextCompat.getColor(it, ColorResources.community_topic_end_bg)
        } ?: Color.CYAN
    }

    fun getCommunityTopicUnselectedColor(): Int {
        return appContext?.let {
            ContextCompat.getColor(it, ColorResources.community_topic_unselected_bg)
        } ?: Color.LTGRAY
    }
}
