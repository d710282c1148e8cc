/*
 * Holds four menu id constants; three recur with equal values in KickMenuIds and ChoiceMenuIds.
 */
package app.res;

/** IDs for menu resources. */
public final class MenuIds {
  public static final int menu_homescreen = 2131623953;
  public static final int choose_topic_menu = 2131623938;
  public static final int custom_web_menu = 2131623939;
  public static final int checklist_menu = 2131623937;
}
