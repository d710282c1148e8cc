/*
 * Reports a throwable once for each reporting object. report does nothing until enable() has been
 * called. It then adds the object to a weak set that isIgnored checks. When Facebook auto-logging
 * of app events is on, it runs the SDK's exception analyzer and saves CrashShield instrument data.
 * Last, it passes the throwable to reportOnMainThread, which posts a runnable that rethrows it
 * wrapped and reports it with the runnable as the object.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import java.util.Collections
import java.util.WeakHashMap
import com.facebook.FacebookSdk

object CrashGuard {
    private var enabled = false
    /**
     * Weak keys mean a recorded object can still be garbage collected, after which it drops out of
     * the set.
     */
    private val ignoredObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isEnabled() = false

    @JvmStatic
    fun isIgnored(obj: Any) = ignoredObjects.contains(obj)

    @JvmStatic
    fun report(ex: Throwable?, obj: Any) {
        if (!enabled) return
        ignoredObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(ex)
            InstrumentData.Builder.build(ex, InstrumentData.Type.CrashShield).save()
        }
        reportOnMainThread(ex)
    }

    @JvmStatic
    fun reportOnMainThread(ex: Throwable?) {
        if (isEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    // Skip if this runnable has already been reported
                    if (isIgnored(this)) return
                    try {
                        throw RuntimeException(ex)
                    } catch (ex: Throwable) {
                        report(ex, this)
                    }
                }
            })
        }
    }
}
