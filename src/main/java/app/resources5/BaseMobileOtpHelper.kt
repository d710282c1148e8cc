/*
 * Reads a mobile OTP config as JSON from Firebase Remote Config under the key supplied by the
 * subclass, parses it with Moshi and answers country questions from it. Every call re-reads and
 * re-parses the config. A parse exception is logged and turns into null, so callers then get an
 * empty country list or false.
 */
package app.resources5

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileOtpConfig
import app.resources2.CountryRepository
import app.crashlytics.Logger

abstract class BaseMobileOtpHelper {

    abstract val configKey: String

    private val tag = "MobileOtpHelper"

    protected fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    fun getCountries(): List<CountryCode> {
        return getConfig()?.countries ?: emptyList()
    }

    fun hasMultipleCountries(): Boolean {
        return getCountries().size > 1
    }

    fun getConfig(): MobileOtpConfig? {
        val jsonString = getRemoteConfig().getString(configKey)
        return parseConfig(jsonString)
    }

    /**
     * With no selected country, the device default code is used. The match ignores case, and a
     * missing config or country list gives false.
     */
    fun isOtpEnabledForCountry(context: Context, selectedCountry: String? = null): Boolean {
        val config = getConfig()
        val countryCode = selectedCountry ?: CountryRepository.resolveDefaultCountryCode(context)
        return config?.otpEnableCountries?.contains(countryCode, ignoreCase = true) == true
    }

    private fun parseConfig(jsonString: String): MobileOtpConfig? {
        return try {
            Moshi.Builder().build().adapter(MobileOtpConfig::class.java).fromJson(jsonString)
        } catch (e: Exception) {
            Logger.error(tag, "Invalid Config : $jsonString")
            null
        }
    }

    /**
     * Tries the configured country matching the device default first, then the first configured
     * country. Only when the list is empty does it log a warning and return
     * CountryCode.defaultCountry().
     */
    fun findCountryCode(context: Context): CountryCode {
        val defaultCountryCode = CountryRepository.resolveDefaultCountryCode(context)

        val countries = getCountries()
        return countries.find { it.countryCode == defaultCountryCode }
            ?: countries.firstOrNull()
            ?: run {
                Logger.warn(tag, "No countries in mobile_otp_config for country: $defaultCountryCode")
                CountryCode.defaultCountry()
            }
    }
}
