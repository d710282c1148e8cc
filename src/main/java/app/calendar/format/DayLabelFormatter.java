package app.calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formats a label for a calendar day.
 */
public interface DayLabelFormatter {

    /**
     * Format a representation of the given day for display.
     *
     * @param day day to format
     * @return a nice title
     */
    CharSequence format(CalendarDay day);

    /**
     * One shared instance is used by every caller that takes DEFAULT.
     */
    DayLabelFormatter DEFAULT = new MonthYearFormatter();

}
