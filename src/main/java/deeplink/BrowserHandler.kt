/*
 * Decides whether a deep-link Uri is excluded from in-app handling, using a per-host JSON map read
 * once from Firebase Remote Config when the handler is built. isExcludedUri looks up the Uri's
 * host in that map. It then tries an exact match on the decoded path and a prefix match on the
 * encoded path.
 */
package deeplink

import android.net.Uri
import app.crashlytics.Logger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject

internal class BrowserHandler {
    private val excludedPathPrefix: String
    private val excludedPaths: JSONObject

    /**
     * The config string must be a JSON object shaped like
     * {"h.example":{"path":["/a"],"path_prefixes":["/b"]}}, or the JSONObject constructor throws
     * during construction.
     */
    init {
        excludedPathPrefix =
            FirebaseRemoteConfig.getInstance().getString("excluded_path_prefix")
        excludedPaths = JSONObject(excludedPathPrefix)
    }

    companion object {
        private const val KEY_PATH = "path"
        private const val KEY_PATH_PREFIXES = "path_prefixes"
    }

    fun isExcludedUri(uri: Uri): Boolean {
        try {
            val host = uri.host
            val path = uri.encodedPath
            val plainPath = uri.path
            // A null encoded path or an unlisted host returns false. Any JSON error, such as a
            // host entry that is not an object, is logged and also returns false.
            if (null != path && excludedPaths.has(host)) {
                val excluded = excludedPaths.getJSONObject(host)

                return matchesPath(excluded, plainPath) || matchesPathPrefix(excluded, path)
            }
        } catch (e: Exception) {
            Logger.error("BrowserHandler", "BrowserHandler DeepLink Exception: " + e.localizedMessage, e)
        }
        return false
    }



    private fun matchesPath(hostMapping: JSONObject, path: String?): Boolean {
        if (hostMapping.has(KEY_PATH)) {
            val pathArray = hostMapping.getJSONArray(KEY_PATH)
            // Exact, case-sensitive comparison with the decoded path, so "/a" matches only "/a"
            // and not "/a/x".
            for (i in 0..<pathArray.length()) {
                val prefix = pathArray.getString(i)
                if (prefix == path) {
                    return true // RC path exist from launched path
                }
            }
        }
        return false
    }

    private fun matchesPathPrefix(hostMapping: JSONObject, encodedPath: String): Boolean {
        if (hostMapping.has(KEY_PATH_PREFIXES)) {
            val pathPrefixes = hostMapping.getJSONArray(KEY_PATH_PREFIXES)
            for (i in 0..<pathPrefixes.length()) {
                val prefix = pathPrefixes.getString(i)
                // The prefix test ignores case and runs on the encoded path, so "/b" matches
                // "/B/item%20x".
                if (encodedPath.startsWith(prefix, ignoreCase = true)) {
                    return true // RC path exist from launched path
                }
            }
        }
        return false
    }
}
