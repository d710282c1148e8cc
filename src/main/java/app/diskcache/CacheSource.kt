package app.diskcache

import java.io.Closeable
import p10.g_2

/**
 * Sealed, so every subclass must live in this package and module.
 */
sealed class CacheSource : Closeable {
    abstract val source: g_2
    abstract val metadata: Metadata?

    abstract class Metadata
}
