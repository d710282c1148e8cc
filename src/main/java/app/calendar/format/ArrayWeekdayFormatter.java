/*
 * Maps each DayOfWeek to one of seven caller-supplied labels, whose null and length checks happen
 * once in the constructor.
 */
package app.calendar.format;

import org.threeten.bp.DayOfWeek;

public class ArrayWeekdayFormatter implements WeekdayFormatter {

    public final CharSequence[] labels;

    public ArrayWeekdayFormatter(CharSequence[] labels) {

        if(labels==null){
            throw new IllegalArgumentException("Cannot be null");
        }

        if(labels.length != 7){
            throw new IllegalArgumentException("Array must contain exactly 7 elements");
        }

        this.labels = labels;
    }
    /**
     * Get week day
     *
     * @param day from 1 - 7
     * @return day label
     */
    @Override
    public CharSequence format(DayOfWeek day) {
        // getValue() runs from 1 for MONDAY to 7 for SUNDAY, so MONDAY reads labels[0] and SUNDAY
        // reads labels[6].
        return labels[day.getValue()-1];
    }
}
