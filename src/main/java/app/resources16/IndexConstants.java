package app.resources16;

public class IndexConstants {
    public static final int START, MIDDLE, END;

    static {
        START = 0;
        MIDDLE = 5;
        // Set in a static block, so these are not compile-time constants and cannot serve as
        // switch case labels.
        END = 14;
    }
}
