package app.calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Formats month/year label like "January 2017"
 */
public class MonthYearFormatter implements DayLabelFormatter {
    public final DateTimeFormatter formatter;

    public MonthYearFormatter() {
        // No locale is passed here, unlike the default in DayOfMonthFormatter.
        this(DateTimeFormatter.ofPattern("LLLL yyyy"));
    }

    /**
     * The formatter is stored as given, so callers can supply any pattern or locale.
     */
    public MonthYearFormatter(DateTimeFormatter formatter) {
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
        return formatter.format(LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay()));
    }
}
