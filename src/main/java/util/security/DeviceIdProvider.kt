package util.security

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id that identifies this device in signed request headers.
 */
object DeviceIdProvider {

    /**
     * The device's ANDROID_ID; empty when the platform gives none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
