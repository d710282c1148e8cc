package app.diskcache

import android.content.Context
import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem
import okio.Path

fun createSource(source: BufferedSource, context: Context): CacheSource {
    // Wrapped in a lambda so the cache directory is read only when the factory is invoked.
    return LazyCacheSource(source, { context.cacheDir.apply { mkdirs() } }, null)
}

fun createSourceWithMetadata(
    source: BufferedSource,
    context: Context,
    metadata: CacheSource.Metadata?
): CacheSource {
    return LazyCacheSource(source, { context.cacheDir.apply { mkdirs() } }, metadata)
}

fun createFileSource(
    file: Path,
    fileSystem: FileSystem = FileSystem.SYSTEM,
    diskCacheKey: String? = null,
    closeable: Closeable? = null,
): CacheSource = FileCacheSource(file, fileSystem, diskCacheKey, closeable, null)
