package app.diskcache

import java.io.Closeable
import p10.g_2
import p10.k_2
import p10.l0_2
import p10.r0_2
import s8.i_2

class FileCacheSource(
    private val file: r0_2,
    val fileSystem: k_2,
    val diskCacheKey: String?,
    private val closeable: Closeable?,
    override val metadata: CacheSource.Metadata?
) : CacheSource() {

    private var closed = false
    private var cachedSource: g_2? = null

    fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    @get:Synchronized
    override val source: g_2
        get() {
            checkNotClosed()
            // Built once and reused, so every caller shares one instance until close.
            cachedSource?.let { return it }
            val source = l0_2.d(fileSystem.q(file))
            cachedSource = source
            return source
        }

    @Synchronized
    override fun close() {
        // Set first, so any later source access fails the check even if releasing throws.
        closed = true
        cachedSource?.let { i_2.d(it) }
        closeable?.let { i_2.d(it) }
    }
}
