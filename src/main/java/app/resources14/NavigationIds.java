/*
 * Two named integer constants for navigation, fixed at compile time.
 */
package app.resources14;

public final class NavigationIds {
   public static final int navigation_articles = 2131755013;
   public static final int navigation_mamac = 2131755016;
}
