/*
 * Reports the default Calendar's calendar type and formats the current time in GMT with a
 * caller-supplied pattern.
 */
package app.ui

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateHelper {

    fun getCalendarType2(): String {
        // Calendar.getCalendarType needs API 26; older versions report "gregory".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Calendar.getInstance().calendarType
        } else {
            "gregory"
        }
    }

    fun formatGmtDate(format: String): String {
        val dateFormat = SimpleDateFormat(format)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val now = Date()
        return dateFormat.format(now)
    }
}
