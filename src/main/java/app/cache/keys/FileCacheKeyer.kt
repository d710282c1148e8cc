package app.cache.keys

import coil.request.Options
import java.io.File

/**
 * Use the file's path, and optionally its last modified date, as the cache key.
 */
internal class FileCacheKeyer(private val addLastModifiedToFileCacheKey: Boolean) : CacheKeyer<File> {
    override fun key(data: File, options: Options): String {
        // Including the modification time changes the key when the file is rewritten in place,
        // e.g. "/a/b.png:12345".
        return if (addLastModifiedToFileCacheKey) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
