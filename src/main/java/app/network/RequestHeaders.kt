package app.network

import a10.b0_2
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
        newRequestBuild: b0_2.a_2
    ) {
        // Commerce requests get only the common headers, without euid.
        addCommonHeaders(context, apiConfiguration, newRequestBuild)
    }

    private fun addCommonHeaders(
        context: Context,
        apiConfiguration: ApiConfiguration,
        newRequestBuild: b0_2.a_2
    ) {
        // authCode only decides the log text. The bearer token comes from AppPrefs.
        val authCode: String = apiConfiguration.getAuthorisationHeader()
        val finalToken: String? = AppPrefs.getAuthCode(context)
        // No Authorization header is sent when the stored token is null or empty.
        if (finalToken != null && finalToken.isNotEmpty())
            newRequestBuild.d("Authorization", "Bearer $finalToken")
        Logger.debug("TAG", "authorisationHeader :${if (authCode.isEmpty()) "" else "<redacted>"}")
        val countryCode: String = CountryRepository.resolveDefaultCountryCode(context)
        // Locale, country, network type and launch count are read on every request, so they follow
        // changes without running init again.
        newRequestBuild.d("Content-Type", "application/json")
            .d("sourceApp", "beyeu")
            .d("Accept", "application/json")
            .d("appVersion", apiConfiguration.getVersionCode())
            .d("lang", LocaleUtils.getServerLanguage(context))
            .d("deviceType", "android")
            .d("country", countryCode)
            .d("networkType", NetworkUtils.getNetworkType(context))
            .d(
                "packageName",
                context.packageName
            )
            .d("appLaunchCount", "" + AppPrefs.getAppLaunchCount(context))
            .d("isEmulator", RetrofitFactory.isInitialised.toString())
            .d(
                "deviceId",
                DeviceUtils(context).getAndroidId()
            )

    }

    fun addHeaders(
        headerType: HeaderType,
        context: Context,
        configuration: ApiConfiguration,
        newRequestBuild: b0_2.a_2
    ) {
        // Any header type other than COMMERCE gets the default headers.
        if (headerType == HeaderType.COMMERCE) addCommerceHeaders(
            context,
            configuration,
            newRequestBuild
        ) else addDefaultHeaders(context, configuration, newRequestBuild)
    }

    private fun addDefaultHeaders(
        context: Context,
        apiConfiguration: ApiConfiguration,
        newRequestBuild: b0_2.a_2
    ) {
        addCommonHeaders(context, apiConfiguration, newRequestBuild)
        // euid is added only when a user id is stored. If encryption fails, the request is sent
        // without it.
        val uid: String? = AppPrefs.getTickledUserId(context)
        if (uid != null) {
            try {
                newRequestBuild.d(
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
