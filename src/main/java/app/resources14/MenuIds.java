/*
 * Fixed integer ids, one for each named menu, held as compile-time constants so code can refer to
 * them by name.
 */
package app.resources14;

public final class MenuIds {
   public static final int menu_single_article_activity = 2131623961;
   public static final int menu_homescreen = 2131623953;
   public static final int custom_web_menu = 2131623939;
   public static final int choose_topic_menu = 2131623938;
}
