/*
 * Decides whether OTP sending is switched off for a phone country during a time window. The JSON
 * config comes from the otp_deactivation_config Remote Config key or from a supplied string.
 */
package app.resources5

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.dallenia.userverification.dtos.OtpDeactivationConfig
import app.crashlytics.Logger
import app.network.MoshiFactory

object OtpDeactivationPolicy {

    private const val TAG = "PhoneOtpPolicy"

    // Allowed sources where deactivation should apply
    private val allowedSources = setOf("sign-up", "profile-update")

    private val configAdapter: JsonAdapter<OtpDeactivationConfig> by lazy {
        MoshiFactory.getMoshi().adapter(OtpDeactivationConfig::class.java)
    }

    /**
     * Returns true if OTP sending should be deactivated for the given scenario.
     */
    fun isDeactivated(configJson: String, source: String, phoneIsoCode: String, nowSec: Long): Boolean {
        // Returns false early unless the source is sign-up or profile-update, the ISO code is
        // non-blank, the config parses, and enabled is exactly true.
        if (!allowedSources.contains(source)) return false
        if (phoneIsoCode.isBlank()) return false
        val config = parseConfig(configJson) ?: return false
        if (config.enabled != true) return false

        // The comma list is trimmed and lowercased, with blanks dropped. For example, " IN, us ,"
        // gives [in, us], so phone code "US" matches.
        val countries = (config.countries ?: "")
            .split(",")
            .mapNotNull { it.trim().lowercase().takeIf { v -> v.isNotEmpty() } }

        val iso = phoneIsoCode.trim().lowercase()
        if (!countries.contains(iso)) return false

        val start = config.startTs ?: 0L
        val end = config.endTs ?: 0L
        // A missing or non-positive start, or an end not after the start, disables the rule. Both
        // bounds are inclusive: with start 100 and end 200, nowSec 200 is deactivated and 201 is
        // not.
        if (start <= 0 || end <= start) return false

        return nowSec in start..end
    }

    /**
     * Reads the config from Remote Config; nowSec defaults to the current device time.
     */
    fun isDeactivatedFromRemoteConfig(source: String, phoneIsoCode: String, nowSec: Long = System.currentTimeMillis() / 1000): Boolean {
        val json = FirebaseRemoteConfig.getInstance().getString("otp_deactivation_config")
        return isDeactivated(json, source, phoneIsoCode, nowSec)
    }

    private fun parseConfig(jsonString: String): OtpDeactivationConfig? {
        return try {
            configAdapter.fromJson(jsonString)
        } catch (e: Exception) {
            Logger.error(TAG, "Invalid Config : $jsonString")
            null
        }
    }
}
