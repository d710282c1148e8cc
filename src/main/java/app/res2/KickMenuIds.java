/*
 * Holds five menu id constants; the first three repeat values found in MenuIds as separate copies.
 */
package app.res2;

public final class KickMenuIds {
  public static final int menu_homescreen = 2131623953;
  public static final int choose_topic_menu = 2131623938;
  public static final int custom_web_menu = 2131623939;
  public static final int menu_kick_counter = 2131623954;
  public static final int kick_counter_menu = 2131623943;
}
