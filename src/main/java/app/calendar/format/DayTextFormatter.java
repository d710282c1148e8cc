package app.calendar.format;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formats the text used in the day grid.
 */
public interface DayTextFormatter {

    @NonNull
    String format(@NonNull CalendarDay day);

    /**
     * One shared instance, built when this interface is first initialized, so it keeps the default
     * locale of that moment.
     */
    DayTextFormatter DEFAULT = new DayOfMonthFormatter();

}
