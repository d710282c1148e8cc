/*
 * Wraps an already open BufferedSource as a CacheSource and closes it on close.
 */
package app.diskcache

import java.io.File
import okio.BufferedSource
import okio.FileSystem
import okio.buffer
import okio.Path
import app.io.IoUtils

class LazyCacheSource(
    source: BufferedSource,
    private val cacheDirectoryFactory: () -> File,
    override val metadata: CacheSource.Metadata?,
) : CacheSource() {
    private var closed = false
    /**
     * Read by source only when cachedSource is null, and deleted on close when set.
     */
    private var file: Path? = null
    /**
     * Starts as the source passed in, so a read of source returns it directly without opening a
     * file.
     */
    private var cachedSource: BufferedSource? = source

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    val fileSystem: FileSystem get() = FileSystem.SYSTEM

    @get:Synchronized
    override val source: BufferedSource
        get() {
            checkNotClosed()
            cachedSource?.let { return it }
            return fileSystem.source(file!!).buffer().also {
                cachedSource = it
            }
        }

    @Synchronized
    override fun close() {
        // After this, any read of source throws IllegalStateException through checkNotClosed.
        closed = true
        cachedSource?.let { IoUtils.closeQuietly(it) }
        // Only a file recorded by this instance is passed to fileSystem.delete.
        file?.let { fileSystem.delete(it) }
    }
}
