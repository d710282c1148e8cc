/*
 * Two int constants, zero and five, set in a static initializer.
 */
package app.drawables;

public class IntDefaults {

    public static final int defaultZero;
    public static final int defaultFive;

    static {
        defaultZero = 0;
        defaultFive = 5;
    }

}
