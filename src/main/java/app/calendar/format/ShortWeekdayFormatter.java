package app.calendar.format;

import d20.k_2;

import java.util.Locale;

/**
 * Formats days of the week using their short display name in the default locale.
 */
public final class ShortWeekdayFormatter implements WeekdayFormatter {
    @Override
    public CharSequence format(b20.b_2 day) {
        // The default locale is read on every call, so a locale change shows up on the next
        // format.
        return day.getDisplayName(k_2.SHORT, Locale.getDefault());
    }
}
