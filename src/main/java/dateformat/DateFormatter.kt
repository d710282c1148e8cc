/*
 * Reformats a yyyy-MM-dd string into day, abbreviated month and year for the given locale,
 * returning blank or unparseable input unchanged.
 */
package dateformat

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {
fun formatIsoDate(isoDate: String, locale: Locale = Locale.getDefault()): String {
    if (isoDate.isBlank()) {
        return isoDate
    }

    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over
    // into a later date.
    isoDateFormat.isLenient = false
    val parsedDate = try {
        isoDateFormat.parse(isoDate)
    } catch (e: ParseException) {
        null
    }

    if (parsedDate == null) {
        return isoDate
    }

    val displayDateFormat = SimpleDateFormat("d MMM yyyy", locale)
    return displayDateFormat.format(parsedDate)
}
}
