/*
 * Defines a public int constant named DEFAULT with value zero.
 */
package app.resources11;

public class Constants {
    public static final int DEFAULT = 0;
}
