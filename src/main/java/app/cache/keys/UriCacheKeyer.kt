package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import n8.k_2
import s8.i_2

/**
 * Use the [Uri] string as the cache key.
 * If the Uri's scheme is 'android.resource' append a key derived from the current configuration.
 */
internal class UriCacheKeyer : CacheKeyer<Uri> {
    override fun key(data: Uri, options: k_2): String {
        // Resource URIs can resolve to different content per configuration, so a
        // configuration-derived suffix keeps those variants under separate keys.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${i_2.k(options.g().resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
