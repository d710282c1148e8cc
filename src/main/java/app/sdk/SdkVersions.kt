package app.sdk

import android.annotation.SuppressLint
import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

@SuppressLint("ObsoleteSdkInt")
object SdkVersions {
    /**
     * @return The AdServices SDK extension version of the current device, or 0 below API 30.
     */
    fun getSdkExtensionVersion(): Int {
        // SdkExtensions exists only from API 30 (R), so older devices report 0 instead of calling
        // it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ExtensionVersions.getExtensionVersion()
        } else {
            0
        }
    }

    /**
     * Nesting the call keeps every SdkExtensions reference behind the API 30 check.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    object ExtensionVersions {
        fun getExtensionVersion(): Int {
            // 1000000 is the AdServices extension id
            return SdkExtensions.getExtensionVersion(1000000)
        }
    }
}
