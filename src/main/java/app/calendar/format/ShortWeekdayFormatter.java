package app.calendar.format;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

/**
 * Formats days of the week using their short display name in the default locale.
 */
public final class ShortWeekdayFormatter implements WeekdayFormatter {
    @Override
    public CharSequence format(DayOfWeek day) {
        // The default locale is read on every call, so a locale change shows up on the next
        // format.
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
