/*
 * Formats the current time in UTC. The default pattern gives year-month-day, a literal T, then
 * hours, minutes and seconds.
 */
package app.vip

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatters {
    companion object {
        fun formatNow(format: String = "yyyy-MM-dd'T'HH:mm:ss"): String {
            val formatter: DateFormat = SimpleDateFormat(format, Locale.getDefault())
            // UTC is fixed, whatever the device time zone.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val now = Date()
            return formatter.format(now).toString()
        }
    }
}
