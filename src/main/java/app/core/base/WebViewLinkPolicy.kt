/*
 * Decides which links from a web view leave it and launches them as Android activities.
 * shouldOpenExternally combines a scheme check with host lists from WebViewConfig, and openUri
 * then starts the activity. intent: links take a separate path that parses and restricts the
 * embedded Intent. Each launch path catches ActivityNotFoundException, logs it and tries a browser
 * fallback, returning whether anything started.
 */
package app.core.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashlytics.Logger
import app.remoteconfig.WebViewConfig
import java.net.URISyntaxException

object WebViewLinkPolicy {

    private val WEB_SCHEMES = setOf("http", "https", "file", "about", "blob", "data")

    fun isNonWebScheme(uri: Uri): Boolean {
        // A missing scheme becomes "", which is not in WEB_SCHEMES, so a schemeless uri counts as
        // non-web.
        val scheme = (uri.scheme ?: "").lowercase()
        return scheme !in WEB_SCHEMES
    }

    fun matchesHosts(uri: Uri, hosts: List<String>): Boolean {
        val host = uri.host?.lowercase() ?: return false
        // Matches the host itself or any subdomain: with "example.com", "m.example.com" matches
        // but "badexample.com" does not.
        return hosts.any { host == it || host.endsWith(".$it") }
    }

    fun shouldOpenExternally(
        uri: Uri,
        pageUri: Uri? = null,
        launcherHosts: List<String> = WebViewConfig.getLauncherHosts(),
        externalHosts: List<String> = WebViewConfig.getExternalHosts()
    ): Boolean {
        // A link leaves the web view if its own scheme or host says so, or if the current page is
        // on a launcher host, in which case every link from that page does.
        return isNonWebScheme(uri) ||
            matchesHosts(uri, externalHosts) ||
            (pageUri != null && matchesHosts(pageUri, launcherHosts))
    }

    // Replaces the longest matching prefix of the uri with its configured fallback prefix.
    fun getFallbackUri(
        uri: Uri,
        appLinkFallbacks: Map<String, String>
    ): Uri? {
        val uriString = uri.toString()
        val matchedPrefix = appLinkFallbacks.keys
            .filter { prefix -> uriString.startsWith(prefix, ignoreCase = true) }
            .maxByOrNull { prefix -> prefix.length }
            ?: return null

        val fallbackPrefix = appLinkFallbacks.getValue(matchedPrefix)
        val suffix = uriString.substring(matchedPrefix.length)
        return Uri.parse(fallbackPrefix + suffix)
    }

    fun openUri(
        context: Context,
        uri: Uri,
        appLinkFallbacks: Map<String, String> = WebViewConfig.getAppLinkFallbacks()
    ): Boolean {
        // intent: uris carry a serialized Intent and cannot go through ACTION_VIEW.
        if (uri.scheme?.lowercase() == "intent") return openIntentUri(context, uri)

        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
            true
        } catch (e: ActivityNotFoundException) {
            Logger.error("WebViewLinkPolicy", "No app can open $uri", e)
            getFallbackUri(uri, appLinkFallbacks)?.let { fallbackUri ->
                Logger.info("WebViewLinkPolicy", "Falling back to $fallbackUri")
                // The fallback is launched without CATEGORY_BROWSABLE; false is returned when no
                // prefix matched.
                openInBrowser(context, fallbackUri)
            } ?: false
        }
    }

    private fun openIntentUri(context: Context, uri: Uri): Boolean {
        val intent = try {
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            Logger.error("WebViewLinkPolicy", "Malformed intent link $uri", e)
            return false
        }

        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing component and selector means the link cannot target a specific class, so
        // resolution goes through intent filters with the browsable category.
        intent.component = null
        intent.selector = null

        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Logger.error("WebViewLinkPolicy", "No app can open $uri", e)
            // When the intent named a package, its store details page is opened instead; otherwise
            // false.
            intent.getPackage()?.let { packageName ->
                openInBrowser(context, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            } ?: false
        }
    }

    private fun openInBrowser(context: Context, uri: Uri): Boolean {
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            Logger.error("WebViewLinkPolicy", "No app can open $uri", e)
            false
        }
    }

}
