/*
 * Holds one public integer constant, spacing, equal to 13.
 */
package app.tenor;

public class DefaultSpacing {
    public static final int spacing = 13;
}
