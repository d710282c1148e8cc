package app.billing

import android.content.Context
import android.content.pm.PackageManager
import app.core.AppContextHolder
import app.crash.CrashGuard
import app.features.FeatureFlags
import java.util.concurrent.atomic.AtomicBoolean

object BillingVersionGate {

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        if (CrashGuard.isCrashing(BillingVersionGate::class.java)) return
        try {
            // init() returns at once unless this flag is set, so it has to be set before the call.
            initialized.set(true)
            init()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, BillingVersionGate::class.java)
        }
    }

    @JvmStatic
    private fun init() {
        if (CrashGuard.isCrashing(BillingVersionGate::class.java)) return
        try {
            if (!initialized.get()) return

            // The logging path is taken only when the manifest declares billing major version 2 or
            // higher and the flag is on; otherwise connect directly.
            val useLegacyFlow = isBillingVersionAtLeastTwo() &&
                FeatureFlags.isEnabled(FeatureFlags.Feature.IapLoggingLib2)

            if (useLegacyFlow) {
                IapLogger.log(AppContextHolder.context())
            } else {
                BillingConnector.connect()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, BillingVersionGate::class.java)
        }
    }

    // Reads the billing client version from the manifest meta-data and checks its major version.
    private fun isBillingVersionAtLeastTwo(): Boolean {
        if (CrashGuard.isCrashing(this)) return false
        try {
            val context: Context = AppContextHolder.context()
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val billingVersion: String = appInfo.metaData.getString(
                "com.google.android.play.billingclient.version"
            ) ?: return false

            // Only the text before the first dot counts: "5.2.1" gives 5. A non-numeric major part
            // throws NumberFormatException, which the Exception catch absorbs, and the result is
            // false.
            val majorVersion = billingVersion.split(".", limit = 3)[0].toInt()
            return majorVersion >= 2
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
        return false
    }
}
