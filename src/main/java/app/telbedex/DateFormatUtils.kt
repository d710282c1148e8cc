/*
 * Converts a date string from one SimpleDateFormat pattern to another in the default locale.
 * formatDate is a plain-call wrapper around the reformatDate extension.
 */
package app.telbedex

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatUtils {
    companion object {
        fun String.reformatDate(
            inputFormat: String,
            outputFormat: String,
        ): String {
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            // parse throws ParseException when the text doesn't match inputFormat.
            val date = inputDateFormat.parse(this)

            return SimpleDateFormat(outputFormat, Locale.getDefault()).format(date).toString()
        }

        fun formatDate(date: String, input: String, output: String): String =
            date.reformatDate(input, output)
    }
}
