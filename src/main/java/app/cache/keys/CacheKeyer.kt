package app.cache.keys

import n8.k_2

/**
 * Creates a key used for caching.
 */
fun interface CacheKeyer<T : Any> {
    /**
     * May return null, so callers must handle a missing key.
     */
    fun key(data: T, options: k_2): String?
}
