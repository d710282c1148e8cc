/*
 * Shared integer constants: a default index of zero and a cap of five items.
 */
package app.resources14;

public class CommonValues {
    public static final int DEFAULT_INDEX = 0;
    public static final int MAX_ITEMS = 5;
}
