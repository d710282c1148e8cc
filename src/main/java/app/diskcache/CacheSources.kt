package app.diskcache

import android.content.Context
import java.io.Closeable
import p10.g_2
import p10.k_2
import p10.r0_2
import s8.i_2

fun createSource(source: g_2, context: Context): CacheSource {
    // Wrapped in a lambda so i_2.m(context) runs only when the factory is invoked.
    return LazyCacheSource(source, { i_2.m(context) }, null)
}

fun createSourceWithMetadata(
    source: g_2,
    context: Context,
    metadata: CacheSource.Metadata?
): CacheSource {
    return LazyCacheSource(source, { i_2.m(context) }, metadata)
}

fun createFileSource(
    file: r0_2,
    fileSystem: k_2 = k_2.b,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): CacheSource = FileCacheSource(file, fileSystem, diskCacheKey, closeable, null)
