package app.anr

import cb.d1_2
import eb.c_2
import eb.k_2
import app.crash.CrashGuard
import java.util.concurrent.atomic.AtomicBoolean
import la.c0_2
import la.w_2
import org.json.JSONArray
import org.json.JSONException

internal object AnrReportUploader {
    private val sending = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun enable() {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return
        try {
            // getAndSet makes the body run once per process; later calls return here.
            if (sending.getAndSet(true)) return

            // Reports go out only when w_2.p() is true, but the watchdog starts either way.
            if (w_2.p()) {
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
            if (d1_2.V()) return

            // Reports failing f() are dropped before sorting with c_2.b.
            val validReports = k_2.k().map { c_2.a_2.d(it) }.filter { it.f() }
                .sortedWith { o1, o2 -> compareReports(o1, o2) }
            val requestArray = JSONArray()
            // Caps the request at 5, e.g. 8 valid reports send the first 5 after sorting.
            for (i in 0 until validReports.size.coerceAtMost(5)) {
                requestArray.put(validReports[i])
            }

            k_2.r("anr_reports", requestArray) { response ->
                handleUploadResponse(validReports, response)
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun compareReports(o1: c_2, o2: c_2): Int {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return 0
        return try {
            o1.b(o2)
        } catch (e: Throwable) {
            CrashGuard.report(e, AnrReportUploader::class.java)
            // A failing comparison counts as equal so the sort still completes.
            0
        }
    }

    @JvmStatic
    fun handleUploadResponse(validReports: List<c_2>, response: c0_2) {
        if (CrashGuard.isIgnored(AnrReportUploader::class.java)) return
        try {
            try {
                // a() runs on every report in validReports only when b() is null and the response
                // JSON has success true.
                if (response.b() == null) {
                    val json = response.d()
                    if (json?.getBoolean("success") == true) {
                        validReports.forEach { report -> report.a() }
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
