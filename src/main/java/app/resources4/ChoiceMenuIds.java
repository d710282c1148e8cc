/*
 * Holds seven menu id constants; menu_homescreen, choose_topic_menu and custom_web_menu carry the
 * same values as in MenuIds and KickMenuIds.
 */
package app.resources4;

public final class ChoiceMenuIds {
  public static final int menu_comment = 2131623948;
  public static final int menu_homescreen = 2131623953;
  public static final int menu_post_photo = 2131623958;
  public static final int menu_skip = 2131623962;
  public static final int menu_sticker = 2131623963;
  public static final int choose_topic_menu = 2131623938;
  public static final int custom_web_menu = 2131623939;
}
