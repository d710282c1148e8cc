/*
 * Decorates a request builder with the headers the backend expects. addHeaders picks a set by
 * type: commerce requests get only the common headers, while default requests get the common
 * headers plus an encrypted user id. The common set combines the bearer token from preferences
 * with app, locale, country, network and device details, all read from the context at call time.
 */
package app.network

import okhttp3.Request
import android.content.Context
import app.crashlytics.Logger
import app.core.coroutines.DeviceUtils
import app.core.coroutines.LocaleUtils
import app.resources2.AesEncryptor
import app.resources2.AppPrefs
import app.resources2.CountryRepository
import app.ui.NetworkUtils
import java.security.GeneralSecurityException

object RequestHeaders {
    private fun addCommerceHeaders(
        context: Context,
        apiConfiguration: ApiConfiguration,
        newRequestBuild: Request.Builder
    ) {
        addCommonHeaders(context, apiConfiguration, newRequestBuild)
    }

    private fun addCommonHeaders(
        context: Context,
        apiConfiguration: ApiConfiguration,
        newRequestBuild: Request.Builder
    ) {
        val authCode: String = apiConfiguration.getAuthorisationHeader()
        val finalToken: String? = AppPrefs.getAuthCode(context)
        // The Authorization header is set only when a non-empty token is stored; otherwise the
        // request goes out without one.
        if (finalToken != null && finalToken.isNotEmpty())
            newRequestBuild.header("Authorization", "Bearer $finalToken")
        // Only whether the configured header is empty is logged; its value is replaced by a
        // placeholder.
        Logger.debug("TAG", "authorisationHeader :${if (authCode.isEmpty()) "" else "<redacted>"}")
        val countryCode: String = CountryRepository.resolveDefaultCountryCode(context)
        // header() replaces any existing value with the same name, so calling this twice on one
        // builder does not duplicate headers.
        newRequestBuild.header("Content-Type", "application/json")
            .header("sourceApp", "beyeu")
            .header("Accept", "application/json")
            .header("appVersion", apiConfiguration.getVersionCode())
            .header("lang", LocaleUtils.getServerLanguage(context))
            .header("deviceType", "android")
            .header("country", countryCode)
            .header("networkType", NetworkUtils.getNetworkType(context))
            .header(
                "packageName",
                context.packageName
            )
            .header("appLaunchCount", "" + AppPrefs.getAppLaunchCount(context))
            .header("isEmulator", RetrofitFactory.isInitialised.toString())
            .header(
                "deviceId",
                DeviceUtils(context).getAndroidId()
            )

    }

    fun addHeaders(
        headerType: HeaderType,
        context: Context,
        configuration: ApiConfiguration,
        newRequestBuild: Request.Builder
    ) {
        if (headerType == HeaderType.COMMERCE) addCommerceHeaders(
            context,
            configuration,
            newRequestBuild
        ) else addDefaultHeaders(context, configuration, newRequestBuild)
    }

    private fun addDefaultHeaders(
        context: Context,
        apiConfiguration: ApiConfiguration,
        newRequestBuild: Request.Builder
    ) {
        addCommonHeaders(context, apiConfiguration, newRequestBuild)
        // The euid header is added only when a user id is stored. An encryption failure is logged
        // and the request continues without it.
        val uid: String? = AppPrefs.getTickledUserId(context)
        if (uid != null) {
            try {
                newRequestBuild.header(
                    "euid",
                    AesEncryptor.encrypt("AES_KEY_16_CHARS", uid)
                )
            } catch (e: GeneralSecurityException) {
                Logger.error("TAPHeaders","Security Exception: ${e.message}",e)
                e.printStackTrace()
            }
        }
    }

    enum class HeaderType {
        COMMERCE, DEFAULT
    }
}
