package app.cache.keys

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import android.content.res.Configuration

/**
 * Use the [Uri] string as the cache key.
 * If the Uri's scheme is 'android.resource' append a key derived from the current configuration.
 */
internal class UriCacheKeyer : CacheKeyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Resource URIs can resolve to different content per configuration, so a
        // configuration-derived suffix keeps those variants under separate keys.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
