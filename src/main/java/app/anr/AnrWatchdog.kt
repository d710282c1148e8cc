/*
 * Polls the system every 500 ms for processes that are not responding and saves a report when this
 * app's main thread is stuck in SDK-related code. start schedules checkTask on a single-thread
 * scheduler, and each run gets ActivityManager from the SDK application context and passes it to
 * reportAnr. reportAnr keeps only NOT_RESPONDING entries with this process's uid and captures the
 * main thread's stack trace. It skips a trace that matches lastAnrMessage, then saves a new one
 * through InstrumentData for later upload.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import app.crash.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

internal object AnrWatchdog {
    /**
     * Read once when the object is initialised; error entries whose uid differs are skipped in
     * reportAnr.
     */
    private val uid = Process.myUid()
    /**
     * One thread runs every poll in turn, so polls started by start never read and write
     * lastAnrMessage at the same time.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private var lastAnrMessage: String? = ""

    private val checkTask = Runnable { checkAnrState() }

    @JvmStatic
    fun checkAnrState() {
        if (CrashGuard.isIgnored(AnrWatchdog::class.java)) return
        try {
            val manager =
                FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnr(manager)
        } catch (e: Exception) {
            // Failures while polling are skipped until the next run
        } catch (e: Throwable) {
            // Only throwables that are not Exceptions, such as Errors, reach CrashGuard.report
            // here, since the catch above takes every Exception first.
            CrashGuard.report(e, AnrWatchdog::class.java)
        }
    }

    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (CrashGuard.isIgnored(AnrWatchdog::class.java)) return
        if (am != null) {
            try {
                // Can be null when no process is in an error state, which the null check below
                // handles.
                val processes = am.processesInErrorState
                if (processes != null) {
                    for (proc in processes) {
                        if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                            if (proc.uid != uid) // Not our app error
                                continue

                            // The stack comes from the main looper's thread at poll time, not from
                            // proc, so it shows what the main thread is doing at that moment.
                            val mainThread = Looper.getMainLooper().thread
                            val message = InstrumentUtility.getStackTrace(mainThread)
                            // Checked before isSDKRelatedThread, so a message identical to the last upload is
                            // never sent again.
                            if (message == lastAnrMessage) // Don't upload duplicate ANR
                                continue

                            if (!InstrumentUtility.isSDKRelatedThread(mainThread)) continue
                            // Recorded only after isSDKRelatedThread passes, so a rejected message is looked at
                            // again on the next poll.
                            lastAnrMessage = message
                            // proc.shortMsg becomes the report's short text and the main-thread
                            // stack trace its body; save stores it for a later upload.
                            InstrumentData.Builder.build(proc.shortMsg, message).save()
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.report(e, AnrWatchdog::class.java)
            }
        }
    }

    @JvmStatic
    fun start() {
        if (CrashGuard.isIgnored(AnrWatchdog::class.java)) return
        try {
            // With an initial delay of 0 the first check runs at once and then every 500 ms; a
            // fixed-rate task never overlaps its own previous run.
            scheduler.scheduleAtFixedRate(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrWatchdog::class.java)
        }
    }
}
