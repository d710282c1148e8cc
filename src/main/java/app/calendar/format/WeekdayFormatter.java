package app.calendar.format;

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
    CharSequence format(b20.b_2 day);


    /**
     * One shared instance; it holds no state and reads the locale on each call.
     */
    WeekdayFormatter DEFAULT = new ShortWeekdayFormatter();
}
