/*
 * Holds int ids named after menus, listed alphabetically with values rising in the same order.
 * Names that also appear in NavMenuIds or PopupMenuIds carry identical values there.
 */
package app.resources18;

public final class MenuResourceIds {
    public static final int checklist_menu = 2131623937;
    public static final int choose_topic_menu = 2131623938;
    public static final int custom_web_menu = 2131623939;
    public static final int form_feedback;
    public static final int gallery_menu = 2131623942;
    public static final int menu_comment = 2131623948;
    public static final int menu_food = 2131623950;
    public static final int menu_food_share = 2131623951;
    public static final int menu_homescreen = 2131623953;
    public static final int menu_post_photo = 2131623958;
    public static final int menu_single_article_activity = 2131623961;
    public static final int menu_sticker = 2131623963;
    public static final int product_reviews_menu = 2131623966;
    public static final int products_details_menu = 2131623967;
    public static final int products_menu = 2131623968;
    public static final int products_sub_category_details_v2 = 2131623969;
    public static final int recipe_filter_menu = 2131623971;
    public static final int recipe_menu = 2131623972;

    static {
        // form_feedback is assigned here rather than at its declaration, so callers read it at run
        // time and cannot use it as a case label.
        form_feedback = 2131623941;
    }
}
