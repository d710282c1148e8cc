package app.core.coroutines

import android.content.Context
import app.resources2.AppPrefs
import java.text.NumberFormat
import java.util.Locale

object LocalizedNumberFormatter {
    /**
     * Format a number according to locale currently set in the app
     */
    fun format(context: Context, number: Int?) =
        // Language chosen in the app, as a device language code
        LocaleUtils.toDeviceLanguage(AppPrefs.getTickledUserLanguage(context))
            // Create java.util.Locale for that language
            .let { Locale(it) }
            // Create number format
            .let { NumberFormat.getInstance(it) }
            .let { if (number == null) "" else it.format(number) }
}
