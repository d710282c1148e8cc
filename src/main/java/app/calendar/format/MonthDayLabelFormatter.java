package app.calendar.format;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Formats a label from a caller-supplied array of at least 12 labels.
 */
public class MonthDayLabelFormatter implements DayLabelFormatter {

    public final CharSequence[] labels;

    public MonthDayLabelFormatter(CharSequence[] labels) {
        if(labels==null){
            throw new IllegalArgumentException("Label array cannot be null");
        }

        // Longer arrays are accepted; format only ever reads the entry at index day.getMonth().
        if(labels.length < 12){
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = labels;
    }


    @Override
    public CharSequence format(CalendarDay day) {
        // Label, a space, then getDay() as a number. With getMonth() = 2, labels[2] = "L3" and
        // getDay() = 15, the result is "L3 15".
        return new SpannableStringBuilder()
                .append(labels[day.getMonth()])
                .append(" ")
                .append(String.valueOf(day.getDay()))
                ;
    }
}
