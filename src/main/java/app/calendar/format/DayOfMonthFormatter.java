/*
 * Turns a CalendarDay into its day-of-month text through a DateTimeFormatter, by default the
 * pattern "d" in the locale current at construction.
 */
package app.calendar.format;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public class DayOfMonthFormatter implements DayTextFormatter {

    public final DateTimeFormatter formatter;

    public DayOfMonthFormatter() {
        // Pattern "d" prints no leading zero: the fifth gives "5", the fifteenth "15".
        this(DateTimeFormatter.ofPattern("d", Locale.getDefault()));
    }

    public DayOfMonthFormatter(@NonNull DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Formats the day of the month.
     *
     * @param day day to format
     * @return day label
     */
    @NonNull
    @Override
    public String format(@NonNull CalendarDay day) {
        // The day fields become a LocalDate, with getMonth() raised by one; a combination
        // LocalDate rejects throws DateTimeException.
        return formatter.format(LocalDate.of(day.getYear(), day.getMonth() + 1, day.getDay()));
    }
}
