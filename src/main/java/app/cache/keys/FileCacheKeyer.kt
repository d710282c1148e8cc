package app.cache.keys

import n8.k_2
import java.io.File

/**
 * Use the file's path, and optionally its last modified date, as the cache key.
 */
internal class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {
    override fun key(data: File, options: k_2): String {
        // Including the modification time changes the key when the file is rewritten in place,
        // e.g. "/a/b.png:12345".
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
