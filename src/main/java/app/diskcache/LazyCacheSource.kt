package app.diskcache

import java.io.File
import p10.g_2
import p10.k_2
import p10.l0_2
import p10.r0_2
import s8.i_2

class LazyCacheSource(
    source: g_2,
    private val cacheDirectoryFactory: () -> File,
    override val metadata: CacheSource.Metadata?,
) : CacheSource() {
    private var closed = false
    private var file: r0_2? = null
    /**
     * Starts with the given source, so file stays null unless something assigns it.
     */
    private var cachedSource: g_2? = source

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    val fileSystem: k_2 get() = k_2.b

    @get:Synchronized
    override val source: g_2
        get() {
            checkNotClosed()
            cachedSource?.let { return it }
            // Reached only when cachedSource is null; file!! throws NullPointerException if no
            // file was assigned.
            return l0_2.d(fileSystem.q(file!!)).also {
                cachedSource = it
            }
        }

    @Synchronized
    override fun close() {
        closed = true
        cachedSource?.let { i_2.d(it) }
        // Only a file recorded by this instance is passed to fileSystem.h.
        file?.let { fileSystem.h(it) }
    }
}
