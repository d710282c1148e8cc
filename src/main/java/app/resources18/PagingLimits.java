package app.resources18;

public class PagingLimits {
    /**
     * Same values as IndexConstants. Assigned in the static block, so they are not compile-time
     * constants.
     */
    public static final int
        START,
        MIDDLE,
        END;

    static {
        START = 0;
        MIDDLE = 5;
        END = 14;
    }
}
