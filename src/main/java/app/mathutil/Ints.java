package app.mathutil;

import com.google.common.base.Preconditions;

/**
 * Static utility methods pertaining to {@code int} primitives.
 */
public final class Ints extends IntsMethodsForWeb {

    /**
     * Converts the {@code long} argument to an {@code int}, saturating at {@link Integer#MAX_VALUE}
     * and {@link Integer#MIN_VALUE} when it does not fit.
     *
     */
    public static int saturatedCast(long value) {
        // The range check must come before the cast, because a plain (int) cast keeps only the low
        // 32 bits: 4294967297L would become 1.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Returns the value nearest to {@code value} which is within the closed range {@code [min..max]}.
     *
     * @return {@code value} if it is in the range {@code [min..max]}, {@code min} if {@code value}
     * is less than {@code min}, or {@code max} if {@code value} is greater than {@code max}
     */
    public static int clamp(int value, int min, int max) {
        // Throws when min > max. Equal bounds are allowed, and then the result is always min.
        Preconditions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
        return Math.min(Math.max(value, min), max);
    }
}
