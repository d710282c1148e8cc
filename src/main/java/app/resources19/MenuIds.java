/*
 * Collects menu resource ids as int constants, so other code can refer to each menu by name
 * instead of by its raw number; the class has no state or behavior of its own.
 */
package app.resources19;

/**
  * Menu resource ids.
  */
public final class MenuIds {
	public static final int choose_topic_menu = 2131623938;
	public static final int custom_web_menu = 2131623939;
	public static final int gallery_menu = 2131623942;
	public static final int menu_comment = 2131623948;
	public static final int menu_homescreen = 2131623953;
	public static final int menu_post_photo = 2131623958;
	public static final int menu_sticker = 2131623963;
	public static final int product_reviews_menu = 2131623966;
	public static final int products_details_menu = 2131623967;
	public static final int products_menu = 2131623968;
	public static final int products_sub_category_details_v2 = 2131623969;
}
