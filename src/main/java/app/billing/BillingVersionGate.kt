/*
 * Starts in-app purchase logging through one of two loggers. start() sets the initialized flag and
 * then calls init(), which returns early while the flag is false, so init() only proceeds when
 * reached through start(). init() uses InAppPurchaseAutoLogger when the manifest declares billing
 * client major version 2 or higher and IapLoggingLib2 is enabled, and
 * InAppPurchaseActivityLifecycleTracker otherwise. Throwables go to CrashGuard.report rather than
 * propagating.
 */
package app.billing

import android.content.Context
import android.content.pm.PackageManager
import com.facebook.FacebookSdk
import app.crash.CrashGuard
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean

object BillingVersionGate {

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        if (CrashGuard.isIgnored(BillingVersionGate::class.java)) return
        try {
            initialized.set(true)
            init()
        } catch (e: Throwable) {
            CrashGuard.report(e, BillingVersionGate::class.java)
        }
    }

    @JvmStatic
    private fun init() {
        if (CrashGuard.isIgnored(BillingVersionGate::class.java)) return
        try {
            if (!initialized.get()) return

            // If the version check returns false, the feature flag is not read.
            val useLegacyFlow = isBillingVersionAtLeastTwo() &&
                FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)

            if (useLegacyFlow) {
                InAppPurchaseAutoLogger.startIapLogging(FacebookSdk.getApplicationContext())
            } else {
                InAppPurchaseActivityLifecycleTracker.startIapLogging()
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, BillingVersionGate::class.java)
        }
    }

    // Reads the billing client version from the manifest meta-data and checks its major version.
    private fun isBillingVersionAtLeastTwo(): Boolean {
        if (CrashGuard.isIgnored(this)) return false
        try {
            val context: Context = FacebookSdk.getApplicationContext()
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val billingVersion: String = appInfo.metaData.getString(
                "com.google.android.play.billingclient.version"
            ) ?: return false

            // Only the first dot-separated part counts: "5.0.1" gives 5 and yields true, while
            // "1.4" gives 1 and yields false. A non-numeric part throws NumberFormatException,
            // which the Exception catch turns into false.
            val majorVersion = billingVersion.split(".", limit = 3)[0].toInt()
            return majorVersion >= 2
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
        }
        return false
    }
}
