/*
 * Holds 1125 named int identifiers as public static fields of one final class, which other code
 * reads through the class name; the class has no methods and no mutable state. Values rise down
 * the list from 2131230890 to 2131232525, so entries sit in value order rather than name order,
 * with runs of consecutive values broken by skipped numbers. Nearly every field has a constant
 * initializer, which makes it a compile-time constant that the Java compiler copies into each
 * caller. Five are blank finals filled by the closing static block, so reading any of those five
 * first triggers initialization of the class.
 */
package app.resources;

/**
 * Because every field is a static final int with a constant initializer (apart from the five set
 * in the static block), javac writes the literal value into each class that reads it and keeps no
 * reference back here. Changing a number in this file therefore reaches a caller only when that
 * caller is recompiled; a class built against the old file keeps the old id. Reading one of these
 * constants also does not initialize DrawableIds, since the Java rules exempt constant variables
 * from that trigger.
 */
public final class DrawableIds {
    /**
     * Smallest value in the class. This field and the 78 declared after it form one unbroken run:
     * the field k lines below this one holds 2131230890 + k. For example,
     * abc_list_longpressed_holo is 39 entries down and holds 2131230929, and abc_vector_test, 78
     * down, holds 2131230968. A new entry placed inside this run would have to renumber every
     * later field to keep the run consecutive.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230890;
    public static final int abc_action_bar_item_background_material = 2131230891;
    public static final int abc_btn_borderless_material = 2131230892;
    public static final int abc_btn_check_material = 2131230893;
    public static final int abc_btn_check_material_anim = 2131230894;
    /**
     * Numeric suffixes such as _000 and _015 belong only to the names and take no part in the
     * values: _000 holds 2131230895 and _015 holds 2131230896, one apart rather than fifteen. Code
     * that builds an id from a suffix number would land on an unrelated field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230895;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230896;
    public static final int abc_btn_colored_material = 2131230897;
    public static final int abc_btn_default_mtrl_shape = 2131230898;
    public static final int abc_btn_radio_material = 2131230899;
    public static final int abc_btn_radio_material_anim = 2131230900;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230901;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230902;
    /**
     * The same holds here: the _00001 and _00012 entries hold 2131230903 and 2131230904, adjacent
     * values, so the suffix gives no offset.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230903;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230904;
    public static final int abc_cab_background_internal_bg = 2131230905;
    public static final int abc_cab_background_top_material = 2131230906;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230907;
    public static final int abc_control_background_material = 2131230908;
    public static final int abc_dialog_material_background = 2131230909;
    public static final int abc_edit_text_material = 2131230910;
    public static final int abc_ic_ab_back_material = 2131230911;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230912;
    public static final int abc_ic_clear_material = 2131230913;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230914;
    public static final int abc_ic_go_search_api_material = 2131230915;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230916;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230917;
    public static final int abc_ic_menu_overflow_material = 2131230918;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230919;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230920;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230921;
    public static final int abc_ic_search_api_material = 2131230922;
    public static final int abc_ic_voice_search_api_material = 2131230923;
    public static final int abc_item_background_holo_dark = 2131230924;
    public static final int abc_item_background_holo_light = 2131230925;
    public static final int abc_list_divider_material = 2131230926;
    public static final int abc_list_divider_mtrl_alpha = 2131230927;
    public static final int abc_list_focused_holo = 2131230928;
    public static final int abc_list_longpressed_holo = 2131230929;
    public static final int abc_list_pressed_holo_dark = 2131230930;
    public static final int abc_list_pressed_holo_light = 2131230931;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230932;
    public static final int abc_list_selector_background_transition_holo_light = 2131230933;
    public static final int abc_list_selector_disabled_holo_dark = 2131230934;
    public static final int abc_list_selector_disabled_holo_light = 2131230935;
    public static final int abc_list_selector_holo_dark = 2131230936;
    public static final int abc_list_selector_holo_light = 2131230937;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230938;
    public static final int abc_popup_background_mtrl_mult = 2131230939;
    public static final int abc_ratingbar_indicator_material = 2131230940;
    public static final int abc_ratingbar_material = 2131230941;
    public static final int abc_ratingbar_small_material = 2131230942;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230943;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230944;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230945;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230946;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230947;
    public static final int abc_seekbar_thumb_material = 2131230948;
    public static final int abc_seekbar_tick_mark_material = 2131230949;
    public static final int abc_seekbar_track_material = 2131230950;
    public static final int abc_spinner_mtrl_am_alpha = 2131230951;
    public static final int abc_spinner_textfield_background_material = 2131230952;
    public static final int abc_star_black_48dp = 2131230953;
    public static final int abc_star_half_black_48dp = 2131230954;
    public static final int abc_switch_thumb_material = 2131230955;
    public static final int abc_switch_track_mtrl_alpha = 2131230956;
    public static final int abc_tab_indicator_material = 2131230957;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230958;
    public static final int abc_text_cursor_material = 2131230959;
    public static final int abc_text_select_handle_left_mtrl = 2131230960;
    public static final int abc_text_select_handle_middle_mtrl = 2131230961;
    public static final int abc_text_select_handle_right_mtrl = 2131230962;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230963;
    public static final int abc_textfield_default_mtrl_alpha = 2131230964;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230965;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230966;
    public static final int abc_textfield_search_material = 2131230967;
    /**
     * Last member of the opening consecutive run. The next field jumps to 2131230970, so no field
     * in this class holds 2131230969.
     */
    public static final int abc_vector_test = 2131230968;
    public static final int admob_close_button_black_circle_white_cross = 2131230970;
    public static final int admob_close_button_white_circle_black_cross = 2131230971;
    /**
     * 2131230972 and 2131230973 follow directly. The next value in sequence, 2131230974, belongs
     * to the blank final declared just below, whose number appears only in the static block.
     */
    public static final int alphabet_background = 2131230972;
    public static final int anon_bg = 2131230973;
    /**
     * Blank final with no initializer. The static block at the end of the class gives it
     * 2131230974, which keeps it in value order between anon_bg (2131230973) and arrow_circle_down
     * (2131230976). Because it is not a constant variable, the compiler does not inline it: each
     * read is a real field access that first runs class initialization. It also cannot appear as a
     * switch case label or in an annotation value, both of which the language limits to constant
     * expressions.
     */
    public static final int appbar_state_unelevated_animator;
    /**
     * Holds 2131230976, one past the blank final above, so 2131230975 is held by no field here.
     */
    public static final int arrow_circle_down = 2131230976;
    public static final int avd_hide_password = 2131230977;
    public static final int avd_show_password = 2131230978;
    /**
     * Jumps from 2131230978 on the previous line to 2131230984. The five numbers 2131230979
     * through 2131230983 belong to no field in this class.
     */
    public static final int badge_new = 2131230984;
    /**
     * Opens the bg_ names, which run to bg_white_rounded_rect at 2131231129. Unlike the opening
     * run, this stretch skips values in many places, so an entry's value cannot be worked out from
     * its position in the list.
     */
    public static final int bg_ad_label_attribution = 2131230986;
    public static final int bg_app_share_tag = 2131230987;
    public static final int bg_app_share_tag_selected = 2131230988;
    /**
     * Holds 2131230990; the previous entry is 2131230988, so 2131230989 is skipped.
     */
    public static final int bg_badge = 2131230990;
    public static final int bg_beyeu_login_btn = 2131230991;
    public static final int bg_beyeu_login_btn_fb = 2131230992;
    public static final int bg_beyeu_login_btn_phone = 2131230993;
    public static final int bg_black_overlay = 2131230994;
    public static final int bg_bottom_border = 2131230995;
    public static final int bg_bottom_border_trans = 2131230996;
    public static final int bg_bottomsheet = 2131230997;
    public static final int bg_btn = 2131230998;
    public static final int bg_btn_email = 2131230999;
    public static final int bg_btn_tracker = 2131231000;
    public static final int bg_btn_tracker_white = 2131231001;
    public static final int bg_button_login_phone = 2131231002;
    public static final int bg_button_selected = 2131231003;
    public static final int bg_button_unselected = 2131231004;
    public static final int bg_calculate_due = 2131231005;
    public static final int bg_cart_product_not_available = 2131231006;
    public static final int bg_cart_quanity_bg = 2131231007;
    public static final int bg_cart_seperator = 2131231008;
    public static final int bg_checkbox = 2131231009;
    public static final int bg_checkbox_inset = 2131231010;
    public static final int bg_circle_rank = 2131231011;
    public static final int bg_circle_white = 2131231012;
    public static final int bg_circular_gray_overlay = 2131231013;
    public static final int bg_circular_topic = 2131231014;
    public static final int bg_color_selected = 2131231015;
    public static final int bg_color_unselected = 2131231016;
    public static final int bg_coming_soon_toast = 2131231017;
    public static final int bg_comment_area = 2131231018;
    public static final int bg_community_add_img_frame = 2131231019;
    /**
     * Holds 2131231022 after 2131231019 on the line above, so two values, 2131231020 and
     * 2131231021, are skipped at this point.
     */
    public static final int bg_community_reply_edittext = 2131231022;
    public static final int bg_community_sticker_selected = 2131231023;
    public static final int bg_contest_participated_dialog = 2131231025;
    public static final int bg_custom_snack = 2131231028;
    public static final int bg_dash_border = 2131231029;
    public static final int bg_dialog_privario = 2131231030;
    public static final int bg_dialog_privario_top = 2131231031;
    public static final int bg_dotted_circle = 2131231032;
    public static final int bg_ecommerce_recommended_product = 2131231034;
    public static final int bg_edit_field = 2131231035;
    public static final int bg_edit_profile_tab_selected = 2131231037;
    public static final int bg_edit_profile_tab_unselected = 2131231038;
    public static final int bg_edit_text_phone = 2131231039;
    public static final int bg_facebook = 2131231041;
    public static final int bg_form_tag = 2131231042;
    public static final int bg_google = 2131231043;
    public static final int bg_gradient_screenshot = 2131231044;
    public static final int bg_gray_frame = 2131231045;
    public static final int bg_home_selected = 2131231046;
    public static final int bg_home_unselected = 2131231047;
    public static final int bg_ic_image = 2131231048;
    /**
     * Holds 2131231051 after bg_ic_image's 2131231048, skipping two values.
     */
    public static final int bg_insights = 2131231051;
    public static final int bg_layout_competitor = 2131231052;
    public static final int bg_light_blue = 2131231053;
    public static final int bg_light_blue_btn = 2131231054;
    public static final int bg_like_circle_background = 2131231055;
    public static final int bg_login_btn = 2131231057;
    public static final int bg_login_prohibit = 2131231058;
    public static final int bg_login_screen = 2131231059;
    public static final int bg_login_signup_btn = 2131231060;
    public static final int bg_media_view = 2131231061;
    /**
     * Holds 2131231065 after bg_media_view's 2131231061, so the three values 2131231062 to
     * 2131231064 are skipped.
     */
    public static final int bg_note = 2131231065;
    public static final int bg_note_small = 2131231066;
    public static final int bg_office_selected = 2131231068;
    public static final int bg_office_unselected = 2131231069;
    public static final int bg_option = 2131231070;
    public static final int bg_otp_item = 2131231071;
    public static final int bg_phone_number_bg = 2131231072;
    public static final int bg_pin_digit = 2131231073;
    public static final int bg_pin_digit_focused = 2131231074;
    public static final int bg_post_title_length = 2131231075;
    public static final int bg_product_rating = 2131231076;
    public static final int bg_profile_accent_ring = 2131231078;
    public static final int bg_range = 2131231080;
    public static final int bg_rating = 2131231081;
    /**
     * Holds 2131231084 after bg_rating's 2131231081, skipping 2131231082 and 2131231083. The
     * _white entry right after it takes the next number, 2131231085.
     */
    public static final int bg_rect_diagonal = 2131231084;
    public static final int bg_rect_diagonal_white = 2131231085;
    public static final int bg_rounded_rectangle = 2131231086;
    public static final int bg_search = 2131231087;
    public static final int bg_selected_tab = 2131231088;
    public static final int bg_selected_topic_tag = 2131231089;
    public static final int bg_sep = 2131231091;
    public static final int bg_signup_progress = 2131231092;
    public static final int bg_similar_question = 2131231093;
    public static final int bg_snippet_properties = 2131231094;
    public static final int bg_spinner_rounded_corner = 2131231095;
    public static final int bg_starting_price = 2131231096;
    public static final int bg_sub_total = 2131231097;
    public static final int bg_toggle = 2131231099;
    public static final int bg_toggle_inset = 2131231100;
    public static final int bg_toolbar = 2131231101;
    public static final int bg_topic_tag = 2131231102;
    /**
     * Largest jump within the bg_ names: 2131231120 follows bg_topic_tag's 2131231102, a
     * difference of 18, so the 17 values 2131231103 through 2131231119 appear nowhere in this
     * class.
     */
    public static final int bg_user_role = 2131231120;
    public static final int bg_vip_complete_profile_card = 2131231121;
    public static final int bg_vip_job_title_gradient = 2131231122;
    public static final int bg_vip_profile_lyt = 2131231123;
    public static final int bg_vip_response = 2131231125;
    public static final int bg_vip_tabs = 2131231126;
    public static final int bg_white_rectangle = 2131231128;
    public static final int bg_white_rounded_rect = 2131231129;
    /**
     * Holds 2131231130, one past bg_white_rounded_rect, so the bg_ stretch and the names after it
     * meet with no skipped value.
     */
    public static final int blue_btn = 2131231130;
    public static final int border_image_count = 2131231131;
    public static final int bottom_bg = 2131231132;
    /**
     * Eight consecutive values, 2131231133 through 2131231140. Each plain state name is followed
     * directly by its _animation counterpart, so in this run the animation id is always the state
     * id plus one, e.g. btn_radio_off_mtrl 2131231137 and btn_radio_off_to_on_mtrl_animation
     * 2131231138.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231133;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231134;
    public static final int btn_checkbox_unchecked_mtrl = 2131231135;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231136;
    public static final int btn_radio_off_mtrl = 2131231137;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231138;
    public static final int btn_radio_on_mtrl = 2131231139;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231140;
    /**
     * Holds 2131231144 after 2131231140, so three values are skipped.
     */
    public static final int by_welcome_login = 2131231144;
    /**
     * Holds 2131231147 after 2131231144, skipping two more values before the next run of 14
     * consecutive entries that ends at circle_white_bg, 2131231160.
     */
    public static final int checkbox = 2131231147;
    public static final int checkboxselected = 2131231148;
    public static final int checklist_checkbox = 2131231149;
    public static final int circle_badge_gray = 2131231150;
    public static final int circle_bg = 2131231151;
    public static final int circle_bg_blue = 2131231152;
    public static final int circle_bg_gray = 2131231153;
    public static final int circle_bg_grey_light = 2131231154;
    public static final int circle_btn_bg = 2131231155;
    public static final int circle_btn_bg_white = 2131231156;
    public static final int circle_btn_bg_white_pressed = 2131231157;
    public static final int circle_btn_grey = 2131231158;
    public static final int circle_camera_pressed = 2131231159;
    public static final int circle_white_bg = 2131231160;
    /**
     * Start of 19 consecutive values, 2131231161 through 2131231179. The two tooltip groups near
     * the end use the same four suffixes in the same order (background, bottomnub, topnub, xout),
     * so each _blue_ entry is its _black_ counterpart plus 4: black_background 2131231172,
     * blue_background 2131231176.
     */
    public static final int com_facebook_auth_dialog_background = 2131231161;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231162;
    public static final int com_facebook_auth_dialog_header_background = 2131231163;
    public static final int com_facebook_button_background = 2131231164;
    public static final int com_facebook_button_icon = 2131231165;
    public static final int com_facebook_button_like_background = 2131231166;
    public static final int com_facebook_button_like_icon_selected = 2131231167;
    public static final int com_facebook_close = 2131231168;
    public static final int com_facebook_favicon_blue = 2131231169;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231170;
    public static final int com_facebook_profile_picture_blank_square = 2131231171;
    public static final int com_facebook_tooltip_black_background = 2131231172;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231173;
    public static final int com_facebook_tooltip_black_topnub = 2131231174;
    public static final int com_facebook_tooltip_black_xout = 2131231175;
    public static final int com_facebook_tooltip_blue_background = 2131231176;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231177;
    public static final int com_facebook_tooltip_blue_topnub = 2131231178;
    public static final int com_facebook_tooltip_blue_xout = 2131231179;
    /**
     * Another 19 consecutive values, 2131231180 through 2131231198. After the first entry, the
     * icon names and the text names each take nine values with the same suffix order, so each text
     * entry equals the matching icon entry plus 9: icon_dark 2131231181 pairs with text_dark
     * 2131231190, and icon_light_normal_background 2131231189 with text_light_normal_background
     * 2131231198.
     */
    public static final int common_full_open_on_phone = 2131231180;
    public static final int common_google_signin_btn_icon_dark = 2131231181;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231182;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231183;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231184;
    public static final int common_google_signin_btn_icon_disabled = 2131231185;
    public static final int common_google_signin_btn_icon_light = 2131231186;
    public static final int common_google_signin_btn_icon_light_focused = 2131231187;
    public static final int common_google_signin_btn_icon_light_normal = 2131231188;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231189;
    public static final int common_google_signin_btn_text_dark = 2131231190;
    public static final int common_google_signin_btn_text_dark_focused = 2131231191;
    public static final int common_google_signin_btn_text_dark_normal = 2131231192;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231193;
    public static final int common_google_signin_btn_text_disabled = 2131231194;
    public static final int common_google_signin_btn_text_light = 2131231195;
    public static final int common_google_signin_btn_text_light_focused = 2131231196;
    public static final int common_google_signin_btn_text_light_normal = 2131231197;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231198;
    /**
     * Holds 2131231199, directly after the run above. The following entry, custom_cursor, holds
     * 2131231201, so 2131231200 is skipped.
     */
    public static final int community_bookmark_button = 2131231199;
    public static final int custom_cursor = 2131231201;
    public static final int custom_toast_background = 2131231202;
    public static final int design_fab_background = 2131231203;
    public static final int design_ic_visibility = 2131231204;
    public static final int design_ic_visibility_off = 2131231205;
    public static final int design_password_eye = 2131231206;
    public static final int design_snackbar_background = 2131231207;
    public static final int dotted_square = 2131231208;
    /**
     * Holds 2131231211 after dotted_square's 2131231208, so two values are skipped.
     */
    public static final int drawable_toggle_animation = 2131231211;
    public static final int due_date_label_bg_calculator = 2131231212;
    public static final int feedback_bg_rating = 2131231213;
    public static final int feedback_ic_blue_wave_full = 2131231214;
    public static final int feedback_rate_us_popup_custom_cursor = 2131231215;
    public static final int fill_in_downvote = 2131231216;
    public static final int fill_in_heart = 2131231217;
    public static final int fill_in_upvote = 2131231218;
    /**
     * Biggest jump in the class: 2131231465 follows fill_in_upvote's 2131231218, a difference of
     * 247, leaving 246 values with no field. Code that loops from one id to another with a step of
     * one would pass through all of those numbers without matching any declared name.
     */
    public static final int food_graphic = 2131231465;
    public static final int googleg_disabled_color_18 = 2131231466;
    public static final int googleg_standard_color_18 = 2131231467;
    /**
     * These names sort before googleg_ alphabetically yet follow it, because position here tracks
     * value: googleg_standard_color_18 holds 2131231467 and this entry 2131231470. The run of 23
     * entries that begins here is consecutive, up to 2131231492.
     */
    public static final int evdezo_check = 2131231470;
    public static final int evdezo_check_tick = 2131231471;
    public static final int evdezo_check_untick = 2131231472;
    public static final int evdezo_collapse = 2131231473;
    public static final int evdezo_custom_seekbar = 2131231474;
    public static final int evdezo_expand = 2131231475;
    /**
     * Within this run each _border entry is directly followed by its _fill entry, one higher:
     * heart 2131231476 and 2131231477, star 2131231488 and 2131231489, thumbsup 2131231490 and
     * 2131231491.
     */
    public static final int evdezo_heart_border = 2131231476;
    public static final int evdezo_heart_fill = 2131231477;
    public static final int evdezo_hotspot_circle1 = 2131231478;
    public static final int evdezo_hotspot_circle2 = 2131231479;
    public static final int evdezo_hotspot_question = 2131231480;
    public static final int evdezo_hotspot_star = 2131231481;
    public static final int evdezo_mute = 2131231482;
    public static final int evdezo_play = 2131231483;
    public static final int evdezo_radio = 2131231484;
    /**
     * Tick and untick entries follow the same pattern here: radio_tick 2131231485 and radio_untick
     * 2131231486, like check_tick 2131231471 and check_untick 2131231472. The plain radio and
     * check names hold the value one below their _tick entry.
     */
    public static final int evdezo_radio_tick = 2131231485;
    public static final int evdezo_radio_untick = 2131231486;
    public static final int evdezo_shine_background = 2131231487;
    public static final int evdezo_star_border = 2131231488;
    public static final int evdezo_star_fill = 2131231489;
    public static final int evdezo_thumbsup_border = 2131231490;
    public static final int evdezo_thumbsup_fill = 2131231491;
    public static final int evdezo_volume = 2131231492;
    /**
     * Holds 2131231493, continuing straight on from the run above, and the next three entries fill
     * 2131231494 to 2131231496.
     */
    public static final int heart = 2131231493;
    public static final int heart_like = 2131231494;
    public static final int heart_unlike = 2131231495;
    public static final int hero_feedback_popup = 2131231496;
    /**
     * The ic_ names begin at 2131231509, twelve values past hero_feedback_popup's 2131231496, so
     * 2131231497 through 2131231508 are skipped.
     */
    public static final int ic_account_name = 2131231509;
    public static final int ic_activities_drawer = 2131231510;
    public static final int ic_add = 2131231511;
    public static final int ic_add_a_photo_black_24dp = 2131231512;
    public static final int ic_add_a_photo_black_48dp = 2131231513;
    public static final int ic_add_due_date = 2131231514;
    public static final int ic_add_image = 2131231516;
    public static final int ic_add_more_24dp = 2131231518;
    public static final int ic_add_photo = 2131231519;
    public static final int ic_add_story = 2131231521;
    public static final int ic_address = 2131231522;
    public static final int ic_address_pin = 2131231524;
    public static final int ic_alert_post = 2131231526;
    public static final int ic_allowed = 2131231527;
    public static final int ic_app_icon = 2131231528;
    public static final int ic_arrow = 2131231529;
    public static final int ic_arrow_back_black_24dp = 2131231530;
    public static final int ic_arrow_background = 2131231531;
    public static final int ic_arrow_drop_down_black_24dp = 2131231533;
    public static final int ic_arrow_right_black = 2131231534;
    public static final int ic_arrow_right_blue = 2131231535;
    public static final int ic_article_24dp = 2131231536;
    public static final int ic_article_notification = 2131231537;
    public static final int ic_article_selected_24dp = 2131231538;
    public static final int ic_articles_tab_selector = 2131231539;
    /**
     * The star-count names are not in count order: five is 2131231542, four 2131231543, one
     * 2131231547, three 2131231550 and two 2131231551. A star count therefore gives no offset from
     * any base, and code choosing one of these must name the field itself.
     */
    public static final int ic_baby_five_star = 2131231542;
    public static final int ic_baby_four_star = 2131231543;
    public static final int ic_baby_icon = 2131231545;
    public static final int ic_baby_kick_start = 2131231546;
    public static final int ic_baby_one_star = 2131231547;
    /**
     * Second blank final. The static block sets it to 2131231548, which sits between
     * ic_baby_one_star (2131231547) and ic_baby_size_baloon (2131231549), so the value order holds
     * once initialization has run. Like the other four, it is read at run time rather than
     * inlined, and it cannot serve as a case label.
     */
    public static final int ic_baby_size;
    public static final int ic_baby_size_baloon = 2131231549;
    public static final int ic_baby_three_star = 2131231550;
    public static final int ic_baby_two_star = 2131231551;
    public static final int ic_baby_widget = 2131231552;
    public static final int ic_back_1 = 2131231553;
    /**
     * Third blank final, set to 2131231554 in the static block, between ic_back_1 (2131231553) and
     * ic_back_white (2131231555). Any switch over ids in this area has to compare against it with
     * an if rather than a case.
     */
    public static final int ic_back_arrow;
    public static final int ic_back_white = 2131231555;
    public static final int ic_baseline_help_outline_24 = 2131231557;
    public static final int ic_basic = 2131231559;
    public static final int ic_beyeu_square_checkbox = 2131231561;
    public static final int ic_bg_3_no_grad = 2131231562;
    public static final int ic_bg_service_small = 2131231563;
    public static final int ic_block_user = 2131231565;
    public static final int ic_blue_tick = 2131231566;
    public static final int ic_bookmark_drawer_icon = 2131231568;
    public static final int ic_bookmark_filled = 2131231569;
    public static final int ic_bookmark_unfilled = 2131231571;
    public static final int ic_booth_selected = 2131231572;
    public static final int ic_booth_tab_selector = 2131231573;
    public static final int ic_booth_unselected = 2131231574;
    public static final int ic_bought = 2131231575;
    public static final int ic_building = 2131231576;
    /**
     * Holds 2131231579 after ic_building's 2131231576, skipping two values.
     */
    public static final int ic_calender_24dp = 2131231579;
    /**
     * Six consecutive values, 2131231580 through 2131231585. Each base name is directly followed
     * by its _low variant, so _low is the base plus one, e.g. ic_call_decline 2131231584 and
     * ic_call_decline_low 2131231585.
     */
    public static final int ic_call_answer = 2131231580;
    public static final int ic_call_answer_low = 2131231581;
    public static final int ic_call_answer_video = 2131231582;
    public static final int ic_call_answer_video_low = 2131231583;
    public static final int ic_call_decline = 2131231584;
    public static final int ic_call_decline_low = 2131231585;
    public static final int ic_cancel_24dp = 2131231587;
    public static final int ic_cautious = 2131231589;
    public static final int ic_cc_submission_female = 2131231591;
    public static final int ic_check_24dp = 2131231592;
    public static final int ic_check_empty_2 = 2131231593;
    public static final int ic_check_filled = 2131231594;
    public static final int ic_check_green = 2131231595;
    public static final int ic_check_unfilled = 2131231596;
    public static final int ic_check_white_16dp = 2131231597;
    public static final int ic_checkbox_new = 2131231598;
    public static final int ic_checkbox_selected = 2131231599;
    public static final int ic_checkbox_unselected = 2131231600;
    public static final int ic_checklist = 2131231602;
    public static final int ic_checklist_checkbox = 2131231603;
    public static final int ic_checklist_checked_check_box = 2131231604;
    public static final int ic_checklist_create_profile = 2131231605;
    public static final int ic_checklist_graphic = 2131231606;
    public static final int ic_checklist_icon = 2131231607;
    public static final int ic_checklist_unchecked_check_box = 2131231608;
    public static final int ic_chevron_left_black_24dp = 2131231609;
    public static final int ic_chevron_right_black_24dp = 2131231610;
    public static final int ic_circle_bookmark = 2131231612;
    public static final int ic_circle_bookmarked = 2131231613;
    public static final int ic_circle_grey_24dp = 2131231614;
    public static final int ic_circle_play = 2131231615;
    public static final int ic_circle_tick = 2131231616;
    public static final int ic_clock = 2131231618;
    public static final int ic_clock_black_24dp = 2131231619;
    public static final int ic_close = 2131231620;
    public static final int ic_close_24dp = 2131231621;
    public static final int ic_close_circle = 2131231622;
    public static final int ic_close_white_24dp = 2131231623;
    public static final int ic_comment_24dp = 2131231626;
    public static final int ic_comment_icon = 2131231627;
    public static final int ic_comment_notification = 2131231628;
    public static final int ic_comment_reply = 2131231629;
    /**
     * Starts 25 consecutive values, 2131231630 through 2131231654, shared by the ic_community_
     * names; ic_community_24dp and ic_community_selected_24dp are 18 apart here, not neighbours,
     * because alphabetical order puts other community names between them.
     */
    public static final int ic_community_24dp = 2131231630;
    public static final int ic_community_add = 2131231631;
    public static final int ic_community_add_gif = 2131231632;
    public static final int ic_community_add_img = 2131231633;
    public static final int ic_community_block = 2131231634;
    public static final int ic_community_blue_checkbox = 2131231635;
    public static final int ic_community_cancel_black = 2131231636;
    public static final int ic_community_check_blue = 2131231637;
    public static final int ic_community_check_empty = 2131231638;
    public static final int ic_community_check_green = 2131231639;
    public static final int ic_community_check_red = 2131231640;
    public static final int ic_community_gallery = 2131231641;
    public static final int ic_community_gif = 2131231642;
    public static final int ic_community_green_checkbox = 2131231643;
    public static final int ic_community_no_blocked_user = 2131231644;
    public static final int ic_community_poll_response_recoreded = 2131231645;
    public static final int ic_community_red_checkbox = 2131231646;
    public static final int ic_community_reminder = 2131231647;
    public static final int ic_community_selected_24dp = 2131231648;
    public static final int ic_community_star = 2131231649;
    public static final int ic_community_sticker = 2131231650;
    public static final int ic_community_sticker_v2 = 2131231651;
    public static final int ic_community_tab_selector = 2131231652;
    public static final int ic_community_unblock = 2131231653;
    public static final int ic_community_user_anonymous = 2131231654;
    public static final int ic_content_copy_24dp = 2131231655;
    public static final int ic_contest = 2131231656;
    /**
     * Holds 2131231660 after ic_contest's 2131231656, so three values are skipped.
     */
    public static final int ic_country = 2131231660;
    public static final int ic_credit_history_bg = 2131231663;
    public static final int ic_credit_trophy = 2131231664;
    public static final int ic_dial = 2131231666;
    public static final int ic_dob = 2131231667;
    public static final int ic_done_24dp = 2131231668;
    public static final int ic_down_arrow_black = 2131231669;
    public static final int ic_downarrow = 2131231670;
    public static final int ic_download = 2131231671;
    public static final int ic_download_screenshot = 2131231672;
    public static final int ic_downvote_active = 2131231673;
    public static final int ic_downvote_inactive = 2131231674;
    public static final int ic_drop_down_up = 2131231675;
    public static final int ic_dropdown = 2131231676;
    public static final int ic_due_date_bottomsheet_close = 2131231677;
    public static final int ic_edit = 2131231678;
    public static final int ic_edit_image = 2131231679;
    public static final int ic_education = 2131231680;
    public static final int ic_email = 2131231681;
    public static final int ic_email_black_24dp = 2131231683;
    public static final int ic_email_form = 2131231684;
    public static final int ic_email_logo = 2131231685;
    public static final int ic_email_logo_small = 2131231686;
    public static final int ic_email_pink_24dp = 2131231687;
    public static final int ic_embed_url = 2131231688;
    public static final int ic_embed_url_grey = 2131231689;
    public static final int ic_emoji_24dp = 2131231690;
    public static final int ic_error = 2131231691;
    public static final int ic_error_outline_black = 2131231692;
    public static final int ic_expand_more_black_24dp = 2131231693;
    public static final int ic_expand_more_white_24dp = 2131231694;
    public static final int ic_face_book = 2131231696;
    public static final int ic_facebook = 2131231697;
    public static final int ic_facebook_1 = 2131231698;
    public static final int ic_facebook_flag = 2131231699;
    public static final int ic_favorite_border_white_24dp = 2131231700;
    public static final int ic_fb = 2131231701;
    public static final int ic_fb_embed = 2131231702;
    public static final int ic_feedback_icon = 2131231703;
    public static final int ic_female = 2131231704;
    /**
     * Holds 2131231709 after ic_female's 2131231704, skipping four values.
     */
    public static final int ic_food = 2131231709;
    public static final int ic_form_calendar = 2131231710;
    public static final int ic_form_clock = 2131231711;
    public static final int ic_form_drop_down = 2131231712;
    public static final int ic_gallery_storage = 2131231716;
    public static final int ic_gender = 2131231717;
    public static final int ic_gif = 2131231718;
    public static final int ic_go_arrow_blue_icon = 2131231720;
    public static final int ic_google = 2131231722;
    public static final int ic_google_plus = 2131231723;
    /**
     * Holds 2131231730 after ic_google_plus's 2131231723, so six values are skipped.
     */
    public static final int ic_have_baby = 2131231730;
    public static final int ic_head_size = 2131231732;
    public static final int ic_healing_card_discuss = 2131231733;
    public static final int ic_healing_tracker = 2131231734;
    public static final int ic_healing_tracker_selected = 2131231735;
    public static final int ic_help_graphic = 2131231736;
    public static final int ic_hint = 2131231737;
    public static final int ic_history = 2131231738;
    public static final int ic_home_plus_24dp = 2131231740;
    public static final int ic_ic_reset_active = 2131231743;
    public static final int ic_ic_stop_active = 2131231745;
    public static final int ic_im_preganant = 2131231751;
    public static final int ic_info = 2131231752;
    public static final int ic_info_black = 2131231754;
    public static final int ic_info_popup = 2131231755;
    public static final int ic_info_white = 2131231756;
    public static final int ic_instagram = 2131231757;
    public static final int ic_keyboard_black_24dp = 2131231759;
    public static final int ic_kick_blue = 2131231761;
    public static final int ic_kick_mark = 2131231766;
    public static final int ic_kick_reminder = 2131231767;
    public static final int ic_kid_placeholder = 2131231771;
    public static final int ic_kid_tracker = 2131231772;
    public static final int ic_kid_tracker_selected = 2131231773;
    public static final int ic_language_24dp = 2131231774;
    /**
     * Holds 2131231781 after ic_language_24dp's 2131231774, skipping six values.
     */
    public static final int ic_like = 2131231781;
    public static final int ic_like_active = 2131231782;
    public static final int ic_like_filled = 2131231783;
    public static final int ic_like_inactive = 2131231784;
    public static final int ic_like_notification = 2131231785;
    public static final int ic_liked_gray_back = 2131231786;
    public static final int ic_limited = 2131231787;
    public static final int ic_list_white_24dp = 2131231789;
    public static final int ic_little_allowed = 2131231790;
    public static final int ic_location = 2131231791;
    public static final int ic_location_24dp = 2131231792;
    public static final int ic_location_pin = 2131231794;
    public static final int ic_lock_grey_24dp = 2131231796;
    public static final int ic_login_check = 2131231797;
    public static final int ic_login_toggle_btn = 2131231798;
    public static final int ic_login_uncheck = 2131231799;
    public static final int ic_logo_48dp = 2131231800;
    public static final int ic_logo_splash = 2131231801;
    public static final int ic_m3_chip_check = 2131231802;
    public static final int ic_m3_chip_checked_circle = 2131231803;
    public static final int ic_m3_chip_close = 2131231804;
    public static final int ic_male = 2131231805;
    public static final int ic_mamac = 2131231806;
    public static final int ic_mamac_logo = 2131231807;
    public static final int ic_mamac_selected = 2131231808;
    public static final int ic_mamac_tab_selector = 2131231809;
    public static final int ic_marital_status = 2131231810;
    public static final int ic_media = 2131231811;
    public static final int ic_media_bookmark = 2131231812;
    public static final int ic_media_tab_selector = 2131231813;
    public static final int ic_medicine = 2131231814;
    public static final int ic_medicine_caution = 2131231815;
    public static final int ic_medicine_graphic = 2131231816;
    public static final int ic_medicines = 2131231817;
    public static final int ic_mobile = 2131231818;
    public static final int ic_more = 2131231820;
    public static final int ic_more_screenshot = 2131231821;
    public static final int ic_more_tools = 2131231822;
    public static final int ic_mtrl_checked_circle = 2131231823;
    public static final int ic_mtrl_chip_checked_black = 2131231824;
    public static final int ic_mtrl_chip_checked_circle = 2131231825;
    public static final int ic_mtrl_chip_close_circle = 2131231826;
    public static final int ic_music_note_black_24dp = 2131231827;
    public static final int ic_music_note_black_selected_24dp = 2131231828;
    public static final int ic_my_activity_24dp = 2131231829;
    /**
     * Holds 2131231838 after ic_my_activity_24dp's 2131231829, skipping eight values.
     */
    public static final int ic_name = 2131231838;
    public static final int ic_no_balance = 2131231840;
    public static final int ic_no_content = 2131231841;
    public static final int ic_no_gif = 2131231842;
    public static final int ic_no_internet = 2131231844;
    public static final int ic_no_que = 2131231846;
    public static final int ic_no_voucher = 2131231848;
    public static final int ic_not_allowed = 2131231849;
    public static final int ic_notification = 2131231850;
    public static final int ic_notification_24dp = 2131231851;
    public static final int ic_notification_logo = 2131231852;
    public static final int ic_notification_selected_24dp = 2131231853;
    public static final int ic_notifications_tab_selector = 2131231854;
    public static final int ic_nric_number = 2131231855;
    public static final int ic_nutrition = 2131231856;
    public static final int ic_od_ob_user_avatar = 2131231857;
    public static final int ic_on_1 = 2131231859;
    public static final int ic_on_2 = 2131231860;
    public static final int ic_on_3 = 2131231861;
    public static final int ic_onboarding_add = 2131231862;
    public static final int ic_onboarding_exp1_back = 2131231863;
    public static final int ic_onboarding_remove = 2131231864;
    public static final int ic_option_cam = 2131231866;
    public static final int ic_option_embedurl = 2131231867;
    public static final int ic_option_gif = 2131231868;
    /**
     * Ten consecutive values, 2131231869 through 2131231878, in alphabetical name order: cancelled
     * comes first and shipped last. Their order follows the spelling of the names, so a status's
     * position in any delivery sequence does not map to an offset from the first entry.
     */
    public static final int ic_order_cancelled = 2131231869;
    public static final int ic_order_delivered = 2131231870;
    public static final int ic_order_failed = 2131231871;
    public static final int ic_order_on_hold = 2131231872;
    public static final int ic_order_out_for_delivery = 2131231873;
    public static final int ic_order_packaging = 2131231874;
    public static final int ic_order_pending_payment = 2131231875;
    public static final int ic_order_processing = 2131231876;
    public static final int ic_order_refunded = 2131231877;
    public static final int ic_order_shipped = 2131231878;
    public static final int ic_otc = 2131231879;
    public static final int ic_other = 2131231880;
    public static final int ic_password = 2131231884;
    public static final int ic_pause_24dp = 2131231885;
    public static final int ic_pencil_accent_24dp = 2131231891;
    public static final int ic_pencil_edit_black_24dp = 2131231892;
    public static final int ic_phone = 2131231893;
    public static final int ic_phone_black_24 = 2131231894;
    public static final int ic_phone_codes_no_result = 2131231895;
    public static final int ic_phone_contact = 2131231896;
    public static final int ic_photo_camera_accent_24dp = 2131231897;
    public static final int ic_photo_camera_black_24dp = 2131231898;
    /**
     * Holds 2131231899, directly before ic_photos at 2131231900, even though ic_photos sorts first
     * by name. This is another place where position in the file tracks value rather than spelling,
     * so a new entry belongs where its number falls.
     */
    public static final int ic_privario = 2131231899;
    public static final int ic_photos = 2131231900;
    public static final int ic_pin = 2131231901;
    public static final int ic_placeholder_circle = 2131231902;
    public static final int ic_placeholder_rectangle = 2131231903;
    public static final int ic_placeholder_rectangle_portrait = 2131231904;
    public static final int ic_play_arrow_black_24dp = 2131231905;
    public static final int ic_poll = 2131231909;
    public static final int ic_poll_active = 2131231910;
    public static final int ic_poll_blue_24dp = 2131231911;
    public static final int ic_poll_inactive = 2131231912;
    public static final int ic_poll_multichoice_option = 2131231913;
    public static final int ic_poll_single_radio_button = 2131231914;
    public static final int ic_polls = 2131231915;
    public static final int ic_polls_tab_selector = 2131231916;
    public static final int ic_pop_bg = 2131231917;
    public static final int ic_post = 2131231918;
    public static final int ic_post_24dp = 2131231919;
    public static final int ic_post_info = 2131231920;
    public static final int ic_preg_tracker = 2131231921;
    public static final int ic_preg_tracker_selected = 2131231922;
    public static final int ic_pregnancy_placeholder = 2131231924;
    public static final int ic_pregnancy_tracker = 2131231925;
    public static final int ic_pregnency_download = 2131231926;
    public static final int ic_pregnency_share = 2131231927;
    public static final int ic_privacy_policy_24dp = 2131231928;
    public static final int ic_product_share = 2131231929;
    public static final int ic_product_tag = 2131231931;
    public static final int ic_product_tag_reply = 2131231932;
    public static final int ic_products_bought_list = 2131231933;
    public static final int ic_products_info = 2131231934;
    public static final int ic_products_share = 2131231935;
    public static final int ic_profile_24dp = 2131231936;
    public static final int ic_prohibit = 2131231937;
    public static final int ic_question_24dp = 2131231939;
    public static final int ic_question_ask_24dp = 2131231940;
    public static final int ic_question_mark_icon_white = 2131231941;
    public static final int ic_question_notification = 2131231942;
    public static final int ic_question_post = 2131231943;
    public static final int ic_radio = 2131231944;
    public static final int ic_radio_filled = 2131231945;
    public static final int ic_radio_selected = 2131231946;
    public static final int ic_radio_unfilled = 2131231947;
    /**
     * Holds 2131231953 after ic_radio_unfilled's 2131231947, so five values are skipped.
     */
    public static final int ic_refresh_24dp = 2131231953;
    public static final int ic_refresh_accent_24dp = 2131231954;
    public static final int ic_reload_24dp = 2131231955;
    public static final int ic_remove_image = 2131231959;
    public static final int ic_replies = 2131231960;
    public static final int ic_reply = 2131231961;
    public static final int ic_reply_new_24dp = 2131231962;
    public static final int ic_review_submitted_female = 2131231965;
    public static final int ic_rewards = 2131231966;
    public static final int ic_rewards_tab_selector = 2131231967;
    public static final int ic_ribbon = 2131231968;
    public static final int ic_right_arrow = 2131231969;
    public static final int ic_right_arrow_black = 2131231970;
    public static final int ic_rx = 2131231972;
    public static final int ic_sack = 2131231973;
    public static final int ic_save_money = 2131231974;
    public static final int ic_scenery = 2131231975;
    public static final int ic_screening = 2131231976;
    public static final int ic_screening_complete = 2131231977;
    public static final int ic_search = 2131231978;
    public static final int ic_search_18dp = 2131231979;
    public static final int ic_search_24dp = 2131231980;
    public static final int ic_search_grey_24dp = 2131231981;
    public static final int ic_search_speech_text_24dp = 2131231982;
    public static final int ic_see_logs = 2131231983;
    public static final int ic_segmented_ring = 2131231984;
    public static final int ic_send_blue_24dp = 2131231985;
    public static final int ic_send_disable_24dp = 2131231986;
    public static final int ic_settings = 2131231987;
    public static final int ic_share = 2131231988;
    public static final int ic_share_bg_black = 2131231989;
    public static final int ic_share_circle = 2131231990;
    /**
     * The 11 ic_share_exp_ entries are consecutive, 2131231991 through 2131232001, and
     * ic_share_experience takes the next number, 2131232002.
     */
    public static final int ic_share_exp_activities = 2131231991;
    public static final int ic_share_exp_baby_size = 2131231992;
    public static final int ic_share_exp_baby_tracker = 2131231993;
    public static final int ic_share_exp_checklist = 2131231994;
    public static final int ic_share_exp_food = 2131231995;
    public static final int ic_share_exp_healing_tracker = 2131231996;
    public static final int ic_share_exp_kick_counter = 2131231997;
    public static final int ic_share_exp_medicine = 2131231998;
    public static final int ic_share_exp_pregnancy_tracker = 2131231999;
    public static final int ic_share_exp_product = 2131232000;
    public static final int ic_share_exp_tracker = 2131232001;
    public static final int ic_share_experience = 2131232002;
    public static final int ic_share_post = 2131232003;
    public static final int ic_share_reply = 2131232004;
    public static final int ic_shop_new_badge = 2131232005;
    public static final int ic_shop_tab_24dp = 2131232006;
    public static final int ic_shop_tab_selected_24dp = 2131232007;
    public static final int ic_shop_tab_selector = 2131232008;
    public static final int ic_side_effect = 2131232009;
    public static final int ic_side_menu_bg = 2131232010;
    public static final int ic_size = 2131232011;
    public static final int ic_sleeping_baby = 2131232012;
    public static final int ic_something_wrong = 2131232013;
    public static final int ic_square_checkbox = 2131232014;
    public static final int ic_square_checkbox_checked = 2131232015;
    public static final int ic_star_yellow = 2131232016;
    public static final int ic_stars_24dp = 2131232017;
    public static final int ic_stat_onesignal_default = 2131232018;
    public static final int ic_strip_logo = 2131232020;
    public static final int ic_subtract = 2131232021;
    public static final int ic_success_redeem = 2131232022;
    public static final int ic_survey_not_eligible = 2131232023;
    /**
     * Active and inactive sit one apart here, 2131232025 and 2131232026, and 2131232024 before
     * them is skipped.
     */
    public static final int ic_tab_rewards_active = 2131232025;
    public static final int ic_tab_rewards_inactive = 2131232026;
    public static final int ic_tagline = 2131232027;
    public static final int ic_tap = 2131232028;
    public static final int ic_tap_logo = 2131232029;
    public static final int ic_tap_logo_1 = 2131232030;
    public static final int ic_tap_logo_vector = 2131232031;
    public static final int ic_tap_widget = 2131232032;
    public static final int ic_tapxx = 2131232035;
    public static final int ic_terms_and_condition_24dp = 2131232036;
    public static final int ic_three_dee_symbol = 2131232038;
    public static final int ic_thumb_up_24dp = 2131232039;
    public static final int ic_tik_tok = 2131232040;
    public static final int ic_tiktok = 2131232041;
    public static final int ic_tip = 2131232042;
    /**
     * The three toast entries are consecutive, error 2131232043, success 2131232044 and warning
     * 2131232045, in name order.
     */
    public static final int ic_toast_error = 2131232043;
    public static final int ic_toast_success = 2131232044;
    public static final int ic_toast_warning = 2131232045;
    public static final int ic_toggle = 2131232046;
    public static final int ic_toggle_new = 2131232047;
    public static final int ic_toggle_off = 2131232048;
    public static final int ic_toggle_on = 2131232049;
    public static final int ic_toggle_selected = 2131232050;
    /**
     * Holds 2131232065 after ic_toggle_selected's 2131232050, so 14 values are skipped. The next
     * entries also skip numbers, reaching 2131232069 and then 2131232072.
     */
    public static final int ic_tracker_date_edit = 2131232065;
    public static final int ic_tracker_exit_healing = 2131232069;
    public static final int ic_tracker_next = 2131232072;
    public static final int ic_trans_drawable = 2131232079;
    public static final int ic_trans_logo = 2131232080;
    public static final int ic_twitter = 2131232085;
    public static final int ic_upvote_active = 2131232088;
    public static final int ic_upvote_filled_new = 2131232089;
    public static final int ic_upvote_inactive = 2131232090;
    public static final int ic_upvote_new = 2131232091;
    public static final int ic_user = 2131232092;
    public static final int ic_user_blocks_user = 2131232093;
    public static final int ic_user_image = 2131232094;
    public static final int ic_user_unblock_user = 2131232095;
    public static final int ic_verified = 2131232096;
    public static final int ic_verified_user = 2131232097;
    /**
     * The ic_vip_ names span 2131232099 to 2131232118 with 2131232106 and 2131232109 skipped, so
     * the 18 entries do not fill the 20 numbers in that span.
     */
    public static final int ic_vip_applied_no_result = 2131232099;
    public static final int ic_vip_arrow = 2131232100;
    public static final int ic_vip_download = 2131232101;
    public static final int ic_vip_drawer_icon = 2131232102;
    public static final int ic_vip_info_campaigns = 2131232103;
    public static final int ic_vip_info_completion_time = 2131232104;
    public static final int ic_vip_info_monetary = 2131232105;
    public static final int ic_vip_poll_coming_soon = 2131232107;
    public static final int ic_vip_profile_bg = 2131232108;
    public static final int ic_vip_share = 2131232110;
    public static final int ic_vip_submission_dialog = 2131232111;
    public static final int ic_vip_tab_new = 2131232112;
    public static final int ic_vip_tab_selected = 2131232113;
    public static final int ic_vip_tab_selector = 2131232114;
    public static final int ic_vip_tab_unselected = 2131232115;
    public static final int ic_vip_toolbar_rectangle_bg = 2131232116;
    public static final int ic_vip_wallet = 2131232117;
    public static final int ic_vip_white_rectangle_bg = 2131232118;
    public static final int ic_vote = 2131232119;
    public static final int ic_weight = 2131232120;
    public static final int ic_whatsapp = 2131232121;
    public static final int ic_working_status = 2131232123;
    public static final int ic_youtube = 2131232124;
    /**
     * The icon_ names cover 2131232125 through 2131232179 and skip two numbers, 2131232141 and
     * 2131232158, so this stretch has 53 entries for 55 values.
     */
    public static final int icon_alternate_email = 2131232125;
    public static final int icon_alternate_mobile = 2131232126;
    public static final int icon_apartment = 2131232127;
    public static final int icon_arrow_blue = 2131232128;
    public static final int icon_arrow_green = 2131232129;
    public static final int icon_arrow_right = 2131232130;
    public static final int icon_arrow_right_blue = 2131232131;
    public static final int icon_basic_details = 2131232132;
    public static final int icon_calendar = 2131232133;
    public static final int icon_calender = 2131232134;
    public static final int icon_cart = 2131232135;
    public static final int icon_cart_white = 2131232136;
    public static final int icon_contact_details = 2131232137;
    public static final int icon_country = 2131232138;
    public static final int icon_country_state = 2131232139;
    public static final int icon_date_picker = 2131232140;
    public static final int icon_download = 2131232142;
    /**
     * The plain, _active and _inactive entries take three consecutive values, 2131232143 to
     * 2131232145; the upvote set further down uses the same order at 2131232173 to 2131232175.
     */
    public static final int icon_downvote = 2131232143;
    public static final int icon_downvote_active = 2131232144;
    public static final int icon_downvote_inactive = 2131232145;
    public static final int icon_drop_down_arrow = 2131232146;
    public static final int icon_edit = 2131232147;
    public static final int icon_empty_cart = 2131232148;
    public static final int icon_flat_number = 2131232149;
    public static final int icon_full_name = 2131232150;
    public static final int icon_gender = 2131232151;
    public static final int icon_highest_education = 2131232152;
    public static final int icon_home = 2131232153;
    public static final int icon_info = 2131232154;
    public static final int icon_info_gray = 2131232155;
    public static final int icon_infos = 2131232156;
    public static final int icon_language = 2131232157;
    public static final int icon_marital_status = 2131232159;
    public static final int icon_office = 2131232160;
    public static final int icon_option = 2131232161;
    public static final int icon_option_unchecked = 2131232162;
    public static final int icon_other_details = 2131232163;
    public static final int icon_primary_email = 2131232164;
    public static final int icon_primary_mobile = 2131232165;
    public static final int icon_product = 2131232166;
    public static final int icon_question = 2131232167;
    public static final int icon_shopping = 2131232168;
    public static final int icon_short_bio = 2131232169;
    public static final int icon_star = 2131232170;
    public static final int icon_trash = 2131232171;
    public static final int icon_unverified = 2131232172;
    public static final int icon_upvote = 2131232173;
    public static final int icon_upvote_active = 2131232174;
    public static final int icon_upvote_inactive = 2131232175;
    public static final int icon_verified = 2131232176;
    public static final int icon_view_all = 2131232177;
    public static final int icon_working_status = 2131232178;
    public static final int icon_zipcode = 2131232179;
    public static final int image_profile_placeholder = 2131232180;
    public static final int image_view_elevation = 2131232181;
    public static final int img_input_username_baby = 2131232182;
    /**
     * Holds 2131232184 after img_input_username_baby's 2131232182, skipping one value. The next
     * few entries skip numbers again, landing on 2131232190, 2131232192 and 2131232195.
     */
    public static final int info_circle = 2131232184;
    public static final int inset_for_divider = 2131232185;
    public static final int inset_for_divider_space_left = 2131232186;
    public static final int jwplayer_play_background = 2131232187;
    public static final int lable_or_background = 2131232190;
    public static final int light_blue_curve_corners = 2131232192;
    public static final int login_options_bg = 2131232195;
    /**
     * Eight consecutive m3_ values, 2131232196 to 2131232203, followed directly by 30 consecutive
     * material_ values running to 2131232233.
     */
    public static final int m3_appbar_background = 2131232196;
    public static final int m3_popupmenu_background_overlay = 2131232197;
    public static final int m3_radiobutton_ripple = 2131232198;
    public static final int m3_selection_control_ripple = 2131232199;
    public static final int m3_tabs_background = 2131232200;
    public static final int m3_tabs_line_indicator = 2131232201;
    public static final int m3_tabs_rounded_line_indicator = 2131232202;
    public static final int m3_tabs_transparent_background = 2131232203;
    public static final int material_button_outline_states = 2131232204;
    public static final int material_button_primary_blue = 2131232205;
    public static final int material_button_primary_blue_text = 2131232206;
    public static final int material_button_primary_conceive = 2131232207;
    public static final int material_button_primary_pregnancy = 2131232208;
    public static final int material_button_primary_text_color = 2131232209;
    public static final int material_button_secondary_conceive = 2131232210;
    public static final int material_button_secondary_kids = 2131232211;
    public static final int material_button_secondary_pregnancy = 2131232212;
    public static final int material_button_secondary_white_stroke = 2131232213;
    public static final int material_button_solid_states = 2131232214;
    public static final int material_button_solid_states_blue = 2131232215;
    public static final int material_button_solid_states_green = 2131232216;
    public static final int material_button_solid_states_light_purple = 2131232217;
    public static final int material_button_solid_states_pink = 2131232218;
    public static final int material_button_solid_states_purple = 2131232219;
    public static final int material_button_solid_states_white = 2131232220;
    public static final int material_button_text_color_white = 2131232221;
    public static final int material_button_text_states_blue = 2131232222;
    public static final int material_button_text_states_white = 2131232223;
    public static final int material_cursor_drawable = 2131232224;
    public static final int material_ic_calendar_black_24dp = 2131232225;
    public static final int material_ic_clear_black_24dp = 2131232226;
    public static final int material_ic_edit_black_24dp = 2131232227;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232228;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232229;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232230;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232231;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232232;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232233;
    /**
     * Holds 2131232236 after the last material_ entry's 2131232233, so two values are skipped.
     */
    public static final int menu_reward_point_background = 2131232236;
    public static final int mtrl_dialog_background = 2131232237;
    public static final int mtrl_dropdown_arrow = 2131232238;
    public static final int mtrl_ic_arrow_drop_down = 2131232239;
    public static final int mtrl_ic_arrow_drop_up = 2131232240;
    public static final int mtrl_ic_cancel = 2131232241;
    public static final int mtrl_ic_error = 2131232242;
    public static final int mtrl_navigation_bar_item_background = 2131232243;
    public static final int mtrl_popupmenu_background = 2131232244;
    public static final int mtrl_popupmenu_background_overlay = 2131232245;
    public static final int mtrl_tabs_default_indicator = 2131232246;
    public static final int navigate_next = 2131232247;
    public static final int navigation_empty_icon = 2131232248;
    /**
     * Fourteen consecutive notification values, 2131232249 through 2131232262. The _normal and
     * _normal_pressed entries are adjacent, 2131232255 and 2131232256.
     */
    public static final int notification_action_background = 2131232249;
    public static final int notification_badge_bg = 2131232250;
    public static final int notification_bg = 2131232251;
    public static final int notification_bg_low = 2131232252;
    public static final int notification_bg_low_normal = 2131232253;
    public static final int notification_bg_low_pressed = 2131232254;
    public static final int notification_bg_normal = 2131232255;
    public static final int notification_bg_normal_pressed = 2131232256;
    public static final int notification_icon_background = 2131232257;
    public static final int notification_oversize_large_icon_bg = 2131232258;
    public static final int notification_template_icon_bg = 2131232259;
    public static final int notification_template_icon_low_bg = 2131232260;
    public static final int notification_tile_bg = 2131232261;
    public static final int notify_panel_notification_icon_bg = 2131232262;
    /**
     * Nine consecutive onboarding values, 2131232263 to 2131232271. Each _pressed entry is one
     * past its base, as with minus 2131232266 and 2131232267 or plus 2131232270 and 2131232271;
     * btn_bg_selected (2131232265) sits after btn_bg_pressed and is not part of any pair.
     */
    public static final int onboarding_btn_bg = 2131232263;
    public static final int onboarding_btn_bg_pressed = 2131232264;
    public static final int onboarding_btn_bg_selected = 2131232265;
    public static final int onboarding_minus_btn_bg = 2131232266;
    public static final int onboarding_minus_btn_bg_pressed = 2131232267;
    public static final int onboarding_next_btn_bg = 2131232268;
    public static final int onboarding_next_btn_bg_pressed = 2131232269;
    public static final int onboarding_plus_btn_bg = 2131232270;
    public static final int onboarding_plus_btn_bg_pressed = 2131232271;
    public static final int oval_progress_bg = 2131232272;
    /**
     * Holds 2131232276 after oval_progress_bg's 2131232272, so three values are skipped; the 4_3
     * entry takes 2131232277.
     */
    public static final int placeholder_3_4 = 2131232276;
    public static final int placeholder_4_3 = 2131232277;
    /**
     * Fourth of the five blank finals, set to 2131232278 in the static block.
     */
    public static final int placeholder_rect;
    /**
     * Last blank final, set to 2131232279. The entry after it holds 2131232281, so 2131232280 is
     * held by no field.
     */
    public static final int placeholder_square;
    public static final int poll_default_background = 2131232281;
    public static final int poll_default_not_voted_background = 2131232282;
    public static final int poll_default_voted_background = 2131232283;
    public static final int poll_not_voted_background_new = 2131232284;
    public static final int poll_voted_background_new = 2131232285;
    public static final int polls_badge = 2131232286;
    public static final int product_ic_info = 2131232289;
    /**
     * profile_progress_bar (2131232293) and profile_progressbar (2131232294) differ only by an
     * underscore but hold different values, so using one name in place of the other yields a
     * different id.
     */
    public static final int profile_progress_bar = 2131232293;
    public static final int profile_progressbar = 2131232294;
    public static final int profile_reward_bg = 2131232295;
    public static final int profile_ring = 2131232296;
    public static final int progressbar = 2131232297;
    public static final int reactions_text_background = 2131232298;
    public static final int rect_frame = 2131232301;
    public static final int rectangle_badge_gray = 2131232302;
    public static final int reply_edittext_bg = 2131232304;
    public static final int reply_edittext_black_bg = 2131232305;
    public static final int ring_2dp = 2131232308;
    /**
     * Eight consecutive ripple values, 2131232309 through 2131232316, continuing straight into
     * round_answer_bg at 2131232317.
     */
    public static final int ripple_button = 2131232309;
    public static final int ripple_button_onboarding = 2131232310;
    public static final int ripple_button_onboarding_selected = 2131232311;
    public static final int ripple_button_white = 2131232312;
    public static final int ripple_camera = 2131232313;
    public static final int ripple_minus_button_onboarding = 2131232314;
    public static final int ripple_next_onboarding = 2131232315;
    public static final int ripple_plus_button_onboarding = 2131232316;
    public static final int round_answer_bg = 2131232317;
    public static final int rounded_active_btn = 2131232318;
    public static final int rounded_active_button = 2131232319;
    public static final int rounded_border_grey = 2131232320;
    public static final int rounded_border_light_gray_bg = 2131232321;
    public static final int rounded_corner_white_bg = 2131232323;
    public static final int rounded_cornors_previe_url = 2131232325;
    public static final int rounded_ctc_button = 2131232326;
    public static final int rounded_follow_user_button = 2131232327;
    public static final int rounded_food = 2131232328;
    public static final int rounded_gray_bg = 2131232329;
    public static final int rounded_light_blue_bg = 2131232330;
    /**
     * Holds 2131232334 after rounded_light_blue_bg's 2131232330, skipping three values.
     */
    public static final int search_bar_bg = 2131232334;
    public static final int selected_poll_progress_bar = 2131232337;
    public static final int shadow = 2131232338;
    /**
     * Twenty-five consecutive smt_ values, 2131232339 through 2131232363, so within this run an
     * entry's value is 2131232339 plus the number of entries above it that start with smt_.
     */
    public static final int smt_bg_empty_progressbar = 2131232339;
    public static final int smt_bg_progressbar_timer = 2131232340;
    public static final int smt_bg_rounded_timer = 2131232341;
    public static final int smt_custom_button_eight_dp = 2131232342;
    public static final int smt_custom_button_four_dp = 2131232343;
    public static final int smt_custom_button_sixteen_dp = 2131232344;
    public static final int smt_dot_indicator_bg = 2131232345;
    public static final int smt_ic_action_pause = 2131232346;
    public static final int smt_ic_action_play = 2131232347;
    public static final int smt_ic_arrow_left = 2131232348;
    public static final int smt_ic_arrow_next = 2131232349;
    public static final int smt_ic_arrow_previous = 2131232350;
    public static final int smt_ic_arrow_right = 2131232351;
    public static final int smt_ic_audio_pause = 2131232352;
    public static final int smt_ic_audio_play = 2131232353;
    public static final int smt_ic_back = 2131232354;
    public static final int smt_ic_close = 2131232355;
    public static final int smt_ic_gif = 2131232356;
    public static final int smt_ic_pause_black_24dp = 2131232357;
    public static final int smt_ic_play_arrow_black_24dp = 2131232358;
    public static final int smt_ic_star_empty = 2131232359;
    public static final int smt_ic_star_selected = 2131232360;
    public static final int smt_ripple_effect = 2131232361;
    public static final int smt_rounded_white_circle = 2131232362;
    public static final int smt_small_image_background_outline = 2131232363;
    public static final int splash_background = 2131232364;
    public static final int stage_active = 2131232365;
    public static final int stage_inactive = 2131232366;
    public static final int step1_btn_bg = 2131232367;
    public static final int step2_btn_bg = 2131232368;
    public static final int step3_btn_bg = 2131232369;
    /**
     * Holds 2131232371 after step3_btn_bg's 2131232369, so 2131232370 is skipped.
     */
    public static final int stroke_conceive_options = 2131232371;
    public static final int stroke_pregnancy_options = 2131232372;
    public static final int switch_selector = 2131232373;
    public static final int tab_background = 2131232374;
    public static final int tab_background_unselected = 2131232375;
    public static final int tab_center_drawable_selected = 2131232376;
    public static final int tab_center_drawable_unselected = 2131232377;
    public static final int tab_center_selector = 2131232378;
    public static final int tab_indicator = 2131232379;
    public static final int tab_layout_background = 2131232380;
    public static final int tab_left_drawable_selected = 2131232381;
    public static final int tab_left_drawable_unselected = 2131232382;
    public static final int tab_left_selector = 2131232383;
    public static final int tab_right_drawable_selected = 2131232384;
    public static final int tab_right_drawable_unselected = 2131232385;
    public static final int tab_right_selector = 2131232386;
    /**
     * Holds 2131232388 after tab_right_selector's 2131232386, so 2131232387 is skipped.
     */
    public static final int tab_selector = 2131232388;
    public static final int tab_text_selector = 2131232389;
    public static final int tags_background = 2131232390;
    public static final int test_custom_background = 2131232391;
    public static final int test_level_drawable = 2131232392;
    public static final int textcolor_conceive_options = 2131232393;
    public static final int textcolor_kids_options = 2131232394;
    public static final int textcolor_pregnancy_options = 2131232395;
    public static final int tooltip_frame_dark = 2131232396;
    public static final int tooltip_frame_light = 2131232397;
    public static final int transparent = 2131232401;
    public static final int transparent_black_circle = 2131232402;
    public static final int transparent_rectangle_with_border = 2131232403;
    /**
     * Start of 105 consecutive values, 2131232404 through 2131232508, the longest unbroken run in
     * the class.
     */
    public static final int tw__action_heart_off_default = 2131232404;
    public static final int tw__action_heart_on_default = 2131232405;
    public static final int tw__bg_media_badge = 2131232406;
    public static final int tw__btn_composer_tweet = 2131232407;
    public static final int tw__call_to_action = 2131232408;
    public static final int tw__composer_close = 2131232409;
    public static final int tw__composer_logo_blue = 2131232410;
    public static final int tw__composer_logo_white = 2131232411;
    public static final int tw__gif_badge = 2131232412;
    /**
     * Sixty frame entries numbered 00000 to 00059 hold consecutive values, so frame k is
     * 2131232413 + k. For example, frame 00030 is 2131232443 and frame 00045 is 2131232458.
     * Stepping k past 59 would run into tw__ic_gif_badge at 2131232473, not a further frame.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 2131232413;
    public static final int tw__heart_animation_detail_60fps_00001 = 2131232414;
    public static final int tw__heart_animation_detail_60fps_00002 = 2131232415;
    public static final int tw__heart_animation_detail_60fps_00003 = 2131232416;
    public static final int tw__heart_animation_detail_60fps_00004 = 2131232417;
    public static final int tw__heart_animation_detail_60fps_00005 = 2131232418;
    public static final int tw__heart_animation_detail_60fps_00006 = 2131232419;
    public static final int tw__heart_animation_detail_60fps_00007 = 2131232420;
    public static final int tw__heart_animation_detail_60fps_00008 = 2131232421;
    public static final int tw__heart_animation_detail_60fps_00009 = 2131232422;
    public static final int tw__heart_animation_detail_60fps_00010 = 2131232423;
    public static final int tw__heart_animation_detail_60fps_00011 = 2131232424;
    public static final int tw__heart_animation_detail_60fps_00012 = 2131232425;
    public static final int tw__heart_animation_detail_60fps_00013 = 2131232426;
    public static final int tw__heart_animation_detail_60fps_00014 = 2131232427;
    public static final int tw__heart_animation_detail_60fps_00015 = 2131232428;
    public static final int tw__heart_animation_detail_60fps_00016 = 2131232429;
    public static final int tw__heart_animation_detail_60fps_00017 = 2131232430;
    public static final int tw__heart_animation_detail_60fps_00018 = 2131232431;
    public static final int tw__heart_animation_detail_60fps_00019 = 2131232432;
    public static final int tw__heart_animation_detail_60fps_00020 = 2131232433;
    public static final int tw__heart_animation_detail_60fps_00021 = 2131232434;
    public static final int tw__heart_animation_detail_60fps_00022 = 2131232435;
    public static final int tw__heart_animation_detail_60fps_00023 = 2131232436;
    public static final int tw__heart_animation_detail_60fps_00024 = 2131232437;
    public static final int tw__heart_animation_detail_60fps_00025 = 2131232438;
    public static final int tw__heart_animation_detail_60fps_00026 = 2131232439;
    public static final int tw__heart_animation_detail_60fps_00027 = 2131232440;
    public static final int tw__heart_animation_detail_60fps_00028 = 2131232441;
    public static final int tw__heart_animation_detail_60fps_00029 = 2131232442;
    public static final int tw__heart_animation_detail_60fps_00030 = 2131232443;
    public static final int tw__heart_animation_detail_60fps_00031 = 2131232444;
    public static final int tw__heart_animation_detail_60fps_00032 = 2131232445;
    public static final int tw__heart_animation_detail_60fps_00033 = 2131232446;
    public static final int tw__heart_animation_detail_60fps_00034 = 2131232447;
    public static final int tw__heart_animation_detail_60fps_00035 = 2131232448;
    public static final int tw__heart_animation_detail_60fps_00036 = 2131232449;
    public static final int tw__heart_animation_detail_60fps_00037 = 2131232450;
    public static final int tw__heart_animation_detail_60fps_00038 = 2131232451;
    public static final int tw__heart_animation_detail_60fps_00039 = 2131232452;
    public static final int tw__heart_animation_detail_60fps_00040 = 2131232453;
    public static final int tw__heart_animation_detail_60fps_00041 = 2131232454;
    public static final int tw__heart_animation_detail_60fps_00042 = 2131232455;
    public static final int tw__heart_animation_detail_60fps_00043 = 2131232456;
    public static final int tw__heart_animation_detail_60fps_00044 = 2131232457;
    public static final int tw__heart_animation_detail_60fps_00045 = 2131232458;
    public static final int tw__heart_animation_detail_60fps_00046 = 2131232459;
    public static final int tw__heart_animation_detail_60fps_00047 = 2131232460;
    public static final int tw__heart_animation_detail_60fps_00048 = 2131232461;
    public static final int tw__heart_animation_detail_60fps_00049 = 2131232462;
    public static final int tw__heart_animation_detail_60fps_00050 = 2131232463;
    public static final int tw__heart_animation_detail_60fps_00051 = 2131232464;
    public static final int tw__heart_animation_detail_60fps_00052 = 2131232465;
    public static final int tw__heart_animation_detail_60fps_00053 = 2131232466;
    public static final int tw__heart_animation_detail_60fps_00054 = 2131232467;
    public static final int tw__heart_animation_detail_60fps_00055 = 2131232468;
    public static final int tw__heart_animation_detail_60fps_00056 = 2131232469;
    public static final int tw__heart_animation_detail_60fps_00057 = 2131232470;
    public static final int tw__heart_animation_detail_60fps_00058 = 2131232471;
    /**
     * Final frame, 00059, holds 2131232413 + 59 = 2131232472, which confirms the 60-frame count.
     */
    public static final int tw__heart_animation_detail_60fps_00059 = 2131232472;
    public static final int tw__ic_gif_badge = 2131232473;
    public static final int tw__ic_inline_share = 2131232474;
    public static final int tw__ic_logo_blue = 2131232475;
    public static final int tw__ic_logo_default = 2131232476;
    public static final int tw__ic_logo_white = 2131232477;
    public static final int tw__ic_play_default = 2131232478;
    public static final int tw__ic_play_pressed = 2131232479;
    public static final int tw__ic_retweet_dark = 2131232480;
    public static final int tw__ic_retweet_light = 2131232481;
    public static final int tw__ic_seekbar_bg = 2131232482;
    public static final int tw__ic_seekbar_progress_bg = 2131232483;
    public static final int tw__ic_seekbar_secondary_bg = 2131232484;
    public static final int tw__ic_tweet_photo_error_dark = 2131232485;
    public static final int tw__ic_tweet_photo_error_light = 2131232486;
    public static final int tw__ic_tweet_verified = 2131232487;
    public static final int tw__ic_video_pause = 2131232488;
    public static final int tw__ic_video_pause_pressed = 2131232489;
    public static final int tw__ic_video_play = 2131232490;
    public static final int tw__ic_video_play_pressed = 2131232491;
    public static final int tw__ic_video_replay = 2131232492;
    public static final int tw__ic_video_replay_pressed = 2131232493;
    public static final int tw__ic_vine_badge = 2131232494;
    public static final int tw__like_action = 2131232495;
    public static final int tw__login_btn = 2131232496;
    public static final int tw__login_btn_default = 2131232497;
    public static final int tw__login_btn_disabled = 2131232498;
    public static final int tw__login_btn_pressed = 2131232499;
    public static final int tw__player_overlay = 2131232500;
    public static final int tw__quote_tweet_border = 2131232501;
    public static final int tw__seekbar_thumb = 2131232502;
    public static final int tw__share_action = 2131232503;
    public static final int tw__video_pause_btn = 2131232504;
    public static final int tw__video_play_btn = 2131232505;
    public static final int tw__video_replay_btn = 2131232506;
    public static final int tw__video_seekbar = 2131232507;
    public static final int tw__vine_badge = 2131232508;
    /**
     * Continues the sequence at 2131232509, and the next two entries take 2131232510 and
     * 2131232511.
     */
    public static final int unfollow_btn_topic = 2131232509;
    public static final int unselected_poll_progress_bar = 2131232510;
    public static final int view_shadow = 2131232511;
    /**
     * Holds 2131232513 after view_shadow's 2131232511, skipping 2131232512. The eleven vip_
     * entries that follow run straight up to 2131232523.
     */
    public static final int vip_credit_tab_background = 2131232513;
    public static final int vip_credit_tab_selector = 2131232514;
    public static final int vip_jobtype_info_bg_marshmellow = 2131232515;
    public static final int vip_jobtype_info_rectangle_bg = 2131232516;
    public static final int vip_jobtype_rectangle_bg_marshmellow = 2131232517;
    public static final int vip_jobtype_rectangle_overlay_bg = 2131232518;
    public static final int vip_note_bg = 2131232519;
    public static final int vip_rounded_border_white_bg = 2131232520;
    public static final int vip_static_banner_bg = 2131232521;
    public static final int vip_tab_background = 2131232522;
    public static final int vip_tab_selector = 2131232523;
    public static final int wt_welcome_community = 2131232524;
    /**
     * Largest value, 2131232525. It sits 16251122 below Integer.MAX_VALUE (2147483647), so adding
     * or subtracting offsets that stay within this file's range cannot overflow an int.
     */
    public static final int wt_welcome_community_v2 = 2131232525;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Java requires each blank static final to be assigned exactly once before the static
        // block ends. Removing this line or adding a second assignment is a compile error, and
        // reading the field from code that runs before this point in class initialization would
        // see 0.
        appbar_state_unelevated_animator = 2131230974;
        // 2131231548 sits between ic_baby_one_star (2131231547) and ic_baby_size_baloon
        // (2131231549), keeping the class's value order.
        ic_baby_size = 2131231548;
        // 2131231554 fills the slot between ic_back_1 (2131231553) and ic_back_white (2131231555).
        ic_back_arrow = 2131231554;
        // 2131232278 and the next line's 2131232279 follow placeholder_4_3 (2131232277) and come
        // before poll_default_background (2131232281), so 2131232280 stays without a field.
        placeholder_rect = 2131232278;
        placeholder_square = 2131232279;
    }
}
