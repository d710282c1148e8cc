// Stand-in for the media cache of the nudge SDK (io.evdezo.cache), which no registry serves:
// the files behind the keys of CacheStore, in the app's cache folder.
package io.evdezo.cache

import android.content.Context
import java.io.File

object CacheFiles {
    private const val DIR = "evdezo_media"

    /** The cached file for [key], or null when none exists. */
    @JvmStatic
    fun fileFor(context: Context, key: String): File? {
        val file = File(File(context.cacheDir, DIR), key.hashCode().toUInt().toString(16))
        return if (file.exists()) file else null
    }

    /** Empties [file] in place, so nothing of it stays readable before it is deleted. */
    @JvmStatic
    fun clearFile(file: File) {
        if (file.isFile) file.writeBytes(ByteArray(0))
    }
}
