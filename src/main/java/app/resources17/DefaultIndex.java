/*
 * Holds one int, VALUE, set to 0 when the class initializes.
 */
package app.resources17;

public class DefaultIndex {
    public static final int VALUE;

    static {
        VALUE = 0;
    }
}
