/*
 * Holds int ids named after menus. menu_food and menu_food_share are set in the static block, so
 * unlike the others they are not compile-time constants.
 */
package app.food.tracking;

public final class NavMenuIds {
    public static final int choose_topic_menu = 2131623938;
    public static final int custom_web_menu = 2131623939;
    public static final int menu_food;
    public static final int menu_food_share;
    public static final int menu_homescreen = 2131623953;
    public static final int recipe_filter_menu = 2131623971;
    public static final int recipe_menu = 2131623972;

    static {
        menu_food = 2131623950;
        menu_food_share = 2131623951;
    }
}
