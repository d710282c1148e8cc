/*
 * Classifies deeplink URIs by matching scheme and host against hosts read from string resources
 * and the literals "app" and "shop", and asks the Smartech SDK about intents. Most checks ignore
 * case, but isCommunityHost and isShopDeepLink compare exactly.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import com.pritanor.android.Smartech
import java.lang.ref.WeakReference

class DeepLinkUtils(private val appContext: Context) {

    companion object


    /**
     * Reads both resource strings again on each call; a null host returns false, and an upper-case
     * variant of a community host does not match.
     */
    fun isCommunityHost(uri: Uri): Boolean {

        val host: String = uri.host ?: return false

        val tapCommunityHost = appContext.getString(StringRes.host_tap_community)

        val beyeuCommunityHost = appContext.getString(StringRes.host_beyeu_community)

        return tapCommunityHost == host || beyeuCommunityHost == host

    }


    /**
     * Resource lookups run once at construction, so appContext must resolve these strings when the
     * object is created.
     */
    val tapCommunityHost: String = appContext.getString(StringRes.host_tap_community)

    val beyeuCommunityHost: String = appContext.getString(StringRes.host_beyeu_community)

    private val tapVipHost: String = appContext.getString(StringRes.host_tap_vip)

    private val vipParentsHost: String = appContext.getString(StringRes.host_vip_parents)

    private val mainDomain: String = appContext.getString(StringRes.domain_velvovan)


    private val appHost = "app" // For shop deeplinks from tap://app

    private val tapShopHost: String = appContext.getString(StringRes.host_tap_shop)

    private val tapShopMainDomainHost: String =
        appContext.getString(StringRes.host_tap_shop_velvovan)

    private val shopHost = "shop"


    fun isShopDeepLink(uri: Uri): Boolean {

        val scheme: String = uri.scheme ?: return false

        val host = uri.host ?: return false

        val isSupportedScheme = scheme == "tap" || scheme == "exampleapp"

        val isAppHost = appHost == host

        return isAppHost && isSupportedScheme

    }


    /**
     * Null or empty hosts are logged and fall through to false; any listed host, the main domain
     * or a subdomain of it returns true.
     */
    fun isSupportedHost(host: String?): Boolean {

        Logger.log("DeepLinkUtils","Checking deeplink host :: $host")

        if (host.isNullOrEmpty()) {

            Logger.log("DeepLinkHelper", "Null or empty Host for the deeplink")

        } else if (appHost.equals(host, true) || tapCommunityHost.equals(host,
                true
            ) || beyeuCommunityHost.equals(
                host, true
            ) || vipParentsHost.equals(host, true) || tapVipHost.equals(host,
                true
            ) || tapShopHost.equals(host,
                true) || tapShopMainDomainHost.equals(host,
                true) || shopHost.equals(host, true) ||
            isMainDomainHost(host)
        ) {

            return true
        }

        Logger.log("DeepLinkUtils", "Host not supported for the deeplink")

        return false
    }

    /**
     * Narrower than isSupportedHost: it leaves out both shop resource hosts and the main domain,
     * and a null host matches nothing.
     */
    fun isKnownHost(host: String?): Boolean = appHost.equals(host,
        true) || tapCommunityHost.equals(host,
        true) || beyeuCommunityHost.equals(host,
        true) || tapVipHost.equals(host,
        true) || vipParentsHost.equals(host, true) || shopHost.equals(
        host,
        true
    )


    fun hasAppDomain(host: String?): Boolean = host != null && isMainDomainHost(
        host
    )

    /**
     * Leading dots are dropped first; with domain example.com, both example.com and m.example.com
     * match but badexample.com does not, since a suffix match needs the dot.
     */
    private fun isMainDomainHost(host: String): Boolean {
        val domain = mainDomain.trimStart('.')
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }


    fun isVipHost(host: String?): Boolean = tapVipHost.equals(host,
        true) || vipParentsHost.equals(host, true)


    fun isSmartechDeepLink(intent: Intent) =
        Smartech.getInstance(WeakReference(appContext)).isDeepLinkFromSmartech(intent)

    /**
     * http and https come from resources, while tap and exampleapp are literals; all compare
     * without case.
     */
    fun isSupportedScheme(scheme: String): Boolean = appContext.getString(StringRes.https_scheme).equals(
        scheme,
        true
    ) || appContext.getString(
        StringRes.http_scheme
    ).equals(scheme, true)
            ||
            "tap".equals(scheme, true) ||
            "exampleapp".equals(scheme, true)
}
