package app.view.touch;

public class RangeUtils {

    /**
     * Clamps the specified value according to the range
     * that is set by the <tt>min</tt> and <tt>max</tt> arguments.
     * @param value The value to clamp.
     * @param min The lower limit of the allowed range.
     * @param max The higher limit of the allowed range.
     * @return The value, clamped to <tt>min</tt> or <tt>max</tt>.
     */
    public static int clamp(int value, int min, int max) {
        // clamp(7, 0, 5) is 5 and clamp(-2, 0, 5) is 0. Nothing checks min <= max: clamp(3, 5, 2)
        // returns 5.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }
}
