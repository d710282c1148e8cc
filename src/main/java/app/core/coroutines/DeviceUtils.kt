/*
 * Holds a Context and uses it to answer device questions (Play services availability, Android ID,
 * dark mode, manufacturer) and to trigger a short vibration. isHuaweiWithoutPlayServices combines
 * the manufacturer check with the Play services status.
 */
package app.core.coroutines

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.VIBRATOR_SERVICE
import android.content.res.Configuration
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import app.crashlytics.Logger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class DeviceUtils(applicationContext: Context) {

    private val context = applicationContext

    fun isGooglePlayAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as an update being required or services being
        // disabled, counts as unavailable.
        return status == ConnectionResult.SUCCESS
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        Logger.debug("TAPDeviceUtils", "Device/Android id %s", androidId)
        // A null setting is returned as an empty string.
        return androidId ?: ""
    }

    fun vibrate() {
        // API 26+ vibrates for 150 ms at amplitude 50 on the 1–255 scale. The older call sets only
        // the duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(
                VibrationEffect.createOneShot(150, 50))
        } else {
            @Suppress("DEPRECATION") (context.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(150)
        }
    }

    fun isDarkMode(): Boolean {
        // The mask keeps only the night bits. Both NIGHT_NO and NIGHT_UNDEFINED give false.
        val nightModeFlags = context.resources.configuration.uiMode and
                             Configuration.UI_MODE_NIGHT_MASK
        Logger.debug("TAPDeviceUtils", "System dark Mode status : %s", (nightModeFlags == Configuration.UI_MODE_NIGHT_YES))
        return (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
    }

    fun isHuawei(): Boolean {
        // The comparison ignores case, so "HUAWEI" also matches.
        return Build.MANUFACTURER.equals("huawei", ignoreCase = true)
    }

    fun isHuaweiWithoutPlayServices(): Boolean {
        return isHuawei() && !isGooglePlayAvailable()
    }

    companion object {
        fun getSdkVersion(): Int {
            return Build.VERSION.SDK_INT
        }
    }
}
