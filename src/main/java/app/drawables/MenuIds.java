/*
 * Three menu resource ids whose values match the same-named fields of MenuResources.
 */
package app.drawables;

public final class MenuIds {

    public static final int choose_topic_menu;
    public static final int custom_web_menu = 2131623939;
    public static final int menu_homescreen = 2131623953;

    static {
        choose_topic_menu = 2131623938;
    }
}
