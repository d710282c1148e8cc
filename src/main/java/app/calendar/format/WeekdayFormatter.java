package app.calendar.format;

import org.threeten.bp.DayOfWeek;

/**
 * Formats week days to be displayed in the day names row.
 */
public interface WeekdayFormatter {

    /**
     * Get week day
     *
     * @param day from 1 - 7
     * @return day label
     */
    CharSequence format(DayOfWeek day);


    /**
     * One shared instance; it holds no state and reads the locale on each call.
     */
    WeekdayFormatter DEFAULT = new ShortWeekdayFormatter();
}
