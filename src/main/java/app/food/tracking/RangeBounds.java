/*
 * Holds two bounds, FIRST 0 and SECOND 5, set at class initialization.
 */
package app.food.tracking;

public class RangeBounds {
    public static final int FIRST, SECOND;

    static {
        FIRST = 0;
        SECOND = 5;
    }
}
