// Stand-in for the media cache of the nudge SDK (io.evdezo.cache), which no registry serves:
// the index of cached files, one SharedPreferences key per file holding the time it was stored.
package io.evdezo.cache

import android.content.Context
import android.content.SharedPreferences

object CacheStore {
    private const val PREFS = "_EVDEZO_MEDIA_CACHE_SP"

    @JvmStatic
    fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The entry stored under [key], or null when there is none or it is not a timestamp. */
    @JvmStatic
    fun getEntry(context: Context, key: String): CacheEntry? {
        val value = prefs(context).all[key] ?: return null
        val timestamp = when (value) {
            is Long -> value
            is Int -> value.toLong()
            is String -> value.toLongOrNull() ?: return null
            else -> return null
        }
        return CacheEntry(timestamp)
    }
}
