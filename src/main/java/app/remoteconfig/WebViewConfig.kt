package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Host lists and app link fallbacks for web views, read from remote config.
 * See [getAppLinkFallbacks]
 */

object WebViewConfig {

    /**
     * Parses comma separated "key=value" entries into a map of lowercase keys to fallback values.
     */
    fun getAppLinkFallbacks(): Map<String, String> {
        // Entries look like "key=value,key=value".
        val appLinks = FirebaseRemoteConfig.getInstance()
                .getString("webview_app_link_fallbacks")
        val fallbackData = appLinks
                .split(",")
                .mapNotNull {
                    // limit = 2 keeps later "=" signs in the value: "a=b=c" gives key "a" and
                    // value "b=c".
                    val keyValue = it.split("=", limit = 2)
                    // Entries without "=", or with a blank key or value, are dropped.
                    if (keyValue.size == 2) {
                        // Keys are lowercased but values keep their case. With duplicate keys
                        // toMap keeps the last, so "Shop=x,shop=y" gives {shop=y}.
                        val key = keyValue[0].trim().lowercase()
                        val value = keyValue[1].trim()
                        if (key.isEmpty() || value.isEmpty()) {
                            return@mapNotNull null
                        }
                        return@mapNotNull Pair(key, value)
                    } else {
                        return@mapNotNull null
                    }
                }
                .toMap()
        return fallbackData
    }

    /**
     * Which hosts/domains should be treated as external by default
     */
    fun getExternalHosts() : List<String> {
        return getHostList("webview_external_hosts")
    }

    /**
     * Hosts configured as launcher hosts in remote config.
     */
    fun getLauncherHosts() : List<String> {
        return getHostList("webview_launcher_hosts")
    }

    /**
     * The list is comma separated, trimmed, lowercased, and blanks are dropped, so an unset key
     * gives an empty list.
     */
    private fun getHostList(key: String) : List<String> {
        val hostString = FirebaseRemoteConfig.getInstance().getString(key)
        return hostString
            .split(",")
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }
    }

}
