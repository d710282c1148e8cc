// Stand-in for the media cache of the nudge SDK (io.evdezo.cache), which no registry serves.
package io.evdezo.cache

/** One cached file: when it was stored, in epoch milliseconds. */
class CacheEntry(@JvmField val timestamp: Long)
