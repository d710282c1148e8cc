/*
 * Int constants keyed by menu name. All except leaderboard_menu are initialized inline, which
 * makes them compile-time constants that other classes copy into their own code when compiled.
 */
package app.res4;

public final class MenuResources {
	public final static int menu_post_photo = 2131623958;
	public final static int settings_menu = 2131623975;
	public final static int custom_web_menu = 2131623939;
	public final static int recipe_filter_menu = 2131623971;
	public final static int webview_menu = 2131623977;
	/**
	 * A blank final assigned in the static block below, so it is not a compile-time constant. It
	 * cannot be used as a switch case label, and other classes read it at run time instead of
	 * inlining the number.
	 */
	public final static int leaderboard_menu;
	public final static int menu_single_article_activity = 2131623961;
	public final static int menu_post_details = 2131623957;
	public final static int no_menu = 2131623964;
	public final static int menu_comment = 2131623948;
	public final static int profile_menu = 2131623970;
	public final static int checklist_menu = 2131623937;
	public final static int post_question_menu = 2131623965;
	public final static int form_feedback = 2131623941;
	public final static int gallery_menu = 2131623942;
	public final static int menu_sticker = 2131623963;
	public final static int menu_parent_town_actions = 2131623955;
	public final static int menu_homescreen = 2131623953;
	public final static int product_reviews_menu = 2131623966;
	public final static int choose_topic_menu = 2131623938;
	public final static int menu_expert_qa = 2131623949;
	public final static int menu_close = 2131623947;

	public final static int recipe_menu = 2131623972;

	public final static int search_menu = 2131623974;
	public final static int menu_profile = 2131623959;
	public final static int menu_food = 2131623950;
	public final static int reward_menu_white = 2131623973;
	public final static int user_profile_menu = 2131623976;
	public final static int menu_points_history = 2131623956;
	public final static int products_details_menu = 2131623967;
	public final static int menu_profile_edit = 2131623960;
	public final static int products_sub_category_details_v2 = 2131623969;
	public final static int medicine_menu = 2131623945;
	public final static int menu_food_share = 2131623951;
	public final static int products_menu = 2131623968;

	static {
		// Runs once at class initialization, which is the only place Java allows this blank static
		// final to be assigned.
		leaderboard_menu = 2131623944;
	}
}
