/*
 * Holds int IDs for the app's menu resources under type byte 0x0e of the 0x7f package, which
 * callers pass to MenuInflater.inflate to build menus. Values rise in name order, so
 * checklist_menu is 0x7f0e0001 and webview_menu is 0x7f0e0029.
 */
package app.resources12;

public final class MenuRes {
	public static final int checklist_menu=0x7f0e0001;
	public static final int choose_topic_menu=0x7f0e0002;
	public static final int custom_web_menu=0x7f0e0003;
	public static final int form_feedback=0x7f0e0005;
	public static final int gallery_menu=0x7f0e0006;
	public static final int medicine_menu=0x7f0e0009;
	/**
	 * The constants from menu_close through menu_sticker share the menu_ prefix, so name sorting
	 * places them between medicine_menu and no_menu.
	 */
	public static final int menu_close=0x7f0e000b;
	public static final int menu_comment=0x7f0e000c;
	public static final int menu_expert_qa=0x7f0e000d;
	public static final int menu_food=0x7f0e000e;
	public static final int menu_food_share=0x7f0e000f;
	public static final int menu_homescreen=0x7f0e0011;
	public static final int menu_parent_town_actions=0x7f0e0013;
	public static final int menu_post_details=0x7f0e0015;
	public static final int menu_post_photo=0x7f0e0016;
	public static final int menu_profile=0x7f0e0017;
	public static final int menu_profile_edit=0x7f0e0018;
	public static final int menu_single_article_activity=0x7f0e0019;
	public static final int menu_sticker=0x7f0e001b;
	public static final int no_menu=0x7f0e001c;
	public static final int post_question_menu=0x7f0e001d;
	public static final int product_reviews_menu=0x7f0e001e;
	public static final int products_details_menu=0x7f0e001f;
	public static final int products_menu=0x7f0e0020;
	/**
	 * products_sub_category_details_v2 carries its suffix as part of the resource name, and any
	 * caller must match it exactly.
	 */
	public static final int products_sub_category_details_v2=0x7f0e0021;
	public static final int profile_menu=0x7f0e0022;
	public static final int recipe_filter_menu=0x7f0e0023;
	public static final int recipe_menu=0x7f0e0024;
	public static final int search_menu=0x7f0e0026;
	public static final int settings_menu=0x7f0e0027;
	public static final int user_profile_menu=0x7f0e0028;
	public static final int webview_menu=0x7f0e0029;
}
