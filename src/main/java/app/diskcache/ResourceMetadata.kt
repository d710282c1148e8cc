/*
 * Metadata that names a resource by package name, resource id and density.
 */
package app.diskcache

class ResourceMetadata(
    val packageName: String,
    val resId: Int,
    val density: Int
) : CacheSource.Metadata()
