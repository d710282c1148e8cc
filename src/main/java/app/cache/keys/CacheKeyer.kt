package app.cache.keys

import coil.request.Options

/**
 * Creates a key used for caching.
 */
fun interface CacheKeyer<T : Any> {
    /**
     * May return null, so callers must handle a missing key.
     */
    fun key(data: T, options: Options): String?
}
