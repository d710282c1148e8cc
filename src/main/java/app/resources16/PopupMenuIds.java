/*
 * Holds int ids named after menus. Three of them share their values with MenuResourceIds, and the
 * two set in the static block are not compile-time constants.
 */
package app.resources16;

public final class PopupMenuIds {
    public static final int choose_topic_menu = 2131623938;
    public static final int custom_web_menu = 2131623939;
    public static final int menu_homescreen = 2131623953;
    public static final int menu_points_history;
    public static final int reward_menu_white;

    static {
        menu_points_history = 2131623956;
        reward_menu_white = 2131623973;
    }
}
