// Stand-in for the image registry of the nudge SDK (io.evdezo.media), which no registry serves:
// the image keys that the last fetched configuration still refers to.
package io.evdezo.media

import android.content.Context

class ImageKeyRegistry(
    /** The keys still referenced, and when they were recorded (epoch milliseconds). */
    @JvmField val imageKeys: Pair<Set<String>?, Long>
) {
    companion object {
        private const val PREFS = "_EVDEZO_IMAGE_KEYS_SP"
        private const val KEYS = "image_keys"
        private const val TIME = "image_keys_time"

        /** The recorded keys, or null when none were recorded yet. */
        @JvmStatic
        fun load(context: Context): ImageKeyRegistry? {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (!prefs.contains(KEYS)) return null
            return ImageKeyRegistry(Pair(prefs.getStringSet(KEYS, null)?.toSet(), prefs.getLong(TIME, 0L)))
        }
    }
}
