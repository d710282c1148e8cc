package app.core.coroutines

import android.content.Context
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.resources2.AppPrefs
import java.util.Locale

/**
 * Device, app-version and signed-in user values that requests send along: appVersion,
 * countryCode and the user id.
 */
object DeviceInfo {

    fun getUserId(context: Context): String? = AppPrefs.getTickledUserId(context)

    /**
     * The signed-in user's country; empty when none is stored.
     */
    fun getCountryCode(context: Context): String = AppPrefs.getTickledUserCountry(context) ?: ""

    fun countryCode(context: Context): String = getCountryCode(context)

    fun getAppVersionCode(context: Context): Long = AppUtils.getVersionCode(context)

    fun appVersionCode(context: Context): Long = getAppVersionCode(context)

    fun getVersionCode(context: Context): Long = getAppVersionCode(context)

    fun getAppVersion(context: Context?): Long = context?.let { getAppVersionCode(it) } ?: 0L

    /**
     * Android release and SDK level of the device, sent as OS_VERSION.
     */
    fun getAppVersionAndCode(): String =
        "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"

    /**
     * Country of the network, else of the device locale, as an upper-case ISO code.
     */
    fun getLocation(context: Context): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val iso = tm?.networkCountryIso
        return (if (iso.isNullOrEmpty()) Locale.getDefault().country else iso).uppercase(Locale.ROOT)
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun hideSoftKeyboard(context: Context, windowToken: IBinder?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
