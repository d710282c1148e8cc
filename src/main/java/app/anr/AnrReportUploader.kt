/*
 * Uploads saved ANR reports and starts the watchdog that records them. enable goes on past the
 * sending flag only once per process: it sends pending reports when auto-logging is on, then
 * starts AnrWatchdog polling. sendReports loads report files, keeps the valid ones, orders them
 * with compareReports and posts at most the first five under "anr_reports". Its callback,
 * handleUploadResponse, clears those same five only on a successful response. Each entry point
 * first checks CrashGuard.isIgnored, and any Throwable it catches goes to CrashGuard.report
 * instead of being thrown.
 */
package app.anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import app.crash.CrashGuard
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException

internal object AnrReportUploader {
    /**
     * Set by the first enable call and never reset here, so later enable calls return at once
     * without sending again or scheduling the watchdog a second time.
     */
    private val sending = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return
        try {
            // getAndSet reads and sets in one atomic step, so only the first caller sees false and
            // goes on.
            if (sending.getAndSet(true)) return

            // Reports go out only when getAutoLogAppEventsEnabled() is true, but the watchdog starts either way.
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }
            AnrWatchdog.start()
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return
        try {
            // While data processing is restricted nothing is loaded or sent, and the report files
            // stay on disk for a later call.
            if (Utility.isDataProcessingRestricted) return

            // Reports failing isValid are dropped before sorting with compareReports.
            val validReports = InstrumentUtility.listAnrReportFiles().map { InstrumentData.Builder.load(it) }.filter { it.isValid }
                .sortedWith { o1, o2 -> compareReports(o1, o2) }
            val requestArray = JSONArray()
            // Caps the request at five: with 8 valid reports, indices 0 to 4 are sent and 5 to 7
            // wait for a later call.
            for (i in 0 until validReports.size.coerceAtMost(5)) {
                requestArray.put(validReports[i])
            }

            // take(5) in the callback picks the same first five reports that went into
            // requestArray, so only reports that were actually sent can be cleared.
            InstrumentUtility.sendReports("anr_reports", requestArray) { response ->
                handleUploadResponse(validReports.take(5), response)
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        // Returns 0 when ignored or on failure, so the pair counts as equal and sorting still
        // finishes.
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return 0
        return try {
            o1.compareTo(o2)
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
            0
        }
    }

    @JvmStatic
    fun handleUploadResponse(validReports: List<InstrumentData>, response: GraphResponse) {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return
        try {
            try {
                // clear() runs on every report in validReports only when error is null and the response
                // JSON has success true.
                if (response.error == null) {
                    val json = response.jsonObject
                    // A null body makes the safe call give null, which is not true, so nothing is
                    // cleared; a missing "success" key throws JSONException, which the catch below
                    // absorbs.
                    if (json?.getBoolean("success") == true) {
                        validReports.forEach { report -> report.clear() }
                    }
                }
            } catch (e: JSONException) {
                // A malformed response leaves the reports untouched
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
        }
    }
}
