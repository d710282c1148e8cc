package app.mathutil;

/**
 * Static utility methods pertaining to {@code long} primitives, that are not already found in either
 * {@link Long} or {@link java.util.Arrays}.
 *
 */
public final class Longs {

    /**
     * Compares the two specified {@code long} values as signed values.
     *
     */
    public static int compare(long a, long b) {
        // Returns exactly -1, 0 or 1 rather than a - b, so extreme values such as Long.MIN_VALUE
        // and 1 cannot overflow the result.
        return (a < b) ? -1 : ((a > b) ? 1 : 0);
    }

}
