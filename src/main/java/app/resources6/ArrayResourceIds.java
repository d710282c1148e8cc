/*
 * Holds integer id constants for array resources. There are 21 of them, running without gaps from
 * 2130903040 to 2130903060 in declaration order. Because they are static final int fields with
 * constant initializers, Java inlines them into any class that reads them, so changing a value
 * only takes effect in callers once those callers are recompiled.
 */
package app.resources6;

public final class ArrayResourceIds {
    /**
     * The three fonts_certs ids are adjacent, at 2130903040, 2130903041 and 2130903042.
     */
    public static final int com_google_android_gms_fonts_certs = 2130903040;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
    public static final int community_bookmarks_array = 2130903043;
    public static final int community_profile_array = 2130903044;
    public static final int community_profile_country_array = 2130903045;
    public static final int community_profile_country_codes_array = 2130903046;
    public static final int community_profile_lang_codes_array = 2130903047;
    public static final int community_profile_language_array = 2130903048;
    public static final int community_search_array = 2130903049;
    public static final int community_search_array_param = 2130903050;
    public static final int features_array = 2130903051;
    public static final int feedback_type_array = 2130903052;
    public static final int media_array = 2130903053;
    public static final int preg_tracker_feedback_rating_captions = 2130903054;
    public static final int preloaded_fonts = 2130903055;
    public static final int recipe_detail_pager_array = 2130903056;
    public static final int vip_campaign_pager_array = 2130903057;
    public static final int vip_content_creator_pager_array = 2130903058;
    public static final int vip_credit_history_arr = 2130903059;
    public static final int vip_edit_profile_pager_array = 2130903060;
}
