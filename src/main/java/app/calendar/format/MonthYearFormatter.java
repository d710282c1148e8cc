package app.calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formats month/year label like "January 2017"
 */
public class MonthYearFormatter implements DayLabelFormatter {
    public final d20.b_2 formatter;

    public MonthYearFormatter() {
        // No locale is passed here, unlike the default in DayOfMonthFormatter.
        this(d20.b_2.g("LLLL yyyy"));
    }

    /**
     * The formatter is stored as given, so callers can supply any pattern or locale.
     */
    public MonthYearFormatter(d20.b_2 formatter) {
        this.formatter = formatter;
    }

    /**
     * Format a day for display.
     *
     * @param day day to format
     * @return a nice title
     */
    @Override
    public CharSequence format(CalendarDay day) {
        return formatter.a(day.c());
    }
}
