package deeplink

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import java.util.HashMap

/**
 * A utility class for dealing with URLs.
 */
object UrlUtils {

    private val hostWhitelist = listOf(
        "alpha.example",
        "beta.example",
        "gamma.example",
        "delta.example"
    )

    private val ampHostWhitelist = listOf(
        "epsilon.example",
        "sg.delta.example",
        "ph.delta.example",
        "th.delta.example",
        "id.delta.example",
        "vn.delta.example",
        "my.delta.example",
        "lk.delta.example",
        "jp.delta.example",
        "zeta.example",
        "eta.example"
    )



    private val schemes =
        listOf("http", "https", "tap", "exampleapp")

    /**
     * Return the first path of the uri
     *
     * @param data URL
     * @return Null if not set
     */
    fun getFirstPathSegment(data: Uri): String? {

        val pathSegments = data.pathSegments

        if (pathSegments.size >= 1 && !pathSegments[0].equals("amp", ignoreCase = true)) {
            return pathSegments[0].trim()
        }
        return null
    }

    /**
     * Return the last path of the uri
     *
     * @param data URL
     * @return Null if not set
     */
    fun getLastPathSegment(data: Uri): String? {

        val pathSegments = data.pathSegments
        var currentSize = pathSegments.size
        if (currentSize < 1) {
            return null
        }

        val lastPath = pathSegments[currentSize - 1].trim { it <= ' ' }

        if (lastPath.equals("amp", true)) {
            currentSize -= 2 // Move back to -2 index from -1
            return pathSegments.getOrNull(currentSize)?.trim { it <= ' ' }
        }
        return lastPath
    }

    /**
     * Return the last path of the uri
     * Important:- This method is very specific to url of our project where last path is always Id of
     * particular api.
     * @param data URL
     * @return -1 if not set or not numeric
     */
    fun getLastPathSegmentAsInt(data: Uri): Int {

        val pathSegments = data.pathSegments
        var currentSize = pathSegments.size

        if (currentSize < 1) {
            return -1
        }

        var lastPath = pathSegments[currentSize - 1].trim { it <= ' ' }

        if (lastPath.equals("amp", true) || lastPath.equals("ampxa", true)) {
            currentSize -= 2 // Move back to -2 index from -1
            lastPath = pathSegments.getOrNull(currentSize)?.trim { it <= ' ' } ?: return -1
        }

        return if (TextUtils.isDigitsOnly(lastPath))
            lastPath.toInt()
        else
            -1
    }

    /**
     * Get parameter map present in uri.
     *
     * @param data url
     * @return map of params available
     */
    fun getQueryParams(data: Uri): HashMap<String, String> {
        val params = HashMap<String, String>()
        for (param in data.queryParameterNames) {
            params[param] = data.getQueryParameter(param)!!
        }
        return params
    }

    /**
     * Return the second last path of the uri
     *
     * @param data URL
     * @return Null if not set
     */
    fun getSecondLastPathSegment(data: Uri): String? {

        val pathSegments = data.pathSegments
        var currentSize = pathSegments.size
        if (currentSize <= 1) {
            return null
        }
        val lastPath = pathSegments[currentSize - 2].trim { it <= ' ' }
        if (lastPath.equals("amp", true)) {
            currentSize -= 3 // Move back to -3 index from -2
            return pathSegments.getOrNull(currentSize)?.trim { it <= ' ' }
        }
        return lastPath
    }

    /**
     * Return the number of path segments in URL
     *
     * @param data URL
     * @return Total number of paths present
     */
    fun getPathSegmentCount(data: Uri): Int {
        val pathSegments = data.pathSegments
        return pathSegments.size
    }


    /*
    Special handling for WebView:
    AMP urls of trusted hosts lose their "/amp" path part, hosts of the AMP list get a
    "web-view" path appended, and the version query parameter is added when missing.
     */
    fun normalizeUri(context: Context?, uri: Uri): Uri {
        val stringUri = uri.toString()
        if (!stringUri.startsWith("https") && !stringUri.startsWith("http")) {
            // Ignore non accepted Uri
            return uri
        }

        // Its a http Uri
        val host = uri.authority

        // Only go forward in case of trusted host
        if (!isTrustedAuthority(host)) {
            // Not a Tap Url
            return uri
        }

        // WebView url: only append the version param when it is missing
        if (stringUri.contains("/web-view")) {

            val builder = uri.buildUpon()

            if (uri.queryParameterNames == null || !uri.queryParameterNames.contains(
                    "version"
                )
            ) {

                builder.appendQueryParameter(
                    "version",
                    "791"
                )
            }

            return builder.build()
        }

        // We can now do further logic on Uri
        var urlPath = uri.path
        val pathSegmentCount = getPathSegmentCount(uri)

        if (pathSegmentCount > 1) {
            //Something is going on with URL path
            val lastPath = uri.lastPathSegment

            if (!"amp".equals(lastPath, true)) {
                return uri
            }

            if (urlPath != null) {
                urlPath = urlPath.replace("\\/amp/?$".toRegex(), "")
            }
        }

        // Build response
        val builder = Uri.Builder()
        val appendWebViewParam =
            host != null && ampHostWhitelist.contains(host)

        builder.scheme(uri.scheme).authority(host).path(urlPath)

        if (appendWebViewParam) {

            builder.appendPath("web-view")
        }

        builder.encodedQuery(uri.encodedQuery)

        if (uri.queryParameterNames == null || !uri.queryParameterNames.contains(
                "version"
            )
        ) {

            builder.appendQueryParameter(
                "version",
                "791"
            )
        }

        return builder.build()
    }

    fun normalizeUrl(context: Context?, url: String?): String {
        return normalizeUri(context, Uri.parse(url)).toString()
    }

    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http")
    }

    fun isHttpsUrl(url: String): Boolean {
        return url.startsWith("https")
    }

    fun hasTrustedHost(uri: Uri): Boolean {
        val host = uri.authority
        if (host != null) {
            for (trustedHost in hostWhitelist) {
                if (isHostOf(host, trustedHost)) {
                    return true
                }
            }

        }
        return false
    }

    fun isTrustedAuthority(host: String?): Boolean {
        if (!TextUtils.isEmpty(host)) {
            for (trustedHost in hostWhitelist) {
                if (host != null && isHostOf(host, trustedHost)) {
                    return true
                }
            }
        }
        return false
    }

    private fun isHostOf(authority: String, domain: String): Boolean {
        val host = authority.substringAfterLast('@').substringBefore(':')
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }
}
