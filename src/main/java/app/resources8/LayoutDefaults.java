package app.resources8;

public class LayoutDefaults {

    /**
     * Set in the static block, so these cannot be switch case labels.
     */
    public static final int  first;
    public static final int  second;
    public static final int  third;

    static {
        first = 0;
        second = 5;
        third = 14;
    }
}
