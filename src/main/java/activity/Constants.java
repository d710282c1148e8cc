/*
 * Shared integer bounds: a default value of zero and a maximum of five.
 */
package activity;

public class Constants {

    public static final int DEFAULT_VALUE = 0;

    public static final int MAX_VALUE = 5;

}
