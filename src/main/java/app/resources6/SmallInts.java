package app.resources6;

/**
 * Assigned in the static block, so these are not compile-time constants inlined by callers.
 */
public class SmallInts {
    public static final int ONE;
    public static final int ZERO;
    public static final int FIVE;
    public static final int FOURTEEN;

    static {
        ONE = 1;
        ZERO = 0;
        FIVE = 5;
        FOURTEEN = 14;
    }
}
