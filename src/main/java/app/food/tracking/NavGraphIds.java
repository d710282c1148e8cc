/*
 * Holds one int id, nav_graph, set in a static initializer.
 */
package app.food.tracking;

public final class NavGraphIds {
    public static final int nav_graph;

    static {
        nav_graph = 2131755009;
    }
}
