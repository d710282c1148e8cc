/*
 * Holds int IDs for the app's array resources, one constant per array, under type byte 0x03 of the
 * 0x7f package. Callers pass them to lookups such as Resources.getStringArray or obtainTypedArray.
 */
package app.resources12;

public final class ArrayRes {
	/**
	 * The three fonts_certs arrays sit at entries 0x0000 to 0x0002, and the com_google_android_gms
	 * prefix is part of each resource name as given.
	 */
	public static final int com_google_android_gms_fonts_certs=0x7f030000;
	public static final int com_google_android_gms_fonts_certs_dev=0x7f030001;
	public static final int com_google_android_gms_fonts_certs_prod=0x7f030002;
	public static final int community_bookmarks_array=0x7f030003;
	public static final int community_profile_array=0x7f030004;
	public static final int community_profile_country_array=0x7f030005;
	public static final int community_profile_country_codes_array=0x7f030006;
	public static final int community_profile_lang_codes_array=0x7f030007;
	public static final int community_profile_language_array=0x7f030008;
	public static final int community_search_array=0x7f030009;
	public static final int community_search_array_param=0x7f03000a;
	public static final int features_array=0x7f03000b;
	public static final int feedback_type_array=0x7f03000c;
	public static final int media_array=0x7f03000d;
	public static final int preloaded_fonts=0x7f03000f;
	public static final int recipe_detail_pager_array=0x7f030010;
	public static final int vip_campaign_pager_array=0x7f030011;
	public static final int vip_content_creator_pager_array=0x7f030012;
	/**
	 * vip_credit_history_arr keeps its shortened suffix, and callers must use the name exactly as
	 * it stands.
	 */
	public static final int vip_credit_history_arr=0x7f030013;
	public static final int vip_edit_profile_pager_array=0x7f030014;
}
