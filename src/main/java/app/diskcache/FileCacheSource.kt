/*
 * Opens a file as a buffered source on first read, reuses it, and closes it along with an optional
 * extra closeable.
 */
package app.diskcache

import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import okio.Path
import app.io.IoUtils

class FileCacheSource(
    private val file: Path,
    val fileSystem: FileSystem,
    val diskCacheKey: String?,
    private val closeable: Closeable?,
    override val metadata: CacheSource.Metadata?
) : CacheSource() {

    private var closed = false
    /**
     * After the first read opens the file, later reads return this same buffer, so all callers
     * share one read position.
     */
    private var cachedSource: BufferedSource? = null

    fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    /**
     * Synchronized so that two first reads cannot open the file twice.
     */
    @get:Synchronized
    override val source: BufferedSource
        get() {
            checkNotClosed()
            cachedSource?.let { return it }
            val source = fileSystem.source(file).buffer()
            cachedSource = source
            return source
        }

    @Synchronized
    override fun close() {
        // Set first, so any later read of source throws IllegalStateException; the file itself is
        // left on disk.
        closed = true
        cachedSource?.let { IoUtils.closeQuietly(it) }
        closeable?.let { IoUtils.closeQuietly(it) }
    }
}
