/*
 * Converts dp to pixels as a float using display density, and reports whether an installed package
 * is enabled, treating a package that is not found as not enabled.
 */
package core.extensions

import android.content.Context
import android.content.pm.PackageManager

fun dpToPixelsFloat(context: Context, dp: Float): Float {
    return dp.times(context.resources.displayMetrics.density)
}

fun isPackageEnabled(packageName: String, packageManager: PackageManager): Boolean {
    val enabled = try {
        packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (ignored: PackageManager.NameNotFoundException) {
        false
    }
    return enabled
}
