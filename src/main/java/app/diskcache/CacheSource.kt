/*
 * A closeable holder of a buffered source with optional metadata.
 */
package app.diskcache

import java.io.Closeable
import okio.BufferedSource

sealed class CacheSource : Closeable {
    abstract val source: BufferedSource
    abstract val metadata: Metadata?

    abstract class Metadata
}
