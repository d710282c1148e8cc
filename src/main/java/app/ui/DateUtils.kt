/*
 * Parses and formats dates with a new SimpleDateFormat on each call, and builds padded date
 * strings from numeric parts.
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    fun parseDate(strDate: String?, format: String?): Date? {
        val sdf = SimpleDateFormat(format)
        return try {
            sdf.parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure prints the stack trace and yields null.
            null
        }
    }


    fun formatDate(date: Date?, format: String?): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    fun formatDayMonthYear(day: Int, month:Int, year: Int): String{
        // The month is taken as zero-based, so day 5 and month 0 give "05-01-" followed by the
        // unpadded year.
        return "${day.toString().padStart(2,'0')}-${(month + 1).toString().padStart(2,'0')}-${year}"
    }

    /**
     * Same zero-based month as above, but with the year first.
     */
    fun formatIsoDate(year: Int, month:Int, day: Int): String{
        return "${year}-${(month + 1).toString().padStart(2,'0')}-${day.toString().padStart(2,'0')}"
    }
}
