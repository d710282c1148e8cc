package app.mathutil;

import com.google.common.base.Preconditions;

/**
 * Static utility methods pertaining to {@code long} primitives that interpret values as
 * unsigned, that is, any negative value {@code x} is treated as the positive value
 * {@code 2^64 + x}.
 *
 */
public final class UnsignedLongs {

    /**
     * A (self-inverse) bijection which converts the ordering on unsigned longs to the ordering
     * on longs, that is, {@code a <= b} as unsigned longs if and only if {@code flipSign(a) <=
     * flipSign(b)} as signed longs.
     */
    public static long flipSign(long value) {
        // Toggles only the sign bit. For example, 0 maps to Long.MIN_VALUE, and -1 (2^64 - 1
        // unsigned) maps to Long.MAX_VALUE.
        return value ^ Long.MIN_VALUE;
    }

    /**
     * Compares the two specified {@code long} values, treating them as unsigned values between
     * {@code 0} and {@code 2^64 - 1} inclusive.
     *
     */
    public static int compare(long a, long b) {
        return Longs.compare(flipSign(a), flipSign(b));
    }

    /**
     * Returns dividend / divisor, where the dividend and divisor are treated as unsigned 64-bit
     * quantities.
     *
     */
    public static long divide(long dividend, long divisor) {
        // A divisor at or above 2^63 fits into any unsigned dividend at most once, so the quotient
        // can only be 0 or 1.
        if (divisor < 0) { // i.e., divisor >= 2^63:
            if (UnsignedLongs.compare(dividend, divisor) < 0) {
                return 0; // dividend < divisor
            } else {
                return 1; // dividend >= divisor
            }
        }

        // Optimization - use signed division if dividend < 2^63
        if (dividend >= 0) {
            // A zero divisor reaches this line or the shifted division below, and both throw
            // ArithmeticException.
            return dividend / divisor;
        }

        /*
         * Otherwise, approximate the quotient, check, and correct if necessary. Our approximation is
         * guaranteed to be either exact or one less than the correct value. This follows from fact that
         * floor(floor(x)/i) == floor(x/i) for any real x and integer i != 0. The proof is not quite
         * trivial.
         */
        long quotient = ((dividend >>> 1) / divisor) << 1;
        // The multiplication and subtraction wrap modulo 2^64, so rem is the correct unsigned
        // remainder in [0, 2 * divisor). In the example above, rem is 2.
        long rem = dividend - quotient * divisor;
        // The comparison must be unsigned because rem can reach 2^63 or more. In the example, 2 <
        // 3, so no correction is added.
        return quotient + (UnsignedLongs.compare(rem, divisor) < 0 ? 0 : 1);
    }

    /**
     * Returns a string representation of x, where x is treated as unsigned, in decimal.
     *
     */
    public static String toString(long x) {
        return toString(x, 10);
    }

    /**
     * Returns a string representation of the {@code x} argument, where {@code x} is interpreted as
     * an unsigned number and the {@code radix} argument is used as the base for the conversion.
     *
     * @throws IllegalArgumentException if {@code radix < Character.MIN_RADIX} or {@code radix >
     * Character.MAX_RADIX}
     */
    public static String toString(long x, int radix) {
        // Accepts radix 2 through 36 and throws IllegalArgumentException for anything else.
        Preconditions.checkArgument(
                radix >= Character.MIN_RADIX && radix <= Character.MAX_RADIX,
                "radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX",
                radix);
        if (x == 0) {
            // Simply return "0"
            return "0";
        } else if (x > 0) {
            // Both Long.toString() and Long.toUnsignedString() return the expected
            // values if x > 0.
            return Long.toString(x, radix);
        } else { // x < 0
            // Sixty-four characters are enough because radix 2 needs at most 64 digits for an
            // unsigned 64-bit value.
            char[] buf = new char[64];
            int i = buf.length;
            // True only when radix has a single bit set, such as 2, 8, 16 or 32.
            if ((radix & (radix - 1)) == 0) {
                // If the radix is a power of 2, we can perform the conversion with
                // simple bit manipulations.
                int numberOfTrailingZeros = Integer.numberOfTrailingZeros(radix);
                int mask = radix - 1;
                do {
                    // The mask takes the lowest digit. For x = -1 and radix 16, this writes 16 'f'
                    // characters.
                    buf[--i] = Character.forDigit(((int) x) & mask, radix);
                    // The unsigned shift pulls in zeros, so x reaches 0 and the loop ends.
                    x >>>= numberOfTrailingZeros;
                } while (x != 0);
            } else {
                long quotient;
                // Halving both operands gives floor(x / radix) for an even radix. For x = -1 and
                // radix 10: 9223372036854775807 / 5 = 1844674407370955161.
                if ((radix & 1) == 0) {
                    // For an even radix, halving both dividend and divisor keeps the
                    // dividend non-negative, so signed division gives the quotient.
                    long evenRadixHalf = (radix >>> 1);
                    long halfQuotient = (x >>> 1) / evenRadixHalf;
                    quotient = halfQuotient;
                } else {
                    // Odd radix: fall back to unsigned division.
                    quotient = divide(x, radix);
                }
                // Emit the lowest digit; the remaining quotient is non-negative.
                i--;
                // The wrapped subtraction leaves a value in [0, radix). In the radix 10 example,
                // it is 5, the last digit of 18446744073709551615.
                buf[i] = Character.forDigit((int) (x - quotient * radix), radix);
                x = quotient;

                // After one digit the quotient is below 2^63 and positive, so signed % and / give
                // the correct remaining digits.
                while (x > 0) {
                    i--;
                    buf[i] = Character.forDigit((int) (x % radix), radix);
                    x /= radix;
                }
            }

            // Create a string out of the character array.
            // (buf.length - i) is the number of used characters in buf.
            return new String(buf, i, buf.length - i);
        }
    }
}
