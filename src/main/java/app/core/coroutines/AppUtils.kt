/*
 * Reads the installed package's version code and name through PackageManager, and compares that
 * code with the last version code stored in AppPrefs to decide whether this launch is a fresh
 * install or an update. Both checks save the current code when they return true, so later calls in
 * the same run return false. Call order matters: if checkAppInstall runs first and saves a code,
 * checkAppUpdate then compares equal codes and reports no update. The package's first-install and
 * last-update times separate a real install from an update that finds no stored code.
 */
package app.core.coroutines

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.crashlytics.Logger
import app.resources2.AppPrefs

object AppUtils {

    fun getVersionCode(appContext: Context): Long {
        val pInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        // On API 28+ longVersionCode also carries the major version; older platforms only expose
        // the int versionCode.
        val versionCode: Long = if (Build.VERSION.SDK_INT >= 28) {
            pInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            pInfo.versionCode.toLong()
        }
        Logger.info("TAPAppUtils", "App VersionCode : %s", versionCode)
        return versionCode
    }

    fun getVersionName(appContext: Context): String {
        val pInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        return pInfo.versionName ?: ""
    }

    fun checkAppInstall(appContext: Context): Boolean {
        return try {
            val appPrefs = AppPrefs
            // A stored 0 is treated as no earlier version. For example, stored 0 and installed 45
            // enter this branch.
            if (appPrefs.getLastAppVersionCode(appContext) == 0L && getVersionCode(appContext) > appPrefs.getLastAppVersionCode(appContext)) {
                // Differing install and update timestamps mean the package was updated, so this is
                // not reported as an install and the stored code is left unchanged.
                if (isUpdatedSinceInstall(appContext)) {
                    Logger.debug("TAPAppUtils", "Is App Install : FALSE, Special App Update case")
                    return false
                }
                // Saving the current code makes every later install check see a nonzero code and
                // return false.
                AppPrefs.setLastAppVersionCode(appContext, getVersionCode(appContext))
                Logger.debug("TAPAppUtils", "Is App Install : TRUE")
                return true
            }
            Logger.debug("TAPAppUtils", "Is App Install : FALSE")
            return false
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Logger.error("TAPAppUtils", "App Install status check failed as PackageName not found: ", e)
            // If the app's own package lookup fails, the launch is reported as an install.
            return true
        }
    }

    fun checkAppUpdate(appContext: Context): Boolean {
        try {
            val appPrefs = AppPrefs
            // Example: stored 44 and installed 45 returns true and saves 45. A second call
            // compares 45 with 45 and returns false.
            if (appPrefs.getLastAppVersionCode(appContext) != 0L && getVersionCode(appContext) > appPrefs.getLastAppVersionCode(appContext)) {
                AppPrefs.setLastAppVersionCode(appContext, getVersionCode(appContext))
                Logger.info("TAPAppUtils", "Is App Update : TRUE")
                return true
            }
            Logger.info("TAPAppUtils", "Is App Update : FALSE")
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("TAPAppUtils", "App update status check failed as PackageName not found: ", e)
            e.printStackTrace()
        }
        return false
    }

    /**
     * Compares installed date and updated date to check if app was updated after install.
     * @return True, if app 2nd install means updated case, False otherwise.
     */
    fun isUpdatedSinceInstall(appContext: Context): Boolean {
        var isUpdatedSinceInstall = false
        try {
            val appContextPackage = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // Equal timestamps mean the package has not been updated since it was first installed.
            isUpdatedSinceInstall = appContextPackage.firstInstallTime != appContextPackage.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.error("TAPAppUtils", "App PackageName not found: ", e)
            e.printStackTrace()
        }
        return isUpdatedSinceInstall
    }
}
