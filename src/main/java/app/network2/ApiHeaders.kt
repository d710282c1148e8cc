/*
 * Builds the headers sent with API calls: a bearer token, fixed client fields, device id,
 * timestamp and an HMAC-SHA256 signature. setAppContext must run before buildHeaders, which throws
 * IllegalStateException otherwise. The signed text joins platform id, app version, device id,
 * current time and a public key as key=value pairs joined with &, and all of these except the key
 * are also sent as separate headers.
 */
package app.network2

import android.annotation.SuppressLint
import android.content.Context
import app.resources2.AppPrefs
import util.security.DeviceIdProvider
import util.security.HmacSigner
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
object ApiHeaders {

    private lateinit var appContext: Context

    fun buildHeaders(): Map<String, String> {
        if (!::appContext.isInitialized) {
            throw IllegalStateException("Please init context before using this function")
        }
        val platformId = Platform.ANDROID.id
        val uniqueId = DeviceIdProvider.getDeviceId(appContext)
        // Read once, so the signed text and the current-time header carry the same millisecond
        // value.
        val currentTime = Calendar.getInstance().timeInMillis
        // With no stored token this is "", giving an Authorization value of "Bearer " with nothing
        // after it.
        val authToken = AppPrefs.getPreferences(appContext).getString("BEYEU_ACCESS_TOKEN", "")
        // The order of these pairs is part of what gets signed; reordering them changes the
        // signature.
        val encodedHeaderSign = "platform=$platformId" +
                "&app-version=2.5.8" +
                "&unique-id=$uniqueId" +
                "&current-time=$currentTime" +
                "&public-key=YOUR_PUBLIC_KEY"
        val sig = HmacSigner.sign("YOUR_HMAC_SECRET", encodedHeaderSign, "HmacSHA256")

        val headers = HashMap<String, String>().apply {
            this["Authorization"] = "Bearer $authToken"
            this["Accept"] = "application/json"
            this["User-Agent"] = "WeBabyV1"
            this["platform"] = platformId.toString()
            this["app-version"] = "2.5.8"
            this["unique-id"] = uniqueId
            this["current-time"] = currentTime.toString()
            this["sig"] = sig
        }

        return headers
    }

    fun setAppContext(context: Context) {
        appContext = context
    }

    enum class Platform(val id: Int, val displayName: String) {
        IOS(1, "IOS"),
        ANDROID(2, "Android")
    }

}
