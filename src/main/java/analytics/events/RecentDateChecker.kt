/*
 * Decides whether a timestamp string lies less than 24 hours before now, reading it as UTC with
 * each of three patterns in turn.
 */
package analytics.events

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object RecentDateChecker {
@JvmStatic
fun isCreatedWithinLastDay(createdAt: String?): Boolean {
    if (createdAt == null) return false

    val possibleFormats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd HH:mm:ss"
    )

    // The first pattern that parses decides the result; if none parses, false is returned.
    for (format in possibleFormats) {
        try {
            val sdf = SimpleDateFormat(format, Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(createdAt)
            date?.let {
                val now = System.currentTimeMillis()
                val oneDayMs = 24 * 60 * 60 * 1000 // 24 hours in milliseconds
                // A timestamp in the future gives a negative difference, so it counts as recent.
                return (now - it.time) < oneDayMs
            }
        } catch (_: Exception) {
            // try next format
        }
    }
    return false
}
}
