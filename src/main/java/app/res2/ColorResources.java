/*
 * Declares only named int constants for color entries, with no methods and no mutable state, so
 * other code simply reads the numbers. Every field is public static final with a literal
 * initializer, which makes each one a compile-time constant that javac copies into any class that
 * reads it. Changing a value here therefore has no effect on such a reader until that reader is
 * recompiled as well. Values rise with each declaration, from 2131099649 at a_feed_bg to
 * 2131101208 at zircon, and no two fields share a value. The run has gaps, and a few name groups
 * are split by a differently named field, so a value cannot be worked out from a field's position
 * or from a group's first member.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed. With no declared constructor, javac supplies a
 * public no-argument one, so new ColorResources() compiles but gives an object with no instance
 * state, and all use goes through the static fields. A read of one of these constant fields is
 * resolved at compile time and does not cause the class to be initialized.
 */
public final class ColorResources {
    /**
     * a_feed_bg holds the lowest value in the class, 2131099649, and every later field is strictly
     * larger. It is a separate field from feed_bg (2131100071), so the two never compare equal.
     * Adding any two values here overflows int: 2131099649 doubled is 4262199298, which is past
     * Integer.MAX_VALUE (2147483647).
     */
    public static final int a_feed_bg = 2131099649;
    /**
     * The abc_ fields run without a break from 2131099650 to 2131099674. Each _dark field is
     * declared just before its _light partner, so within a pair light equals dark plus 1, for
     * example 2131099650 and 2131099651 here. That offset holds only for adjacent pairs and not
     * across the wider group.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    /**
     * In the hint foreground pair, dark is 2131099657 and light is 2131099658, matching the
     * dark-then-light order used by the other abc_ pairs above and below.
     */
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * The plain abc_search_url_text field (2131099663) comes before its _normal, _pressed and
     * _selected variants, which take 2131099664, 2131099665 and 2131099666. The variants sort
     * after the plain name, so the base value is the lowest of the four.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    /**
     * The abc_tint_ fields fill 2131099669 to 2131099674, ending the abc_ run. The next value,
     * 2131099675, goes to accent, so any offset counted past abc_tint_switch_track lands in a
     * different name group.
     */
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * The accent group runs from accent (2131099675) to accent_text_color (2131099679). Only
     * accent_material_dark (2131099677) and accent_material_light (2131099678) form a dark/light
     * pair, so accent itself has no paired partner.
     */
    public static final int accent = 2131099675;
    public static final int accent_light_new = 2131099676;
    public static final int accent_material_dark = 2131099677;
    public static final int accent_material_light = 2131099678;
    public static final int accent_text_color = 2131099679;
    public static final int activity_bg = 2131099680;
    /**
     * The activity category fields run selected (2131099681), selected_bg (2131099682), unselected
     * (2131099683) and unselected_bg (2131099684). In this group, each unselected field equals its
     * selected field plus 2. The product_category fields further down do not follow the same
     * layout.
     */
    public static final int activity_category_selected = 2131099681;
    public static final int activity_category_selected_bg = 2131099682;
    public static final int activity_category_unselected = 2131099683;
    public static final int activity_category_unselected_bg = 2131099684;
    public static final int activity_details_sep = 2131099685;
    public static final int activity_help_faq_text = 2131099686;
    public static final int activity_item_sep = 2131099687;
    public static final int activity_swipe_refresh_layout_bg = 2131099688;
    /**
     * ad_attribution_bg (2131099689) and ad_attribution_bg_color (2131099690) are distinct fields
     * with distinct values, so code comparing against one will not match the other.
     */
    public static final int ad_attribution_bg = 2131099689;
    public static final int ad_attribution_bg_color = 2131099690;
    public static final int ad_attribution_text = 2131099691;
    public static final int ad_lyt_container_bg = 2131099692;
    public static final int ad_media_view_bg = 2131099693;
    /**
     * alice_blue is 2131099694 and alice_blue_1 is 2131099695. Here the numbered field sits
     * directly after its base name, a pattern that also appears with dodger_blue, porcelain,
     * regent_grey and water.
     */
    public static final int alice_blue = 2131099694;
    public static final int alice_blue_1 = 2131099695;
    public static final int androidx_core_ripple_material_light = 2131099696;
    public static final int androidx_core_secondary_text_default_material_light = 2131099697;
    public static final int app_icon_tint = 2131099698;
    public static final int app_sep_color = 2131099699;
    public static final int apple_green = 2131099700;
    public static final int aqua_haze = 2131099701;
    public static final int aquamarine_blue = 2131099702;
    public static final int article_ad_container_bg = 2131099703;
    public static final int article_default_tab_selection = 2131099704;
    public static final int article_details_bottom_sep = 2131099705;
    public static final int article_piv_selected = 2131099706;
    public static final int article_piv_unselected = 2131099707;
    public static final int article_tool_tip_bg = 2131099708;
    public static final int article_user_image_bg = 2131099709;
    public static final int arty_click_orange = 2131099710;
    public static final int audio_player_bg = 2131099711;
    public static final int audio_player_screen_bg = 2131099712;
    public static final int audio_player_separator = 2131099713;
    public static final int audio_time_txt = 2131099714;
    public static final int automic_tangerine = 2131099715;
    /**
     * azure holds 2131099716 and the next declared field, background_color, holds 2131099718. No
     * field in this class holds 2131099717, so a value derived as azure plus 1 matches nothing
     * here.
     */
    public static final int azure = 2131099716;
    public static final int background_color = 2131099718;
    public static final int background_floating_material_dark = 2131099719;
    public static final int background_floating_material_light = 2131099720;
    /**
     * The two background_material fields pair dark 2131099721 with light 2131099722. They follow
     * the floating pair, 2131099719 and 2131099720, so the floating and plain variants differ by
     * 2.
     */
    public static final int background_material_dark = 2131099721;
    public static final int background_material_light = 2131099722;
    public static final int basketball_orange = 2131099723;
    public static final int battleship_grey = 2131099724;
    /**
     * The beyeu_ fields fill 2131099725 to 2131099733 in name order. As a result beyeu_onPrimary
     * (2131099728) comes before the beyeu_on_boarding_ fields, because an uppercase P sorts before
     * an underscore, and beyeu_primary (2131099732) sits four values later.
     */
    public static final int beyeu_accent = 2131099725;
    public static final int beyeu_background = 2131099726;
    public static final int beyeu_input_layout_stroke_color = 2131099727;
    public static final int beyeu_onPrimary = 2131099728;
    /**
     * The three beyeu_on_boarding_ fields are ordered conceive (2131099729), kids (2131099730),
     * pregnant (2131099731). The on_boarding_exp1_*_step fields use the same three-way order, at
     * 2131100768 to 2131100770.
     */
    public static final int beyeu_on_boarding_conceive = 2131099729;
    public static final int beyeu_on_boarding_kids = 2131099730;
    public static final int beyeu_on_boarding_pregnant = 2131099731;
    public static final int beyeu_primary = 2131099732;
    public static final int beyeu_secondary = 2131099733;
    public static final int bg_tag_color = 2131099734;
    public static final int bg_textinputlayout_stroke_color = 2131099735;
    public static final int bg_tracker_kick_counter_color = 2131099736;
    public static final int biloba_flower = 2131099737;
    public static final int bitter_sweet = 2131099738;
    /**
     * The black group runs from 2131099739 to 2131099745. The numeric suffixes are ordered as text
     * and not as numbers, so black_800 (2131099742) comes before black_80_alpha (2131099743), and
     * black_51_alpha (2131099741) before both.
     */
    public static final int black = 2131099739;
    public static final int black_40_alpha = 2131099740;
    public static final int black_51_alpha = 2131099741;
    public static final int black_800 = 2131099742;
    public static final int black_80_alpha = 2131099743;
    /**
     * black_overlay (2131099744) and black_overlay_2 (2131099745) are consecutive. There is no
     * black_overlay_1, so the suffix 2 sits at base plus 1, not base plus 2.
     */
    public static final int black_overlay = 2131099744;
    public static final int black_overlay_2 = 2131099745;
    public static final int blue_azure_radiance = 2131099746;
    public static final int blue_main = 2131099747;
    public static final int blue_zircon = 2131099748;
    public static final int blueberry = 2131099749;
    public static final int bottombar_selector = 2131099750;
    public static final int boulder = 2131099751;
    /**
     * bright_foreground has three dark/light pairs from 2131099752 to 2131099757, ordered
     * disabled, inverse, then plain. The plain dark field is 2131099756, so it is disabled dark
     * plus 4.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099752;
    public static final int bright_foreground_disabled_material_light = 2131099753;
    public static final int bright_foreground_inverse_material_dark = 2131099754;
    public static final int bright_foreground_inverse_material_light = 2131099755;
    public static final int bright_foreground_material_dark = 2131099756;
    public static final int bright_foreground_material_light = 2131099757;
    public static final int bright_gray = 2131099758;
    public static final int bright_red = 2131099759;
    /**
     * brink_pink is 2131099760 and its numbered variants _1 to _3 take 2131099761 to 2131099763,
     * so brink_pink_N equals brink_pink plus N for N from 1 to 3. brink_pink_dark follows at
     * 2131099764.
     */
    public static final int brink_pink = 2131099760;
    public static final int brink_pink_1 = 2131099761;
    public static final int brink_pink_2 = 2131099762;
    public static final int brink_pink_3 = 2131099763;
    public static final int brink_pink_dark = 2131099764;
    /**
     * The four browser_actions fields are consecutive from 2131099765 to 2131099768, ordered
     * bg_grey, divider_color, text_color, title_color.
     */
    public static final int browser_actions_bg_grey = 2131099765;
    public static final int browser_actions_divider_color = 2131099766;
    public static final int browser_actions_text_color = 2131099767;
    public static final int browser_actions_title_color = 2131099768;
    public static final int btn_email = 2131099769;
    public static final int butter_scotch = 2131099770;
    public static final int butterfly_blue = 2131099771;
    public static final int button_material_dark = 2131099772;
    public static final int button_material_light = 2131099773;
    public static final int button_ripple_color_blue = 2131099774;
    public static final int call_notification_answer_color = 2131099775;
    public static final int call_notification_decline_color = 2131099776;
    public static final int caption_pb = 2131099777;
    public static final int card_shadow = 2131099778;
    /**
     * The cardview fields run dark_background (2131099779), light_background (2131099780),
     * shadow_end_color (2131099781), shadow_start_color (2131099782). Because of name order, end
     * comes before start.
     */
    public static final int cardview_dark_background = 2131099779;
    public static final int cardview_light_background = 2131099780;
    public static final int cardview_shadow_end_color = 2131099781;
    public static final int cardview_shadow_start_color = 2131099782;
    public static final int carousel_arrow_bg_color = 2131099783;
    /**
     * The cart_ fields run without a break from 2131099784 to 2131099798, and charcoal_gray
     * follows at 2131099799. The order_ fields further down (2131100799 to 2131100802) are a
     * separate run.
     */
    public static final int cart_address_default_txt = 2131099784;
    public static final int cart_discount_percentage_txt = 2131099785;
    public static final int cart_empty_cart_subtitle_txt = 2131099786;
    public static final int cart_header_count = 2131099787;
    public static final int cart_image_stroke = 2131099788;
    public static final int cart_item_bg = 2131099789;
    public static final int cart_original_price_label = 2131099790;
    /**
     * The four cart_product_unavailable fields take 2131099791 to 2131099794 in the order bg,
     * btn_bg, btn_border_bg, txt.
     */
    public static final int cart_product_unavailable_bg = 2131099791;
    public static final int cart_product_unavailable_btn_bg = 2131099792;
    public static final int cart_product_unavailable_btn_border_bg = 2131099793;
    public static final int cart_product_unavailable_txt = 2131099794;
    public static final int cart_quantity_label_txt = 2131099795;
    public static final int cart_sub_total_bg = 2131099796;
    public static final int cart_title_bg = 2131099797;
    public static final int cart_title_label = 2131099798;
    public static final int charcoal_gray = 2131099799;
    public static final int charcoal_grey_80_alpha = 2131099800;
    public static final int chathams_blue = 2131099801;
    /**
     * checkbox_themeable_attribute_color (2131099802) and radiobutton_themeable_attribute_color
     * (2131100914) are far apart in value. Their shared suffix gives no fixed offset between them.
     */
    public static final int checkbox_themeable_attribute_color = 2131099802;
    public static final int checklist_ad_container_bg = 2131099803;
    public static final int checklist_help_faq_text = 2131099804;
    /**
     * The checklist fields run new_checked (2131099805), new_unchecked (2131099806), old_checked
     * (2131099807), old_unchecked (2131099808). In this group each old field equals the matching
     * new field plus 2.
     */
    public static final int checklist_new_checked_text = 2131099805;
    public static final int checklist_new_unchecked_text = 2131099806;
    public static final int checklist_old_checked_text = 2131099807;
    public static final int checklist_old_unchecked_text = 2131099808;
    public static final int checklist_text_color = 2131099809;
    public static final int checklist_white_text = 2131099810;
    public static final int chrome_yellow_40_alpha = 2131099811;
    public static final int clear_blue = 2131099812;
    /**
     * cloudy_grey holds 2131099813 and colorError holds 2131099815. No field holds 2131099814.
     */
    public static final int cloudy_grey = 2131099813;
    /**
     * colorError (2131099815) is followed by com_facebook_blue at 2131099818, so 2131099816 and
     * 2131099817 belong to no field here. colorError is also distinct from design_error,
     * mtrl_error, error_background and the other error-named fields.
     */
    public static final int colorError = 2131099815;
    /**
     * The com_facebook_ fields run from 2131099818 to 2131099829. com_facebook_blue is a separate
     * field from facebook_blue (2131100069), and the two values are not equal.
     */
    public static final int com_facebook_blue = 2131099818;
    /**
     * The com_facebook_button_background_color fields run base (2131099819), _disabled
     * (2131099820), _pressed (2131099821). The state variants follow the base in name order.
     */
    public static final int com_facebook_button_background_color = 2131099819;
    public static final int com_facebook_button_background_color_disabled = 2131099820;
    public static final int com_facebook_button_background_color_pressed = 2131099821;
    public static final int com_facebook_button_text_color = 2131099822;
    public static final int com_facebook_device_auth_text = 2131099823;
    public static final int com_facebook_likeboxcountview_border_color = 2131099824;
    public static final int com_facebook_likeboxcountview_text_color = 2131099825;
    public static final int com_facebook_likeview_text_color = 2131099826;
    /**
     * The primary button text fields are ordered disabled (2131099827), pressed (2131099828), then
     * the unsuffixed field (2131099829). Here the base comes last, the reverse of the button
     * background group just above.
     */
    public static final int com_facebook_primary_button_disabled_text_color = 2131099827;
    public static final int com_facebook_primary_button_pressed_text_color = 2131099828;
    public static final int com_facebook_primary_button_text_color = 2131099829;
    public static final int com_smart_login_code = 2131099830;
    /**
     * The google signin text fields take 2131099831 to 2131099840. The dark group (base, default,
     * disabled, focused, pressed) is followed by the same five suffixes for light, so each light
     * field equals its dark counterpart plus 5; for example, dark_pressed 2131099835 maps to
     * light_pressed 2131099840.
     */
    public static final int common_google_signin_btn_text_dark = 2131099831;
    public static final int common_google_signin_btn_text_dark_default = 2131099832;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099833;
    public static final int common_google_signin_btn_text_dark_focused = 2131099834;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099835;
    public static final int common_google_signin_btn_text_light = 2131099836;
    public static final int common_google_signin_btn_text_light_default = 2131099837;
    public static final int common_google_signin_btn_text_light_disabled = 2131099838;
    public static final int common_google_signin_btn_text_light_focused = 2131099839;
    public static final int common_google_signin_btn_text_light_pressed = 2131099840;
    /**
     * common_google_signin_btn_tint (2131099841) follows the ten text fields and has no dark or
     * light partner, so the plus-5 mapping stops before it.
     */
    public static final int common_google_signin_btn_tint = 2131099841;
    /**
     * Every field from 2131099842 to 2131099976 carries the community_ prefix, and that span has
     * no unassigned value. community_transparent inside it still differs from the other
     * transparent-named fields.
     */
    public static final int community_action_text = 2131099842;
    public static final int community_ad_container_bg = 2131099843;
    public static final int community_add_image_bg = 2131099844;
    public static final int community_add_kid_icon_tint = 2131099845;
    public static final int community_article_img_bg = 2131099846;
    public static final int community_article_read_bg = 2131099847;
    public static final int community_article_read_txt = 2131099848;
    public static final int community_article_timer_text = 2131099849;
    public static final int community_article_title_text = 2131099850;
    public static final int community_ask_question_sep_bg = 2131099851;
    public static final int community_block_user_header_bg = 2131099852;
    public static final int community_blocked_user_toolbar_bg = 2131099853;
    public static final int community_blocked_user_txt = 2131099854;
    public static final int community_booth_story_bg = 2131099855;
    public static final int community_booth_story_text = 2131099856;
    public static final int community_booth_story_toolbar_bg = 2131099857;
    public static final int community_btn_bg = 2131099858;
    public static final int community_btn_done_bg = 2131099859;
    public static final int community_btn_voice_bg = 2131099860;
    public static final int community_btn_voice_icon_tint = 2131099861;
    public static final int community_btn_voice_text = 2131099862;
    /**
     * The char counter fields are ordered error (2131099863), normal (2131099864), warning
     * (2131099865). This is name order, not any order of severity.
     */
    public static final int community_char_counter_error = 2131099863;
    public static final int community_char_counter_normal = 2131099864;
    public static final int community_char_counter_warning = 2131099865;
    public static final int community_delete_icon_tint = 2131099866;
    public static final int community_designation_bg = 2131099867;
    public static final int community_dialog_list_sep_bg = 2131099868;
    public static final int community_dialog_pb_input_icon_tint = 2131099869;
    public static final int community_dialog_secondary_text = 2131099870;
    public static final int community_edit_profile_bg = 2131099871;
    public static final int community_et_gif_search_bg = 2131099872;
    public static final int community_et_reply_bg = 2131099873;
    public static final int community_et_search_bg = 2131099874;
    public static final int community_expert_bg = 2131099875;
    public static final int community_expert_faq_text = 2131099876;
    public static final int community_expert_text = 2131099877;
    /**
     * The filter fields run selected_bg (2131099878), selected_text (2131099879), unselected_bg
     * (2131099880), unselected_text (2131099881), so each unselected field equals its selected
     * field plus 2.
     */
    public static final int community_filter_selected_bg = 2131099878;
    public static final int community_filter_selected_text = 2131099879;
    public static final int community_filter_unselected_bg = 2131099880;
    public static final int community_filter_unselected_text = 2131099881;
    public static final int community_fragment_post_bottom_sep = 2131099882;
    public static final int community_fragment_post_question_bg = 2131099883;
    public static final int community_fragment_post_toolbar_bg = 2131099884;
    public static final int community_grey_text = 2131099885;
    public static final int community_guideline_banner_default_color = 2131099886;
    public static final int community_guideline_text = 2131099887;
    public static final int community_home_screen_status_bar_bg = 2131099888;
    public static final int community_ic_info_tint_bg = 2131099889;
    public static final int community_image_count_txt = 2131099890;
    public static final int community_img_gif_bg = 2131099891;
    public static final int community_img_history_indicator_tint = 2131099892;
    public static final int community_info_text = 2131099893;
    public static final int community_invite_points_text = 2131099894;
    public static final int community_lang_value_text = 2131099895;
    /**
     * community_like (2131099896) is distinct from like (2131100206) and like_ (2131100207). Those
     * are three separate fields with three values.
     */
    public static final int community_like = 2131099896;
    public static final int community_like_tab_bg = 2131099897;
    public static final int community_load_more_bottom_sep = 2131099898;
    public static final int community_more_tools_section_sep_bg = 2131099899;
    public static final int community_no_gif_text = 2131099900;
    public static final int community_notification_badge_text = 2131099901;
    public static final int community_nsfw_txt = 2131099902;
    public static final int community_option_bg = 2131099903;
    public static final int community_options_profile_filter_txt = 2131099904;
    public static final int community_options_sub_title_text = 2131099905;
    public static final int community_options_title_text = 2131099906;
    public static final int community_otp_field_bg = 2131099907;
    public static final int community_pb_tooltip_text = 2131099908;
    public static final int community_poll_opinion_text = 2131099909;
    public static final int community_poll_progress_bar_tint = 2131099910;
    public static final int community_post_bottom_sheet_sep_bg = 2131099911;
    public static final int community_post_detail_text_color_hint = 2131099912;
    public static final int community_post_detail_title = 2131099913;
    public static final int community_post_reply_bg = 2131099914;
    /**
     * community_profile_completeness_percentage_new_txt (2131099915) comes before percentage_txt
     * (2131099916). The progress pair is the other way round, with progress_bg (2131099917) before
     * progress_new_bg (2131099918), so new is not a fixed offset from the plain field.
     */
    public static final int community_profile_completeness_percentage_new_txt = 2131099915;
    public static final int community_profile_completeness_percentage_txt = 2131099916;
    public static final int community_profile_progress_bg = 2131099917;
    public static final int community_profile_progress_new_bg = 2131099918;
    public static final int community_progress_label_text = 2131099919;
    public static final int community_question_anonymous_lbl = 2131099920;
    public static final int community_question_tip = 2131099921;
    public static final int community_question_tip_bg = 2131099922;
    public static final int community_reaction_view_sep = 2131099923;
    public static final int community_relavent_txt = 2131099924;
    public static final int community_reply_card_info_icon_tint = 2131099925;
    public static final int community_reply_tag_txt = 2131099926;
    public static final int community_reward_profile_sep = 2131099927;
    public static final int community_row_image_bg = 2131099928;
    public static final int community_row_item_bg = 2131099929;
    public static final int community_search_comment_bg = 2131099930;
    public static final int community_search_item_bg = 2131099931;
    public static final int community_search_result_bottom_sep = 2131099932;
    public static final int community_search_result_view_all_txt = 2131099933;
    public static final int community_search_sep_bg = 2131099934;
    public static final int community_search_tab_bg = 2131099935;
    public static final int community_search_toolbar_bg = 2131099936;
    public static final int community_semi_circle_bg = 2131099937;
    public static final int community_sep_bg = 2131099938;
    public static final int community_shimmer_bg = 2131099939;
    public static final int community_side_menu_rank_tool_text = 2131099940;
    public static final int community_side_menu_title_color = 2131099941;
    public static final int community_similar_question_bottom_sep = 2131099942;
    public static final int community_similar_question_hint_text = 2131099943;
    public static final int community_sticker_keyboard_sep_bg = 2131099944;
    public static final int community_sticky_header_bg = 2131099945;
    public static final int community_sub_filter_bottom_sheet_sep = 2131099946;
    public static final int community_sub_title_txt = 2131099947;
    public static final int community_suggested_hash_text = 2131099948;
    public static final int community_tool_tip_txt = 2131099949;
    public static final int community_topic_description_bg = 2131099950;
    public static final int community_topic_end_bg = 2131099951;
    public static final int community_topic_start_bg = 2131099952;
    public static final int community_topic_text = 2131099953;
    public static final int community_topic_unselected_bg = 2131099954;
    public static final int community_transparent = 2131099955;
    public static final int community_trending_hash_tag_text = 2131099956;
    public static final int community_txt_gif_cancel_txt = 2131099957;
    public static final int community_txt_similar_que_lbl = 2131099958;
    public static final int community_url_preview_bg = 2131099959;
    /**
     * community_user_badge_text (2131099960) and community_user_badge_txt (2131099961) are two
     * fields with two values. community_user_profile_badge_txt at 2131099964 is a third.
     */
    public static final int community_user_badge_text = 2131099960;
    public static final int community_user_badge_txt = 2131099961;
    public static final int community_user_like_list_bg = 2131099962;
    public static final int community_user_like_list_sep_color = 2131099963;
    public static final int community_user_profile_badge_txt = 2131099964;
    public static final int community_user_profile_bottom_sep = 2131099965;
    public static final int community_user_profile_tab_bg = 2131099966;
    public static final int community_user_profile_toolbar_bg = 2131099967;
    public static final int community_user_role_apply_txt = 2131099968;
    public static final int community_user_role_bg = 2131099969;
    public static final int community_user_role_bottom_sep_bg = 2131099970;
    public static final int community_user_role_sep_bg = 2131099971;
    public static final int community_user_role_txt = 2131099972;
    public static final int community_user_search_bg = 2131099973;
    public static final int community_vote_bg = 2131099974;
    public static final int community_widget_post_vertical_bg = 2131099975;
    public static final int community_widget_post_vertical_sep_bg = 2131099976;
    /**
     * conifer holds 2131099977, the value right after the last community_ field, 2131099976.
     */
    public static final int conifer = 2131099977;
    /**
     * The contest_ fields take 2131099978 to 2131099983. The three contest_btn_ fields come first,
     * followed by the card and detail fields.
     */
    public static final int contest_btn_participate_text = 2131099978;
    public static final int contest_btn_participated_expire_text = 2131099979;
    public static final int contest_btn_winner_bg = 2131099980;
    public static final int contest_btn_winner_text = 2131099981;
    public static final int contest_card_description_text = 2131099982;
    public static final int contest_detail_footer_sep = 2131099983;
    public static final int cool_blue = 2131099984;
    public static final int coral_blue = 2131099985;
    public static final int cornflower_blue = 2131099986;
    public static final int cotton_seed = 2131099987;
    /**
     * The four cuisine_ fields are consecutive from 2131099988 to 2131099991. The three
     * cuisine_list_ fields come before cuisine_view_bg.
     */
    public static final int cuisine_list_cuisine_txt = 2131099988;
    public static final int cuisine_list_recipe_count_txt = 2131099989;
    public static final int cuisine_list_recipe_name_txt = 2131099990;
    public static final int cuisine_view_bg = 2131099991;
    public static final int curious_blue = 2131099992;
    /**
     * curious_blue is 2131099992 and curious_blue_60_alpha is 2131099993, so the alpha variant is
     * its base plus 1.
     */
    public static final int curious_blue_60_alpha = 2131099993;
    public static final int custom_toast_background_color = 2131099994;
    /**
     * The daily reward fields run selected (2131099995), text_selected (2131099996),
     * text_unselected (2131099997), unselected (2131099998). The two plain fields bracket the two
     * text fields, so unselected equals selected plus 3 while text_unselected equals text_selected
     * plus 1.
     */
    public static final int daily_reward_selected = 2131099995;
    public static final int daily_reward_text_selected = 2131099996;
    public static final int daily_reward_text_unselected = 2131099997;
    public static final int daily_reward_unselected = 2131099998;
    /**
     * dark_blue holds 2131099999 and dark_grey holds 2131100000. The change in digits is an
     * ordinary step of 1, with no gap.
     */
    public static final int dark_blue = 2131099999;
    public static final int dark_grey = 2131100000;
    public static final int darker_gray = 2131100001;
    public static final int davy_grey = 2131100002;
    public static final int day_sky_blue = 2131100003;
    public static final int deep_aqua = 2131100004;
    /**
     * deep_carmine_pink is 2131100005, and the next declared value is default_overlay_color at
     * 2131100008, so 2131100006 and 2131100007 belong to no field.
     */
    public static final int deep_carmine_pink = 2131100005;
    public static final int default_overlay_color = 2131100008;
    public static final int denim_dark_blue = 2131100009;
    /**
     * The design_ fields run without a break from 2131100010
     * (design_bottom_navigation_shadow_color) to 2131100047 (design_snackbar_background_color).
     */
    public static final int design_bottom_navigation_shadow_color = 2131100010;
    public static final int design_box_stroke_color = 2131100011;
    /**
     * design_dark_default_color_ has thirteen fields, 2131100012 to 2131100024.
     * design_default_color_ repeats the same thirteen suffixes in the same order from 2131100025,
     * so each non-dark field equals its dark partner plus 13; for example, on_surface goes from
     * 2131100018 to 2131100031.
     */
    public static final int design_dark_default_color_background = 2131100012;
    public static final int design_dark_default_color_error = 2131100013;
    public static final int design_dark_default_color_on_background = 2131100014;
    public static final int design_dark_default_color_on_error = 2131100015;
    public static final int design_dark_default_color_on_primary = 2131100016;
    public static final int design_dark_default_color_on_secondary = 2131100017;
    public static final int design_dark_default_color_on_surface = 2131100018;
    public static final int design_dark_default_color_primary = 2131100019;
    public static final int design_dark_default_color_primary_dark = 2131100020;
    public static final int design_dark_default_color_primary_variant = 2131100021;
    public static final int design_dark_default_color_secondary = 2131100022;
    public static final int design_dark_default_color_secondary_variant = 2131100023;
    public static final int design_dark_default_color_surface = 2131100024;
    public static final int design_default_color_background = 2131100025;
    public static final int design_default_color_error = 2131100026;
    public static final int design_default_color_on_background = 2131100027;
    public static final int design_default_color_on_error = 2131100028;
    public static final int design_default_color_on_primary = 2131100029;
    public static final int design_default_color_on_secondary = 2131100030;
    public static final int design_default_color_on_surface = 2131100031;
    public static final int design_default_color_primary = 2131100032;
    public static final int design_default_color_primary_dark = 2131100033;
    public static final int design_default_color_primary_variant = 2131100034;
    public static final int design_default_color_secondary = 2131100035;
    public static final int design_default_color_secondary_variant = 2131100036;
    public static final int design_default_color_surface = 2131100037;
    public static final int design_error = 2131100038;
    /**
     * The fab shadow fields are ordered end (2131100039), mid (2131100040), start (2131100041).
     * The four fab stroke fields follow from 2131100042, with end_inner, end_outer, top_inner and
     * top_outer in that order.
     */
    public static final int design_fab_shadow_end_color = 2131100039;
    public static final int design_fab_shadow_mid_color = 2131100040;
    public static final int design_fab_shadow_start_color = 2131100041;
    public static final int design_fab_stroke_end_inner_color = 2131100042;
    public static final int design_fab_stroke_end_outer_color = 2131100043;
    public static final int design_fab_stroke_top_inner_color = 2131100044;
    public static final int design_fab_stroke_top_outer_color = 2131100045;
    public static final int design_icon_tint = 2131100046;
    public static final int design_snackbar_background_color = 2131100047;
    /**
     * dim_foreground has two dark/light pairs: disabled at 2131100048 and 2131100049, and plain at
     * 2131100050 and 2131100051.
     */
    public static final int dim_foreground_disabled_material_dark = 2131100048;
    public static final int dim_foreground_disabled_material_light = 2131100049;
    public static final int dim_foreground_material_dark = 2131100050;
    public static final int dim_foreground_material_light = 2131100051;
    public static final int divider = 2131100052;
    /**
     * dodger_blue is 2131100053 and dodger_blue_1 is 2131100054.
     */
    public static final int dodger_blue = 2131100053;
    public static final int dodger_blue_1 = 2131100054;
    public static final int dove_grey = 2131100055;
    public static final int due_date_title_txt = 2131100056;
    public static final int dune = 2131100057;
    public static final int dusty_pink = 2131100058;
    /**
     * dynamic_form_error (2131100059) is one of several separate error-named fields, including
     * design_error (2131100038), error_background (2131100066), mtrl_error (2131100722) and
     * vip_form_error (2131101159). No two of them are equal.
     */
    public static final int dynamic_form_error = 2131100059;
    public static final int dynamic_form_progress_bg = 2131100060;
    public static final int early_dawn = 2131100061;
    public static final int edit_profile_bg = 2131100062;
    public static final int eggshell_blue = 2131100063;
    public static final int emerald_green = 2131100064;
    public static final int emperor = 2131100065;
    /**
     * The error_color_material pair takes dark 2131100067 and light 2131100068.
     */
    public static final int error_background = 2131100066;
    public static final int error_color_material_dark = 2131100067;
    public static final int error_color_material_light = 2131100068;
    public static final int facebook_blue = 2131100069;
    public static final int fantasy = 2131100070;
    /**
     * feed_bg (2131100071) and feed_list_bg (2131100072) are consecutive. Both differ from
     * a_feed_bg at the very start of the class.
     */
    public static final int feed_bg = 2131100071;
    public static final int feed_list_bg = 2131100072;
    public static final int feedback_comment_box = 2131100073;
    public static final int feedback_hint_text = 2131100074;
    public static final int ferrari_red = 2131100075;
    /**
     * The food_ fields take 2131100076 to 2131100082, and the four tag tint fields are interleaved
     * with faq and sep fields: caution is 2131100076, safe 2131100079, tiny 2131100081 and unsafe
     * 2131100082. The tag fields are therefore not evenly spaced.
     */
    public static final int food_caution_tag_bg_tint = 2131100076;
    public static final int food_faq_txt = 2131100077;
    public static final int food_item_sep_bg = 2131100078;
    public static final int food_safe_tag_bg_tint = 2131100079;
    public static final int food_sep_bg = 2131100080;
    public static final int food_tiny_tag_bg_tint = 2131100081;
    public static final int food_unsafe_tag_bg_tint = 2131100082;
    /**
     * The foreground_material pair takes dark 2131100083 and light 2131100084.
     */
    public static final int foreground_material_dark = 2131100083;
    public static final int foreground_material_light = 2131100084;
    public static final int forget_me_not = 2131100085;
    public static final int french_pass = 2131100086;
    public static final int french_rose = 2131100087;
    public static final int froly = 2131100088;
    public static final int fuel_yellow = 2131100089;
    public static final int gainsboro_gray = 2131100090;
    public static final int golden_tainoi = 2131100091;
    /**
     * google_plus_red_color (2131100092) and google_red (2131100093) are consecutive but distinct.
     */
    public static final int google_plus_red_color = 2131100092;
    public static final int google_red = 2131100093;
    public static final int goose_gray = 2131100094;
    public static final int gradient_blue = 2131100095;
    public static final int gradient_red = 2131100096;
    public static final int granite = 2131100097;
    /**
     * The gray_ numbered fields are interleaved with two alpha fields, so gray_N is not gray_1
     * plus N minus 1 past gray_4. gray_4 is 2131100101, gray_40_alpha 2131100102, gray_5
     * 2131100103, gray_50_alpha 2131100104 and gray_6 2131100105, which makes gray_5 equal gray_1
     * (2131100098) plus 5.
     */
    public static final int gray_1 = 2131100098;
    public static final int gray_2 = 2131100099;
    public static final int gray_3 = 2131100100;
    public static final int gray_4 = 2131100101;
    public static final int gray_40_alpha = 2131100102;
    public static final int gray_5 = 2131100103;
    public static final int gray_50_alpha = 2131100104;
    public static final int gray_6 = 2131100105;
    public static final int gray_7 = 2131100106;
    /**
     * gray_8 holds 2131100107, and the next declared field, gray_trout, holds 2131100109. No field
     * holds 2131100108.
     */
    public static final int gray_8 = 2131100107;
    public static final int gray_trout = 2131100109;
    public static final int green_1 = 2131100110;
    public static final int green_peas = 2131100111;
    public static final int green_success = 2131100112;
    public static final int greenish_tan = 2131100113;
    /**
     * grey_300 (2131100114), md_grey_300 (2131100643) and material_grey_300 (2131100609) are three
     * distinct fields. The gray_ and grey_ spellings also name different fields.
     */
    public static final int grey_300 = 2131100114;
    public static final int grey_400 = 2131100115;
    public static final int grey_light = 2131100116;
    public static final int grey_suit = 2131100117;
    public static final int gun_smoke = 2131100118;
    public static final int gunmetal = 2131100119;
    /**
     * The evdezo_ fields take 2131100120 to 2131100129, right after gunmetal (2131100119) and
     * before hash_tag_color (2131100130). This shows that the fields are ordered by value and not
     * purely by name.
     */
    public static final int evdezo_bg_opaque = 2131100120;
    public static final int evdezo_blue_dark = 2131100121;
    public static final int evdezo_blue_default = 2131100122;
    public static final int evdezo_grey_line = 2131100123;
    public static final int evdezo_grey_text = 2131100124;
    public static final int evdezo_placeholder_image = 2131100125;
    public static final int evdezo_placeholder_spinner = 2131100126;
    public static final int evdezo_red_error = 2131100127;
    public static final int evdezo_sky_blue = 2131100128;
    public static final int evdezo_transparent = 2131100129;
    /**
     * hash_tag_color (2131100130) and hashtag_bg (2131100131) use different spellings of their
     * prefix but sit next to each other in value.
     */
    public static final int hash_tag_color = 2131100130;
    public static final int hashtag_bg = 2131100131;
    /**
     * The highlighted_text_material pair takes 2131100132 and 2131100133. The next declared field,
     * icon_gray, holds 2131100135, so no field holds 2131100134.
     */
    public static final int highlighted_text_material_dark = 2131100132;
    public static final int highlighted_text_material_light = 2131100133;
    public static final int icon_gray = 2131100135;
    public static final int icons = 2131100136;
    public static final int indian_yellow = 2131100137;
    public static final int info_color = 2131100138;
    public static final int insights_bg = 2131100139;
    public static final int international_orange = 2131100140;
    public static final int iridium = 2131100141;
    public static final int iron_side_grey = 2131100142;
    public static final int jeans_blue = 2131100143;
    public static final int jellyfish = 2131100144;
    /**
     * The kc_ fields run without a break from 2131100145 to 2131100186, and the blank line inside
     * the list does not interrupt the values: kc_bar_graph_txt is 2131100149 and kc_daily_widget
     * is 2131100150.
     */
    public static final int kc_avg_daily_summary_txt = 2131100145;
    public static final int kc_avg_daily_summary_txt_bg = 2131100146;
    public static final int kc_avg_kick_number_txt = 2131100147;
    public static final int kc_bar_chart_bg = 2131100148;
    public static final int kc_bar_graph_txt = 2131100149;

    public static final int kc_daily_widget = 2131100150;
    public static final int kc_feature_theme = 2131100151;
    public static final int kc_graph_empty_state_txt = 2131100152;
    public static final int kc_graph_summary_screen_bg = 2131100153;
    public static final int kc_history_summary_row_sep = 2131100154;
    public static final int kc_how_it_work_bg = 2131100155;
    public static final int kc_kick_logs_btn_bg = 2131100156;
    public static final int kc_landing_screen_app_bar = 2131100157;
    public static final int kc_landing_screen_bg = 2131100158;
    public static final int kc_landing_screen_status_bar = 2131100159;
    public static final int kc_line_chart_bg = 2131100160;
    public static final int kc_line_chart_item_txt = 2131100161;
    public static final int kc_past_kicks_info_screen_bg = 2131100162;
    public static final int kc_past_kicks_info_sep_bg = 2131100163;
    public static final int kc_reminder_timepicker_number = 2131100164;
    public static final int kc_result_kick_info_text = 2131100165;
    public static final int kc_result_screen_bg = 2131100166;
    public static final int kc_result_share_btn_bg = 2131100167;
    public static final int kc_results_sep_bg = 2131100168;
    public static final int kc_secondary_txt = 2131100169;
    public static final int kc_see_logs_btn_bg = 2131100170;
    public static final int kc_separator = 2131100171;
    public static final int kc_set_reminder_hint_txt = 2131100172;
    public static final int kc_summary_card_bg = 2131100173;
    /**
     * The kc_tab fields are kc_tab_bg (2131100174), followed by selected bg, icon and txt
     * (2131100175 to 2131100177) and then unselected bg, icon and txt (2131100178 to 2131100180).
     * Each unselected field therefore equals its selected partner plus 3.
     */
    public static final int kc_tab_bg = 2131100174;
    public static final int kc_tab_selected_bg = 2131100175;
    public static final int kc_tab_selected_icon = 2131100176;
    public static final int kc_tab_selected_txt = 2131100177;
    public static final int kc_tab_unselected_bg = 2131100178;
    public static final int kc_tab_unselected_icon = 2131100179;
    public static final int kc_tab_unselected_txt = 2131100180;
    public static final int kc_timer_screen_bg = 2131100181;
    public static final int kc_update_reminder_bg = 2131100182;
    public static final int kc_vertical_sep = 2131100183;
    public static final int kc_view_logs_txt = 2131100184;
    /**
     * The walk-through indicator pair is selected 2131100185 and unselected 2131100186.
     * article_piv_, signup_piv_ and signup_v2_piv_ also put selected first, one value below
     * unselected.
     */
    public static final int kc_walk_through_piv_selected = 2131100185;
    public static final int kc_walk_through_piv_unselected = 2131100186;
    public static final int kick_couter = 2131100187;
    public static final int lavender_pinocchio = 2131100188;
    /**
     * The leaderboard_ fields run from 2131100189 to 2131100195 in name order.
     */
    public static final int leaderboard_designation_default_bg = 2131100189;
    public static final int leaderboard_header_bg = 2131100190;
    public static final int leaderboard_header_text_default = 2131100191;
    public static final int leaderboard_points_text = 2131100192;
    public static final int leaderboard_profile_layout_sep = 2131100193;
    public static final int leaderboard_tab_text = 2131100194;
    public static final int leaderboard_user_rank_text = 2131100195;
    /**
     * The light_ fields take 2131100196 to 2131100204, and lighter_grey follows at 2131100205.
     * light_separator (2131100202) has no counterpart among the other separator-named fields.
     */
    public static final int light_blue = 2131100196;
    public static final int light_carmine_pink = 2131100197;
    public static final int light_grey = 2131100198;
    public static final int light_mustard = 2131100199;
    public static final int light_purple = 2131100200;
    public static final int light_salmon_pink = 2131100201;
    public static final int light_separator = 2131100202;
    public static final int light_slate_blue = 2131100203;
    public static final int light_steel_blue_40_alpha = 2131100204;
    public static final int lighter_grey = 2131100205;
    /**
     * like holds 2131100206 and like_ holds 2131100207. They are two fields whose names differ
     * only by a trailing underscore, and they hold different values.
     */
    public static final int like = 2131100206;
    public static final int like_ = 2131100207;
    public static final int lilly_white = 2131100208;
    public static final int limeade = 2131100209;
    public static final int liver = 2131100210;
    /**
     * Every field from 2131100211 (m3_appbar_overlay_color) to 2131100528
     * (m3_tonal_button_ripple_color_selector) has the m3_ prefix, and that span has no unassigned
     * value.
     */
    public static final int m3_appbar_overlay_color = 2131100211;
    public static final int m3_assist_chip_icon_tint_color = 2131100212;
    public static final int m3_assist_chip_stroke_color = 2131100213;
    public static final int m3_button_background_color_selector = 2131100214;
    public static final int m3_button_foreground_color_selector = 2131100215;
    public static final int m3_button_outline_color_selector = 2131100216;
    public static final int m3_button_ripple_color = 2131100217;
    public static final int m3_button_ripple_color_selector = 2131100218;
    public static final int m3_calendar_item_disabled_text = 2131100219;
    public static final int m3_calendar_item_stroke_color = 2131100220;
    public static final int m3_card_foreground_color = 2131100221;
    public static final int m3_card_ripple_color = 2131100222;
    public static final int m3_card_stroke_color = 2131100223;
    public static final int m3_chip_assist_text_color = 2131100224;
    public static final int m3_chip_background_color = 2131100225;
    public static final int m3_chip_ripple_color = 2131100226;
    public static final int m3_chip_stroke_color = 2131100227;
    public static final int m3_chip_text_color = 2131100228;
    /**
     * m3_dark_ text fields take 2131100229 to 2131100233, and their m3_dynamic_dark_ counterparts
     * take 2131100236 to 2131100240, so the dynamic dark field equals the dark field plus 7. The
     * same plus 7 takes m3_default_color_primary_text (2131100234) to
     * m3_dynamic_default_color_primary_text (2131100241).
     */
    public static final int m3_dark_default_color_primary_text = 2131100229;
    public static final int m3_dark_default_color_secondary_text = 2131100230;
    public static final int m3_dark_highlighted_text = 2131100231;
    public static final int m3_dark_hint_foreground = 2131100232;
    public static final int m3_dark_primary_text_disable_only = 2131100233;
    public static final int m3_default_color_primary_text = 2131100234;
    public static final int m3_default_color_secondary_text = 2131100235;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100236;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100237;
    public static final int m3_dynamic_dark_highlighted_text = 2131100238;
    public static final int m3_dynamic_dark_hint_foreground = 2131100239;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100240;
    public static final int m3_dynamic_default_color_primary_text = 2131100241;
    public static final int m3_dynamic_default_color_secondary_text = 2131100242;
    public static final int m3_dynamic_highlighted_text = 2131100243;
    public static final int m3_dynamic_hint_foreground = 2131100244;
    public static final int m3_dynamic_primary_text_disable_only = 2131100245;
    /**
     * m3_elevated_chip_background_color (2131100246) sits between the dynamic text fields and
     * m3_highlighted_text (2131100247). Because of it the plus 7 fails here: m3_highlighted_text
     * is 2131100247 while m3_dynamic_highlighted_text is 2131100243, a difference of 4.
     */
    public static final int m3_elevated_chip_background_color = 2131100246;
    public static final int m3_highlighted_text = 2131100247;
    public static final int m3_hint_foreground = 2131100248;
    /**
     * The m3_navigation fields take 2131100249 to 2131100255. The three navigation_bar fields come
     * before the four navigation_item fields.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100249;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100250;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100251;
    public static final int m3_navigation_item_background_color = 2131100252;
    public static final int m3_navigation_item_icon_tint = 2131100253;
    public static final int m3_navigation_item_ripple_color = 2131100254;
    public static final int m3_navigation_item_text_color = 2131100255;
    public static final int m3_popupmenu_overlay_color = 2131100256;
    public static final int m3_primary_text_disable_only = 2131100257;
    public static final int m3_radiobutton_ripple_tint = 2131100258;
    /**
     * m3_ref_palette_black (2131100259) and m3_ref_palette_white (2131100403) bracket the palette
     * tone fields, which fill every value between them.
     */
    public static final int m3_ref_palette_black = 2131100259;
    /**
     * Each palette group has thirteen tone fields in text order 0, 10, 100, 20, 30, 40, 50, 60,
     * 70, 80, 90, 95, 99, so a tone's offset from the group's first field is not the tone divided
     * by 10. For example, neutral20 is 2131100263, which is neutral0 (2131100260) plus 3, and
     * neutral50 is plus 6.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100260;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100261;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100262;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100263;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100264;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100265;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100266;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100267;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100268;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100269;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100270;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100271;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100272;
    /**
     * The dynamic neutral_variant group starts at 2131100273, thirteen past dynamic neutral0. Each
     * of its fields equals the dynamic neutral field with the same tone plus 13.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100273;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100274;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100275;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100276;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100277;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100278;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100279;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100280;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100281;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100282;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100283;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100284;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100285;
    /**
     * The dynamic primary, secondary and tertiary groups start at 2131100286, 2131100299 and
     * 2131100312, each 13 past the one before, with tones in the same text order as neutral.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100286;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100287;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100288;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100289;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100290;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100291;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100292;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100293;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100294;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100295;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100296;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100297;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100298;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100299;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100300;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100301;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100302;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100303;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100304;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100305;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100306;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100307;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100308;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100309;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100310;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100311;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100312;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100313;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100314;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100315;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100316;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100317;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100318;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100319;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100320;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100321;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100322;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100323;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100324;
    /**
     * The error palette (2131100325 to 2131100337) has no dynamic twin. It sits between the
     * dynamic and the plain groups, which is why a plain group is 78 past its dynamic twin (six
     * groups of 13) and not 65.
     */
    public static final int m3_ref_palette_error0 = 2131100325;
    public static final int m3_ref_palette_error10 = 2131100326;
    public static final int m3_ref_palette_error100 = 2131100327;
    public static final int m3_ref_palette_error20 = 2131100328;
    public static final int m3_ref_palette_error30 = 2131100329;
    public static final int m3_ref_palette_error40 = 2131100330;
    public static final int m3_ref_palette_error50 = 2131100331;
    public static final int m3_ref_palette_error60 = 2131100332;
    public static final int m3_ref_palette_error70 = 2131100333;
    public static final int m3_ref_palette_error80 = 2131100334;
    public static final int m3_ref_palette_error90 = 2131100335;
    public static final int m3_ref_palette_error95 = 2131100336;
    public static final int m3_ref_palette_error99 = 2131100337;
    /**
     * The plain neutral group starts at 2131100338, which is dynamic neutral0 (2131100260) plus
     * 78. neutral_variant, primary, secondary and tertiary keep the same plus 78; for example,
     * plain primary0 is 2131100364 and dynamic primary0 is 2131100286.
     */
    public static final int m3_ref_palette_neutral0 = 2131100338;
    public static final int m3_ref_palette_neutral10 = 2131100339;
    public static final int m3_ref_palette_neutral100 = 2131100340;
    public static final int m3_ref_palette_neutral20 = 2131100341;
    public static final int m3_ref_palette_neutral30 = 2131100342;
    public static final int m3_ref_palette_neutral40 = 2131100343;
    public static final int m3_ref_palette_neutral50 = 2131100344;
    public static final int m3_ref_palette_neutral60 = 2131100345;
    public static final int m3_ref_palette_neutral70 = 2131100346;
    public static final int m3_ref_palette_neutral80 = 2131100347;
    public static final int m3_ref_palette_neutral90 = 2131100348;
    public static final int m3_ref_palette_neutral95 = 2131100349;
    public static final int m3_ref_palette_neutral99 = 2131100350;
    public static final int m3_ref_palette_neutral_variant0 = 2131100351;
    public static final int m3_ref_palette_neutral_variant10 = 2131100352;
    public static final int m3_ref_palette_neutral_variant100 = 2131100353;
    public static final int m3_ref_palette_neutral_variant20 = 2131100354;
    public static final int m3_ref_palette_neutral_variant30 = 2131100355;
    public static final int m3_ref_palette_neutral_variant40 = 2131100356;
    public static final int m3_ref_palette_neutral_variant50 = 2131100357;
    public static final int m3_ref_palette_neutral_variant60 = 2131100358;
    public static final int m3_ref_palette_neutral_variant70 = 2131100359;
    public static final int m3_ref_palette_neutral_variant80 = 2131100360;
    public static final int m3_ref_palette_neutral_variant90 = 2131100361;
    public static final int m3_ref_palette_neutral_variant95 = 2131100362;
    public static final int m3_ref_palette_neutral_variant99 = 2131100363;
    /**
     * In the plain primary group the tone offsets match the dynamic groups, so primary50 is
     * primary0 (2131100364) plus 6, giving 2131100370.
     */
    public static final int m3_ref_palette_primary0 = 2131100364;
    public static final int m3_ref_palette_primary10 = 2131100365;
    public static final int m3_ref_palette_primary100 = 2131100366;
    public static final int m3_ref_palette_primary20 = 2131100367;
    public static final int m3_ref_palette_primary30 = 2131100368;
    public static final int m3_ref_palette_primary40 = 2131100369;
    public static final int m3_ref_palette_primary50 = 2131100370;
    public static final int m3_ref_palette_primary60 = 2131100371;
    public static final int m3_ref_palette_primary70 = 2131100372;
    public static final int m3_ref_palette_primary80 = 2131100373;
    public static final int m3_ref_palette_primary90 = 2131100374;
    public static final int m3_ref_palette_primary95 = 2131100375;
    public static final int m3_ref_palette_primary99 = 2131100376;
    public static final int m3_ref_palette_secondary0 = 2131100377;
    public static final int m3_ref_palette_secondary10 = 2131100378;
    public static final int m3_ref_palette_secondary100 = 2131100379;
    public static final int m3_ref_palette_secondary20 = 2131100380;
    public static final int m3_ref_palette_secondary30 = 2131100381;
    public static final int m3_ref_palette_secondary40 = 2131100382;
    public static final int m3_ref_palette_secondary50 = 2131100383;
    public static final int m3_ref_palette_secondary60 = 2131100384;
    public static final int m3_ref_palette_secondary70 = 2131100385;
    public static final int m3_ref_palette_secondary80 = 2131100386;
    public static final int m3_ref_palette_secondary90 = 2131100387;
    public static final int m3_ref_palette_secondary95 = 2131100388;
    public static final int m3_ref_palette_secondary99 = 2131100389;
    public static final int m3_ref_palette_tertiary0 = 2131100390;
    public static final int m3_ref_palette_tertiary10 = 2131100391;
    public static final int m3_ref_palette_tertiary100 = 2131100392;
    public static final int m3_ref_palette_tertiary20 = 2131100393;
    public static final int m3_ref_palette_tertiary30 = 2131100394;
    public static final int m3_ref_palette_tertiary40 = 2131100395;
    public static final int m3_ref_palette_tertiary50 = 2131100396;
    public static final int m3_ref_palette_tertiary60 = 2131100397;
    public static final int m3_ref_palette_tertiary70 = 2131100398;
    public static final int m3_ref_palette_tertiary80 = 2131100399;
    public static final int m3_ref_palette_tertiary90 = 2131100400;
    public static final int m3_ref_palette_tertiary95 = 2131100401;
    public static final int m3_ref_palette_tertiary99 = 2131100402;
    public static final int m3_ref_palette_white = 2131100403;
    /**
     * The selection control, slider and switch fields take 2131100404 to 2131100411. The m3_slider
     * fields (2131100406 to 2131100409) have no tick-mark entries, unlike the material_slider
     * fields further down.
     */
    public static final int m3_selection_control_button_tint = 2131100404;
    public static final int m3_selection_control_ripple_color_selector = 2131100405;
    public static final int m3_slider_active_track_color = 2131100406;
    public static final int m3_slider_halo_color = 2131100407;
    public static final int m3_slider_inactive_track_color = 2131100408;
    public static final int m3_slider_thumb_color = 2131100409;
    public static final int m3_switch_thumb_tint = 2131100410;
    public static final int m3_switch_track_tint = 2131100411;
    /**
     * m3_sys_color_dark_ has twenty-six fields, 2131100412 to 2131100437, including four
     * error-named entries that the dynamic groups lack.
     */
    public static final int m3_sys_color_dark_background = 2131100412;
    /**
     * The four error entries (error, error_container, on_error, on_error_container) appear only in
     * the non-dynamic dark and light groups. As a result, offsets between a dark field and its
     * dynamic dark counterpart vary: background goes from 2131100412 to 2131100438 (plus 26), but
     * on_primary goes from 2131100421 to 2131100443 (plus 22).
     */
    public static final int m3_sys_color_dark_error = 2131100413;
    public static final int m3_sys_color_dark_error_container = 2131100414;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100415;
    public static final int m3_sys_color_dark_inverse_primary = 2131100416;
    public static final int m3_sys_color_dark_inverse_surface = 2131100417;
    public static final int m3_sys_color_dark_on_background = 2131100418;
    public static final int m3_sys_color_dark_on_error = 2131100419;
    public static final int m3_sys_color_dark_on_error_container = 2131100420;
    public static final int m3_sys_color_dark_on_primary = 2131100421;
    public static final int m3_sys_color_dark_on_primary_container = 2131100422;
    public static final int m3_sys_color_dark_on_secondary = 2131100423;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100424;
    public static final int m3_sys_color_dark_on_surface = 2131100425;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100426;
    public static final int m3_sys_color_dark_on_tertiary = 2131100427;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100428;
    public static final int m3_sys_color_dark_outline = 2131100429;
    public static final int m3_sys_color_dark_primary = 2131100430;
    public static final int m3_sys_color_dark_primary_container = 2131100431;
    public static final int m3_sys_color_dark_secondary = 2131100432;
    public static final int m3_sys_color_dark_secondary_container = 2131100433;
    public static final int m3_sys_color_dark_surface = 2131100434;
    public static final int m3_sys_color_dark_surface_variant = 2131100435;
    public static final int m3_sys_color_dark_tertiary = 2131100436;
    public static final int m3_sys_color_dark_tertiary_container = 2131100437;
    /**
     * m3_sys_color_dynamic_dark_ has twenty-two fields, 2131100438 to 2131100459, with no error
     * entries.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100438;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100439;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100440;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100441;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100442;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100443;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100444;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100445;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100446;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100447;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100448;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100449;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100450;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100451;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100452;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100453;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100454;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100455;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100456;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100457;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100458;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100459;
    /**
     * The dynamic light group repeats the dynamic dark suffixes in the same order from 2131100460,
     * so each dynamic light field equals its dynamic dark partner plus 22; for example,
     * tertiary_container goes from 2131100459 to 2131100481.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100460;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100461;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100462;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100463;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100464;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100465;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100466;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100467;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100468;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100469;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100470;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100471;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100472;
    public static final int m3_sys_color_dynamic_light_outline = 2131100473;
    public static final int m3_sys_color_dynamic_light_primary = 2131100474;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100475;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100476;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100477;
    public static final int m3_sys_color_dynamic_light_surface = 2131100478;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100479;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100480;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100481;
    /**
     * The non-dynamic light group (2131100482 to 2131100507) has the same twenty-six suffixes as
     * the non-dynamic dark group, so each light field equals its dark partner plus 70; for
     * example, on_primary goes from 2131100421 to 2131100491.
     */
    public static final int m3_sys_color_light_background = 2131100482;
    public static final int m3_sys_color_light_error = 2131100483;
    public static final int m3_sys_color_light_error_container = 2131100484;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100485;
    public static final int m3_sys_color_light_inverse_primary = 2131100486;
    public static final int m3_sys_color_light_inverse_surface = 2131100487;
    public static final int m3_sys_color_light_on_background = 2131100488;
    public static final int m3_sys_color_light_on_error = 2131100489;
    public static final int m3_sys_color_light_on_error_container = 2131100490;
    public static final int m3_sys_color_light_on_primary = 2131100491;
    public static final int m3_sys_color_light_on_primary_container = 2131100492;
    public static final int m3_sys_color_light_on_secondary = 2131100493;
    public static final int m3_sys_color_light_on_secondary_container = 2131100494;
    public static final int m3_sys_color_light_on_surface = 2131100495;
    public static final int m3_sys_color_light_on_surface_variant = 2131100496;
    public static final int m3_sys_color_light_on_tertiary = 2131100497;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100498;
    public static final int m3_sys_color_light_outline = 2131100499;
    public static final int m3_sys_color_light_primary = 2131100500;
    public static final int m3_sys_color_light_primary_container = 2131100501;
    public static final int m3_sys_color_light_secondary = 2131100502;
    public static final int m3_sys_color_light_secondary_container = 2131100503;
    public static final int m3_sys_color_light_surface = 2131100504;
    public static final int m3_sys_color_light_surface_variant = 2131100505;
    public static final int m3_sys_color_light_tertiary = 2131100506;
    public static final int m3_sys_color_light_tertiary_container = 2131100507;
    /**
     * The m3_tabs, m3_text_button, m3_textfield and m3_timepicker fields take 2131100508 to
     * 2131100527, and m3_tonal_button_ripple_color_selector ends the m3_ run at 2131100528.
     */
    public static final int m3_tabs_icon_color = 2131100508;
    public static final int m3_tabs_ripple_color = 2131100509;
    public static final int m3_text_button_background_color_selector = 2131100510;
    public static final int m3_text_button_foreground_color_selector = 2131100511;
    public static final int m3_text_button_ripple_color_selector = 2131100512;
    public static final int m3_textfield_filled_background_color = 2131100513;
    public static final int m3_textfield_indicator_text_color = 2131100514;
    public static final int m3_textfield_input_text_color = 2131100515;
    public static final int m3_textfield_label_color = 2131100516;
    public static final int m3_textfield_stroke_color = 2131100517;
    public static final int m3_timepicker_button_background_color = 2131100518;
    public static final int m3_timepicker_button_ripple_color = 2131100519;
    public static final int m3_timepicker_button_text_color = 2131100520;
    public static final int m3_timepicker_clock_text_color = 2131100521;
    public static final int m3_timepicker_display_background_color = 2131100522;
    public static final int m3_timepicker_display_ripple_color = 2131100523;
    public static final int m3_timepicker_display_stroke_color = 2131100524;
    public static final int m3_timepicker_display_text_color = 2131100525;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100526;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100527;
    public static final int m3_tonal_button_ripple_color_selector = 2131100528;
    /**
     * macaw_blue_green (2131100529) comes right after the m3_ run. material_ fields then start at
     * 2131100532, after malibu_blue_2 and mantis_40_alpha.
     */
    public static final int macaw_blue_green = 2131100529;
    public static final int malibu_blue_2 = 2131100530;
    public static final int mantis_40_alpha = 2131100531;
    /**
     * The material_blue_grey fields 800, 900 and 950 are consecutive, from 2131100532 to
     * 2131100534.
     */
    public static final int material_blue_grey_800 = 2131100532;
    public static final int material_blue_grey_900 = 2131100533;
    public static final int material_blue_grey_950 = 2131100534;
    /**
     * The material_button fields run primary_states (2131100535), primary_text_states
     * (2131100536), secondary_states (2131100537), secondary_text_states (2131100538). Each
     * secondary field equals its primary partner plus 2.
     */
    public static final int material_button_primary_states = 2131100535;
    public static final int material_button_primary_text_states = 2131100536;
    public static final int material_button_secondary_states = 2131100537;
    public static final int material_button_secondary_text_states = 2131100538;
    public static final int material_cursor_color = 2131100539;
    public static final int material_deep_teal_200 = 2131100540;
    public static final int material_deep_teal_500 = 2131100541;
    public static final int material_divider_color = 2131100542;
    /**
     * The material_dynamic_ groups use the same thirteen-tone text order and group order as the
     * m3_ref_palette_dynamic_ fields, shifted by 283; for example, neutral0 goes from 2131100260
     * to 2131100543, and tertiary99 from 2131100324 to 2131100607.
     */
    public static final int material_dynamic_neutral0 = 2131100543;
    public static final int material_dynamic_neutral10 = 2131100544;
    public static final int material_dynamic_neutral100 = 2131100545;
    public static final int material_dynamic_neutral20 = 2131100546;
    public static final int material_dynamic_neutral30 = 2131100547;
    public static final int material_dynamic_neutral40 = 2131100548;
    public static final int material_dynamic_neutral50 = 2131100549;
    public static final int material_dynamic_neutral60 = 2131100550;
    public static final int material_dynamic_neutral70 = 2131100551;
    public static final int material_dynamic_neutral80 = 2131100552;
    public static final int material_dynamic_neutral90 = 2131100553;
    public static final int material_dynamic_neutral95 = 2131100554;
    public static final int material_dynamic_neutral99 = 2131100555;
    public static final int material_dynamic_neutral_variant0 = 2131100556;
    public static final int material_dynamic_neutral_variant10 = 2131100557;
    public static final int material_dynamic_neutral_variant100 = 2131100558;
    public static final int material_dynamic_neutral_variant20 = 2131100559;
    public static final int material_dynamic_neutral_variant30 = 2131100560;
    public static final int material_dynamic_neutral_variant40 = 2131100561;
    public static final int material_dynamic_neutral_variant50 = 2131100562;
    public static final int material_dynamic_neutral_variant60 = 2131100563;
    public static final int material_dynamic_neutral_variant70 = 2131100564;
    public static final int material_dynamic_neutral_variant80 = 2131100565;
    public static final int material_dynamic_neutral_variant90 = 2131100566;
    public static final int material_dynamic_neutral_variant95 = 2131100567;
    public static final int material_dynamic_neutral_variant99 = 2131100568;
    /**
     * material_dynamic_primary0 is 2131100569, so primary40 sits at plus 5, 2131100574, following
     * the 0, 10, 100, 20, 30, 40 order.
     */
    public static final int material_dynamic_primary0 = 2131100569;
    public static final int material_dynamic_primary10 = 2131100570;
    public static final int material_dynamic_primary100 = 2131100571;
    public static final int material_dynamic_primary20 = 2131100572;
    public static final int material_dynamic_primary30 = 2131100573;
    public static final int material_dynamic_primary40 = 2131100574;
    public static final int material_dynamic_primary50 = 2131100575;
    public static final int material_dynamic_primary60 = 2131100576;
    public static final int material_dynamic_primary70 = 2131100577;
    public static final int material_dynamic_primary80 = 2131100578;
    public static final int material_dynamic_primary90 = 2131100579;
    public static final int material_dynamic_primary95 = 2131100580;
    public static final int material_dynamic_primary99 = 2131100581;
    public static final int material_dynamic_secondary0 = 2131100582;
    public static final int material_dynamic_secondary10 = 2131100583;
    public static final int material_dynamic_secondary100 = 2131100584;
    public static final int material_dynamic_secondary20 = 2131100585;
    public static final int material_dynamic_secondary30 = 2131100586;
    public static final int material_dynamic_secondary40 = 2131100587;
    public static final int material_dynamic_secondary50 = 2131100588;
    public static final int material_dynamic_secondary60 = 2131100589;
    public static final int material_dynamic_secondary70 = 2131100590;
    public static final int material_dynamic_secondary80 = 2131100591;
    public static final int material_dynamic_secondary90 = 2131100592;
    public static final int material_dynamic_secondary95 = 2131100593;
    public static final int material_dynamic_secondary99 = 2131100594;
    public static final int material_dynamic_tertiary0 = 2131100595;
    public static final int material_dynamic_tertiary10 = 2131100596;
    public static final int material_dynamic_tertiary100 = 2131100597;
    public static final int material_dynamic_tertiary20 = 2131100598;
    public static final int material_dynamic_tertiary30 = 2131100599;
    public static final int material_dynamic_tertiary40 = 2131100600;
    public static final int material_dynamic_tertiary50 = 2131100601;
    public static final int material_dynamic_tertiary60 = 2131100602;
    public static final int material_dynamic_tertiary70 = 2131100603;
    public static final int material_dynamic_tertiary80 = 2131100604;
    public static final int material_dynamic_tertiary90 = 2131100605;
    public static final int material_dynamic_tertiary95 = 2131100606;
    public static final int material_dynamic_tertiary99 = 2131100607;
    /**
     * The material_grey_ fields also sort as text: 100 (2131100608), 300 (2131100609), 50
     * (2131100610), 600, 800, 850, 900. So grey_50 comes after grey_300 and not first.
     */
    public static final int material_grey_100 = 2131100608;
    public static final int material_grey_300 = 2131100609;
    public static final int material_grey_50 = 2131100610;
    public static final int material_grey_600 = 2131100611;
    public static final int material_grey_800 = 2131100612;
    public static final int material_grey_850 = 2131100613;
    public static final int material_grey_900 = 2131100614;
    /**
     * The four material_harmonized_ fields take 2131100615 to 2131100618, ordered error,
     * error_container, on_error, on_error_container.
     */
    public static final int material_harmonized_color_error = 2131100615;
    public static final int material_harmonized_color_error_container = 2131100616;
    public static final int material_harmonized_color_on_error = 2131100617;
    public static final int material_harmonized_color_on_error_container = 2131100618;
    /**
     * The material_on_ fields come in threes, disabled, emphasis_high_type and emphasis_medium,
     * for background (2131100619), primary (2131100622) and surface (2131100625), so each surface
     * field equals its background field plus 6. material_on_surface_stroke (2131100628) has no
     * background or primary partner.
     */
    public static final int material_on_background_disabled = 2131100619;
    public static final int material_on_background_emphasis_high_type = 2131100620;
    public static final int material_on_background_emphasis_medium = 2131100621;
    public static final int material_on_primary_disabled = 2131100622;
    public static final int material_on_primary_emphasis_high_type = 2131100623;
    public static final int material_on_primary_emphasis_medium = 2131100624;
    public static final int material_on_surface_disabled = 2131100625;
    public static final int material_on_surface_emphasis_high_type = 2131100626;
    public static final int material_on_surface_emphasis_medium = 2131100627;
    public static final int material_on_surface_stroke = 2131100628;
    /**
     * The material_slider fields take 2131100629 to 2131100634 and interleave tick-mark entries
     * with track entries, so active_track is 2131100630 and inactive_track is 2131100633.
     */
    public static final int material_slider_active_tick_marks_color = 2131100629;
    public static final int material_slider_active_track_color = 2131100630;
    public static final int material_slider_halo_color = 2131100631;
    public static final int material_slider_inactive_tick_marks_color = 2131100632;
    public static final int material_slider_inactive_track_color = 2131100633;
    public static final int material_slider_thumb_color = 2131100634;
    /**
     * The five material_timepicker_ fields take 2131100635 to 2131100639 and are separate from the
     * m3_timepicker_ fields.
     */
    public static final int material_timepicker_button_background = 2131100635;
    public static final int material_timepicker_button_stroke = 2131100636;
    public static final int material_timepicker_clock_text_color = 2131100637;
    public static final int material_timepicker_clockface = 2131100638;
    public static final int material_timepicker_modebutton_tint = 2131100639;
    /**
     * The mcv_text_date pair takes dark 2131100640 and light 2131100641.
     */
    public static final int mcv_text_date_dark = 2131100640;
    public static final int mcv_text_date_light = 2131100641;
    public static final int md_blue_50 = 2131100642;
    public static final int md_grey_300 = 2131100643;
    public static final int md_grey_light = 2131100644;
    public static final int md_yellow_300 = 2131100645;
    public static final int md_yellow_800 = 2131100646;
    /**
     * The media_ fields run from 2131100647 to 2131100660. The media_playlist_item_ fields sit at
     * 2131100651 to 2131100654.
     */
    public static final int media_default_screen_bg = 2131100647;
    public static final int media_navigation_icon = 2131100648;
    public static final int media_player_bg = 2131100649;
    public static final int media_player_seekbar_progress = 2131100650;
    public static final int media_playlist_item_bg = 2131100651;
    public static final int media_playlist_item_tag = 2131100652;
    public static final int media_playlist_item_tag_bg = 2131100653;
    public static final int media_playlist_item_txt = 2131100654;
    public static final int media_search_bar_bg = 2131100655;
    public static final int media_search_txt = 2131100656;
    public static final int media_section_bar = 2131100657;
    public static final int media_separator = 2131100658;
    public static final int media_stage_lbl_txt = 2131100659;
    public static final int media_tab_txt = 2131100660;
    /**
     * The letter fields do not form a clean run of 26: medicine_alphabet_a is 2131100661 and _z is
     * 2131100687, a span holding 27 fields because medicine_alphabet_screen_bg sits inside it.
     * Counting from _a, the 20th letter, t, would be 2131100680, but that value belongs to
     * screen_bg, and _t is 2131100681.
     */
    public static final int medicine_alphabet_a = 2131100661;
    public static final int medicine_alphabet_b = 2131100662;
    public static final int medicine_alphabet_c = 2131100663;
    public static final int medicine_alphabet_d = 2131100664;
    public static final int medicine_alphabet_e = 2131100665;
    public static final int medicine_alphabet_f = 2131100666;
    public static final int medicine_alphabet_g = 2131100667;
    public static final int medicine_alphabet_h = 2131100668;
    public static final int medicine_alphabet_i = 2131100669;
    public static final int medicine_alphabet_j = 2131100670;
    public static final int medicine_alphabet_k = 2131100671;
    public static final int medicine_alphabet_l = 2131100672;
    public static final int medicine_alphabet_m = 2131100673;
    public static final int medicine_alphabet_n = 2131100674;
    public static final int medicine_alphabet_o = 2131100675;
    public static final int medicine_alphabet_p = 2131100676;
    public static final int medicine_alphabet_q = 2131100677;
    public static final int medicine_alphabet_r = 2131100678;
    public static final int medicine_alphabet_s = 2131100679;
    /**
     * medicine_alphabet_screen_bg (2131100680) sorts between _s and _t, and it shifts _t through
     * _z up by one value.
     */
    public static final int medicine_alphabet_screen_bg = 2131100680;
    public static final int medicine_alphabet_t = 2131100681;
    public static final int medicine_alphabet_u = 2131100682;
    public static final int medicine_alphabet_v = 2131100683;
    public static final int medicine_alphabet_w = 2131100684;
    public static final int medicine_alphabet_x = 2131100685;
    public static final int medicine_alphabet_y = 2131100686;
    public static final int medicine_alphabet_z = 2131100687;
    /**
     * medicine_details_bg is 2131100688, and the help fields follow in name order: caution
     * 2131100689, faq 2131100690, safe 2131100691, unsafe 2131100692.
     */
    public static final int medicine_details_bg = 2131100688;
    public static final int medicine_help_caution_bg = 2131100689;
    public static final int medicine_help_faq_text = 2131100690;
    public static final int medicine_help_safe_bg = 2131100691;
    public static final int medicine_help_unsafe_bg = 2131100692;
    public static final int medicine_recommended_sep = 2131100693;
    public static final int medium_orchid = 2131100694;
    public static final int medium_persian_blue = 2131100695;
    public static final int menu_icon_color = 2131100696;
    public static final int mercury = 2131100697;
    public static final int mine_shaft = 2131100698;
    public static final int misty_rose = 2131100699;
    public static final int more_photos = 2131100700;
    public static final int mountain_mist = 2131100701;
    /**
     * mountain_mist is 2131100701 and mountain_mist_30_alpha is 2131100702.
     */
    public static final int mountain_mist_30_alpha = 2131100702;
    /**
     * Every field from 2131100703 (mtrl_btn_bg_color_selector) to 2131100753
     * (mtrl_textinput_hovered_box_stroke_color) carries the mtrl_ prefix, and there is no gap in
     * that span.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100703;
    public static final int mtrl_btn_ripple_color = 2131100704;
    public static final int mtrl_btn_stroke_color_selector = 2131100705;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100706;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100707;
    /**
     * mtrl_btn_text_color_disabled (2131100708) and mtrl_btn_text_color_selector (2131100709) are
     * separate fields that sit next to each other.
     */
    public static final int mtrl_btn_text_color_disabled = 2131100708;
    public static final int mtrl_btn_text_color_selector = 2131100709;
    public static final int mtrl_btn_transparent_bg_color = 2131100710;
    public static final int mtrl_calendar_item_stroke_color = 2131100711;
    public static final int mtrl_calendar_selected_range = 2131100712;
    public static final int mtrl_card_view_foreground = 2131100713;
    public static final int mtrl_card_view_ripple = 2131100714;
    public static final int mtrl_chip_background_color = 2131100715;
    public static final int mtrl_chip_close_icon_tint = 2131100716;
    public static final int mtrl_chip_surface_color = 2131100717;
    public static final int mtrl_chip_text_color = 2131100718;
    public static final int mtrl_choice_chip_background_color = 2131100719;
    public static final int mtrl_choice_chip_ripple_color = 2131100720;
    public static final int mtrl_choice_chip_text_color = 2131100721;
    public static final int mtrl_error = 2131100722;
    public static final int mtrl_fab_bg_color_selector = 2131100723;
    public static final int mtrl_fab_icon_text_color_selector = 2131100724;
    public static final int mtrl_fab_ripple_color = 2131100725;
    public static final int mtrl_filled_background_color = 2131100726;
    public static final int mtrl_filled_icon_tint = 2131100727;
    public static final int mtrl_filled_stroke_color = 2131100728;
    public static final int mtrl_indicator_text_color = 2131100729;
    /**
     * The mtrl navigation bar fields run colored_item_tint (2131100730), colored_ripple_color
     * (2131100731), item_tint (2131100732), ripple_color (2131100733), so each plain field equals
     * its colored partner plus 2.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100730;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100731;
    public static final int mtrl_navigation_bar_item_tint = 2131100732;
    public static final int mtrl_navigation_bar_ripple_color = 2131100733;
    public static final int mtrl_navigation_item_background_color = 2131100734;
    public static final int mtrl_navigation_item_icon_tint = 2131100735;
    public static final int mtrl_navigation_item_text_color = 2131100736;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100737;
    public static final int mtrl_on_surface_ripple_color = 2131100738;
    public static final int mtrl_outlined_icon_tint = 2131100739;
    public static final int mtrl_outlined_stroke_color = 2131100740;
    public static final int mtrl_popupmenu_overlay_color = 2131100741;
    public static final int mtrl_scrim_color = 2131100742;
    public static final int mtrl_tabs_colored_ripple_color = 2131100743;
    /**
     * mtrl_tabs_icon_color_selector (2131100744) is followed by its _colored variant at
     * 2131100745.
     */
    public static final int mtrl_tabs_icon_color_selector = 2131100744;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100745;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100746;
    public static final int mtrl_tabs_ripple_color = 2131100747;
    public static final int mtrl_text_btn_text_color_selector = 2131100748;
    /**
     * The mtrl_textinput_ fields take 2131100749 to 2131100753, ordered default, disabled, filled,
     * focused, hovered.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100749;
    public static final int mtrl_textinput_disabled_color = 2131100750;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100751;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100752;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100753;
    public static final int nav_selected_color = 2131100754;
    public static final int navy_green = 2131100755;
    public static final int northern_lights_blue = 2131100756;
    /**
     * The three notification_ fields take 2131100757 to 2131100759. nsfw_color_filter follows at
     * 2131100760 and is distinct from community_nsfw_txt.
     */
    public static final int notification_action_color_filter = 2131100757;
    public static final int notification_icon_bg_color = 2131100758;
    public static final int notification_material_background_media_default_color = 2131100759;
    public static final int nsfw_color_filter = 2131100760;
    public static final int old_lace = 2131100761;
    /**
     * The on_boarding_ fields run from 2131100762 to 2131100787, and the onboarding_ fields,
     * written without the underscore, follow from 2131100788. They are two separate groups.
     */
    public static final int on_boarding_bg = 2131100762;
    /**
     * Within each on_boarding_ color set the suffixes sort end, light, middle, start, so start is
     * the highest value: conceive_end is 2131100763 and conceive_start is 2131100766, plus 3.
     * pregnant follows the same plus 3, from 2131100779 to 2131100782.
     */
    public static final int on_boarding_conceive_end = 2131100763;
    public static final int on_boarding_conceive_light = 2131100764;
    public static final int on_boarding_conceive_middle = 2131100765;
    public static final int on_boarding_conceive_start = 2131100766;
    public static final int on_boarding_email_txt = 2131100767;
    /**
     * The exp1 step fields are ordered conceive (2131100768), kids (2131100769), pregnant
     * (2131100770), the same order as the beyeu_on_boarding_ fields.
     */
    public static final int on_boarding_exp1_conceive_step = 2131100768;
    public static final int on_boarding_exp1_kids_step = 2131100769;
    public static final int on_boarding_exp1_pregnant_step = 2131100770;
    public static final int on_boarding_forgot_pwd_txt = 2131100771;
    public static final int on_boarding_gender_txt = 2131100772;
    /**
     * on_boarding_kids (2131100773) has no suffix and sits before on_boarding_kids_end
     * (2131100774). No matching unsuffixed field exists for conceive or pregnant, so the start of
     * each set is not a fixed distance apart.
     */
    public static final int on_boarding_kids = 2131100773;
    public static final int on_boarding_kids_end = 2131100774;
    public static final int on_boarding_kids_light = 2131100775;
    public static final int on_boarding_kids_middle = 2131100776;
    public static final int on_boarding_kids_start = 2131100777;
    public static final int on_boarding_name_txt = 2131100778;
    public static final int on_boarding_pregnant_end = 2131100779;
    public static final int on_boarding_pregnant_light = 2131100780;
    public static final int on_boarding_pregnant_middle = 2131100781;
    public static final int on_boarding_pregnant_start = 2131100782;
    public static final int on_boarding_pwd_txt = 2131100783;
    public static final int on_boarding_switch_gender_txt = 2131100784;
    public static final int on_boarding_username_txt = 2131100785;
    /**
     * The walkthrough status bar pair takes blue 2131100786 and red 2131100787.
     */
    public static final int on_boarding_walkthrough_status_bar_blue = 2131100786;
    public static final int on_boarding_walkthrough_status_bar_red = 2131100787;
    /**
     * The onboarding_ fields take 2131100788 to 2131100795. onboarding_kids_color (2131100793) and
     * onboarding_pregnancy_color (2131100794) are adjacent, while onboarding_conceive_color
     * (2131100788) sits five values lower.
     */
    public static final int onboarding_conceive_color = 2131100788;
    public static final int onboarding_conceive_opted_button_bg_color = 2131100789;
    public static final int onboarding_exp1_light_blue = 2131100790;
    public static final int onboarding_exp1_pale_grey = 2131100791;
    public static final int onboarding_exp1_pale_grey_two = 2131100792;
    public static final int onboarding_kids_color = 2131100793;
    public static final int onboarding_pregnancy_color = 2131100794;
    public static final int onboarding_pregnancy_opted_button_bg_color = 2131100795;
    public static final int ondemand_ob_language_edit_bg = 2131100796;
    public static final int onyx = 2131100797;
    public static final int orange = 2131100798;
    public static final int order_detail_bg = 2131100799;
    public static final int order_detail_label_txt = 2131100800;
    public static final int order_title_bg = 2131100801;
    public static final int order_title_label = 2131100802;
    /**
     * oslo_gray holds 2131100803 and the next declared field, pale_gold, holds 2131100805. No
     * field holds 2131100804.
     */
    public static final int oslo_gray = 2131100803;
    public static final int pale_gold = 2131100805;
    public static final int pale_gray = 2131100806;
    public static final int paris_green = 2131100807;
    public static final int paris_green_transparent_1 = 2131100808;
    public static final int pattens_blue = 2131100809;
    /**
     * The pb_ fields run without a break from 2131100810 to 2131100838. pb_facebook_bg
     * (2131100814) differs from facebook_blue and com_facebook_blue.
     */
    public static final int pb_camera_icon_bg = 2131100810;
    public static final int pb_category_sep_bg = 2131100811;
    public static final int pb_circular_bg = 2131100812;
    public static final int pb_dark_unlock_icon_tint = 2131100813;
    public static final int pb_facebook_bg = 2131100814;
    public static final int pb_facebook_text = 2131100815;
    public static final int pb_frames_bg = 2131100816;
    public static final int pb_frames_recycler_bg = 2131100817;
    public static final int pb_grid_bg = 2131100818;
    public static final int pb_post_image_bg = 2131100819;
    public static final int pb_post_image_sep = 2131100820;
    public static final int pb_post_image_toolbar_bg = 2131100821;
    public static final int pb_row_sticker_bg = 2131100822;
    public static final int pb_snap_image_bg = 2131100823;
    public static final int pb_status_bar_color = 2131100824;
    public static final int pb_sticker_bg = 2131100825;
    public static final int pb_sticker_comment = 2131100826;
    public static final int pb_sticker_comment_hint = 2131100827;
    public static final int pb_sticker_frame_bg = 2131100828;
    public static final int pb_sticker_tab_bg = 2131100829;
    public static final int pb_sticker_tab_indicator_bg = 2131100830;
    public static final int pb_stroke_color = 2131100831;
    public static final int pb_toolbar_bg = 2131100832;
    public static final int pb_toolbar_text = 2131100833;
    /**
     * pb_unlock_dialog_icon_bg (2131100834), pb_unlock_icon_tint (2131100835) and
     * pb_unlock_sticker_bg (2131100836) are consecutive. pb_dark_unlock_icon_tint sits apart at
     * 2131100813.
     */
    public static final int pb_unlock_dialog_icon_bg = 2131100834;
    public static final int pb_unlock_icon_tint = 2131100835;
    public static final int pb_unlock_sticker_bg = 2131100836;
    public static final int pb_uploading_layout_bg = 2131100837;
    public static final int pb_viewpager_bg = 2131100838;
    public static final int peach_schnapps = 2131100839;
    public static final int picton_blue = 2131100840;
    public static final int pink = 2131100841;
    public static final int pink_ripple = 2131100842;
    public static final int platinum = 2131100843;
    /**
     * points_credit (2131100844) and points_debit (2131100845) are consecutive and distinct.
     */
    public static final int points_credit = 2131100844;
    public static final int points_debit = 2131100845;
    public static final int points_new_color = 2131100846;
    public static final int points_toolbar_color = 2131100847;
    public static final int poll_opinion_voted_text_color = 2131100848;
    /**
     * porcelain is 2131100849 and porcelain_1 is 2131100850.
     */
    public static final int porcelain = 2131100849;
    public static final int porcelain_1 = 2131100850;
    /**
     * The fields from primary (2131100851) to primary_text_disabled_material_light (2131100862)
     * share the primary prefix. primary_dark (2131100852) is separate from
     * primary_dark_material_dark (2131100853) and primary_dark_material_light (2131100854).
     */
    public static final int primary = 2131100851;
    public static final int primary_dark = 2131100852;
    public static final int primary_dark_material_dark = 2131100853;
    public static final int primary_dark_material_light = 2131100854;
    public static final int primary_light = 2131100855;
    public static final int primary_material_dark = 2131100856;
    public static final int primary_material_light = 2131100857;
    public static final int primary_text = 2131100858;
    /**
     * The primary text material fields pair dark and light twice: default at 2131100859 and
     * 2131100860, and disabled at 2131100861 and 2131100862.
     */
    public static final int primary_text_default_material_dark = 2131100859;
    public static final int primary_text_default_material_light = 2131100860;
    public static final int primary_text_disabled_material_dark = 2131100861;
    public static final int primary_text_disabled_material_light = 2131100862;
    /**
     * The product_ fields run without a break from 2131100863 to 2131100902, and
     * profile_tab_bg_color follows at 2131100903.
     */
    public static final int product_card_bg = 2131100863;
    /**
     * The product_category fields are selected (2131100864), selected_bg (2131100865) and
     * unselected (2131100866), with no unselected_bg. The plus-2 layout of activity_category
     * therefore does not carry over: selected_bg plus 2 is 2131100867, which is
     * product_coupon_background.
     */
    public static final int product_category_selected = 2131100864;
    public static final int product_category_selected_bg = 2131100865;
    public static final int product_category_unselected = 2131100866;
    public static final int product_coupon_background = 2131100867;
    public static final int product_dark_color = 2131100868;
    public static final int product_description = 2131100869;
    public static final int product_details_bg = 2131100870;
    public static final int product_details_full_ingredients_txt = 2131100871;
    public static final int product_details_product_rating_bg = 2131100872;
    public static final int product_details_starting_price_bg = 2131100873;
    public static final int product_details_sub_title_text = 2131100874;
    public static final int product_downvote_icon = 2131100875;
    public static final int product_faq_text = 2131100876;
    public static final int product_lbl_min_char = 2131100877;
    public static final int product_lbl_starting_price = 2131100878;
    public static final int product_menu_title = 2131100879;
    /**
     * The product page indicator pair takes selected 2131100880 and unselected 2131100881. The
     * product_tab pair further down follows the same order, with 2131100892 and 2131100893.
     */
    public static final int product_page_indicator_selected = 2131100880;
    public static final int product_page_indicator_unselected = 2131100881;
    public static final int product_price_text_color = 2131100882;
    public static final int product_primary_color = 2131100883;
    public static final int product_primary_dark_color = 2131100884;
    public static final int product_primary_text_color = 2131100885;
    public static final int product_rating_bg = 2131100886;
    public static final int product_review_title = 2131100887;
    public static final int product_review_title_hint = 2131100888;
    public static final int product_secondary_color = 2131100889;
    public static final int product_secondary_dark_color = 2131100890;
    public static final int product_secondary_text_color = 2131100891;
    public static final int product_tab_selected = 2131100892;
    public static final int product_tab_unselected = 2131100893;
    public static final int product_text_detail_screen = 2131100894;
    /**
     * The product theme surface fields take black 2131100895 and white 2131100896.
     */
    public static final int product_theme_surface_color_black = 2131100895;
    public static final int product_theme_surface_color_white = 2131100896;
    public static final int product_toolbar = 2131100897;
    public static final int product_upvote_downvote_text = 2131100898;
    public static final int product_upvote_icon = 2131100899;
    /**
     * product_view_sep is 2131100900, and its _1 and _2 variants follow at 2131100901 and
     * 2131100902.
     */
    public static final int product_view_sep = 2131100900;
    public static final int product_view_sep_1 = 2131100901;
    public static final int product_view_sep_2 = 2131100902;
    public static final int profile_tab_bg_color = 2131100903;
    public static final int profile_tab_selected_stroke_color = 2131100904;
    /**
     * profile_tab_text_color holds 2131100905 and the next declared field, purple, holds
     * 2131100909, so 2131100906 to 2131100908 belong to no field.
     */
    public static final int profile_tab_text_color = 2131100905;

    public static final int purple = 2131100909;
    public static final int purple_ripple = 2131100910;
    public static final int purple_secondary = 2131100911;
    public static final int quill_grey = 2131100912;
    /**
     * quill_grey is 2131100912 and quill_grey_alpha is 2131100913.
     */
    public static final int quill_grey_alpha = 2131100913;
    public static final int radiobutton_themeable_attribute_color = 2131100914;
    /**
     * The recipe_ fields take 2131100915 to 2131100930. The recipe_detail_ fields come first and
     * the recipe_filter_ fields after them.
     */
    public static final int recipe_accent = 2131100915;
    public static final int recipe_detail_allergic_txt = 2131100916;
    public static final int recipe_detail_allergic_view_bg = 2131100917;
    public static final int recipe_detail_bg = 2131100918;
    public static final int recipe_detail_img_count_txt = 2131100919;
    public static final int recipe_detail_reference_url_txt = 2131100920;
    public static final int recipe_detail_reference_view_bg = 2131100921;
    public static final int recipe_detail_tab_indicator = 2131100922;
    public static final int recipe_detail_tab_ripple = 2131100923;
    public static final int recipe_detail_tab_txt = 2131100924;
    public static final int recipe_filter_bg = 2131100925;
    public static final int recipe_filter_clear_all_txt = 2131100926;
    public static final int recipe_filter_close_txt = 2131100927;
    public static final int recipe_filter_key_txt = 2131100928;
    public static final int recipe_filter_rsb_indicator_txt = 2131100929;
    public static final int recipe_step_number_txt = 2131100930;
    public static final int red_200 = 2131100931;
    public static final int regent_grey = 2131100932;
    public static final int regent_grey_1 = 2131100933;
    /**
     * The rewards_ fields run without a break from 2131100934 to 2131100963.
     */
    public static final int rewards_active_points_txt = 2131100934;
    public static final int rewards_collect_point_view_bg = 2131100935;
    public static final int rewards_daily_rewards_card_bg = 2131100936;
    public static final int rewards_detail_bg = 2131100937;
    public static final int rewards_detail_description = 2131100938;
    public static final int rewards_detail_points_txt = 2131100939;
    public static final int rewards_detail_redeem_card_bg = 2131100940;
    public static final int rewards_detail_sep = 2131100941;
    public static final int rewards_dialog_negative_btn_txt = 2131100942;
    public static final int rewards_history_icon_tint = 2131100943;
    public static final int rewards_loyalty_txt_tint = 2131100944;
    public static final int rewards_nxt_lvl_view_bg = 2131100945;
    /**
     * The rewards_points_history_ fields take 2131100946 to 2131100954. The single_item pair, bg
     * and date, is at 2131100951 and 2131100952.
     */
    public static final int rewards_points_history_active_points_txt = 2131100946;
    public static final int rewards_points_history_bg = 2131100947;
    public static final int rewards_points_history_expiring_points_txt = 2131100948;
    public static final int rewards_points_history_section_bg = 2131100949;
    public static final int rewards_points_history_section_title = 2131100950;
    public static final int rewards_points_history_single_item_bg = 2131100951;
    public static final int rewards_points_history_single_item_date = 2131100952;
    public static final int rewards_points_history_subtitle = 2131100953;
    public static final int rewards_points_history_title = 2131100954;
    public static final int rewards_points_txt = 2131100955;
    public static final int rewards_progress_stage_sep = 2131100956;
    public static final int rewards_rule_txt = 2131100957;
    public static final int rewards_rules_dlg_title_bg = 2131100958;
    public static final int rewards_sep = 2131100959;
    /**
     * The rewards stage text pair takes selected 2131100960 and unselected 2131100961.
     */
    public static final int rewards_stage_text_selected = 2131100960;
    public static final int rewards_stage_text_unselected = 2131100961;
    public static final int rewards_toolbar_bg = 2131100962;
    public static final int rewards_total_points_earned_txt = 2131100963;
    public static final int ring_stroke_color = 2131100964;
    /**
     * The ripple_material pair takes dark 2131100965 and light 2131100966.
     */
    public static final int ripple_material_dark = 2131100965;
    public static final int ripple_material_light = 2131100966;
    public static final int rock_blue = 2131100967;
    public static final int rosa = 2131100968;
    /**
     * round_answer_bg holds 2131100969 and the next declared field, rubber_ducky_yellow, holds
     * 2131100974, so 2131100970 to 2131100973 belong to no field.
     */
    public static final int round_answer_bg = 2131100969;

    public static final int rubber_ducky_yellow = 2131100974;
    public static final int sand_brown = 2131100975;
    /**
     * sea is 2131100976, sea_shell 2131100977 and sea_shell_1 2131100978. sea_shell_1 is one past
     * sea_shell, not one past sea.
     */
    public static final int sea = 2131100976;
    public static final int sea_shell = 2131100977;
    public static final int sea_shell_1 = 2131100978;
    public static final int search_background = 2131100979;
    public static final int search_widget_hint_txt = 2131100980;
    /**
     * secondary_text (2131100981) and secondary_text_color (2131100982) are separate fields. Two
     * dark/light material pairs follow: default at 2131100983 and 2131100984, and disabled at
     * 2131100985 and 2131100986.
     */
    public static final int secondary_text = 2131100981;
    public static final int secondary_text_color = 2131100982;
    public static final int secondary_text_default_material_dark = 2131100983;
    public static final int secondary_text_default_material_light = 2131100984;
    public static final int secondary_text_disabled_material_dark = 2131100985;
    public static final int secondary_text_disabled_material_light = 2131100986;
    public static final int selected_stroke_color = 2131100987;
    public static final int selected_tab_bg = 2131100988;
    public static final int selected_topic_color = 2131100989;
    public static final int selector_button_login_phone_text = 2131100990;
    /**
     * The setting_ fields (2131100991 to 2131100993) and the settings_ fields (2131100994 to
     * 2131100996) are two groups with different spellings that sit next to each other in value.
     */
    public static final int setting_header_bg = 2131100991;
    public static final int setting_header_txt = 2131100992;
    public static final int setting_screen_bg = 2131100993;
    public static final int settings_arrow_icon_tint = 2131100994;
    public static final int settings_logout_txt = 2131100995;
    public static final int settings_separator = 2131100996;
    /**
     * shape_inner_color is 2131100997, with _1 and _2 at base plus 1 and plus 2.
     * shape_outer_stroke has only _1 (2131101000) and _2 (2131101001), so one below _1 is
     * 2131100999, which is shape_inner_color_2.
     */
    public static final int shape_inner_color = 2131100997;
    public static final int shape_inner_color_1 = 2131100998;
    public static final int shape_inner_color_2 = 2131100999;
    public static final int shape_outer_stroke_1 = 2131101000;
    public static final int shape_outer_stroke_2 = 2131101001;
    public static final int side_menu_status_bar_color = 2131101002;
    /**
     * The signup_ fields run from 2131101003 to 2131101016.
     */
    public static final int signup_btn_facebook_txt = 2131101003;
    public static final int signup_error_txt = 2131101004;
    public static final int signup_piv_selected = 2131101005;
    public static final int signup_piv_unselected = 2131101006;
    public static final int signup_tnc_txt = 2131101007;
    /**
     * signup_v2_piv_selected (2131101011) is signup_piv_selected (2131101005) plus 6, and
     * signup_v2_tnc_txt is signup_tnc_txt plus 6 as well. signup_with_v2_txt, however, is
     * signup_with_txt plus 1, at 2131101016 and 2131101015, because the v2 comes after with in its
     * name.
     */
    public static final int signup_v2_btn_email_txt = 2131101008;
    public static final int signup_v2_btn_google_txt = 2131101009;
    public static final int signup_v2_continue_txt = 2131101010;
    public static final int signup_v2_piv_selected = 2131101011;
    public static final int signup_v2_piv_unselected = 2131101012;
    public static final int signup_v2_tnc_txt = 2131101013;
    public static final int signup_v2_walk_title = 2131101014;
    public static final int signup_with_txt = 2131101015;
    public static final int signup_with_v2_txt = 2131101016;
    public static final int silver = 2131101017;
    public static final int silver_chalice = 2131101018;
    public static final int smokey_gray = 2131101019;
    /**
     * The smt fields take 2131101020 to 2131101027. The two camel-case names come first, because
     * an uppercase letter sorts before the underscore in smt_.
     */
    public static final int smtEmptyProgressBarColor = 2131101020;
    public static final int smtProgressBarColor = 2131101021;
    /**
     * The smt_color_ fields are ordered black_50_alpha (2131101022), transparent (2131101023),
     * white_50_alpha (2131101024).
     */
    public static final int smt_color_black_50_alpha = 2131101022;
    public static final int smt_color_transparent = 2131101023;
    public static final int smt_color_white_50_alpha = 2131101024;
    public static final int smt_notification_body_bg_color = 2131101025;
    public static final int smt_notification_nav_arrow_bg_color = 2131101026;
    public static final int smt_notification_subtitle_text_color = 2131101027;
    public static final int soft_peach = 2131101028;
    public static final int solid_circle_inner_color = 2131101029;
    public static final int star_dust = 2131101030;
    public static final int storm_dust = 2131101031;
    public static final int sun_yellow_40_alpha = 2131101032;
    public static final int sunset_orange = 2131101033;
    public static final int switch_color = 2131101034;
    /**
     * switch_thumb has three dark/light pairs from 2131101035 to 2131101040, ordered disabled,
     * plain and normal, with dark first in each.
     */
    public static final int switch_thumb_disabled_material_dark = 2131101035;
    public static final int switch_thumb_disabled_material_light = 2131101036;
    public static final int switch_thumb_material_dark = 2131101037;
    public static final int switch_thumb_material_light = 2131101038;
    public static final int switch_thumb_normal_material_dark = 2131101039;
    public static final int switch_thumb_normal_material_light = 2131101040;
    /**
     * tab holds 2131101041 and the next declared field, tealish_blue, holds 2131101044, so
     * 2131101042 and 2131101043 belong to no field.
     */
    public static final int tab = 2131101041;

    public static final int tealish_blue = 2131101044;
    public static final int terra_cotta = 2131101045;
    public static final int tertiary_text_color = 2131101046;
    public static final int test_color = 2131101047;
    /**
     * test_mtrl_calendar_day (2131101048) and its _selected variant (2131101049) are consecutive
     * and separate from mtrl_calendar_selected_range (2131100712).
     */
    public static final int test_mtrl_calendar_day = 2131101048;
    public static final int test_mtrl_calendar_day_selected = 2131101049;
    public static final int texas_rose = 2131101050;
    public static final int thunderbird = 2131101051;
    public static final int titan_white = 2131101052;
    /**
     * The toast fields are ordered green (2131101053), orange (2131101054), red (2131101055).
     */
    public static final int toast_green = 2131101053;
    public static final int toast_orange = 2131101054;
    public static final int toast_red = 2131101055;
    /**
     * The tooltip_background pair takes dark 2131101056 and light 2131101057, and tooltip_bg
     * follows at 2131101058. These are distinct from article_tool_tip_bg and tracker_tool_tip_bg,
     * which use a different spelling.
     */
    public static final int tooltip_background_dark = 2131101056;
    public static final int tooltip_background_light = 2131101057;
    public static final int tooltip_bg = 2131101058;
    /**
     * The tracker_ fields run without a break from 2131101059 to 2131101109.
     */
    public static final int tracker_action_txt = 2131101059;
    public static final int tracker_add_edit_kid_bottom_card_bg = 2131101060;
    public static final int tracker_add_text = 2131101061;
    public static final int tracker_article_read_bg = 2131101062;
    public static final int tracker_baby_status_bar_color = 2131101063;
    /**
     * tracker_boy (2131101064) and tracker_girl (2131101073) are nine values apart. Only the
     * widget fields put boy and girl next to each other, at 2131101104 and 2131101105.
     */
    public static final int tracker_boy = 2131101064;
    public static final int tracker_content_tag_bg = 2131101065;
    public static final int tracker_content_tag_text_color = 2131101066;
    public static final int tracker_content_tagging_screen_bg = 2131101067;
    public static final int tracker_create_profile_image_bg = 2131101068;
    public static final int tracker_delete_due_date_txt = 2131101069;
    public static final int tracker_delete_kid_txt = 2131101070;
    public static final int tracker_edit_btn_tint = 2131101071;
    public static final int tracker_error_txt = 2131101072;
    public static final int tracker_girl = 2131101073;
    /**
     * tracker_healing (2131101074) is followed by its base, bg, secondary_color and
     * status_bar_color variants up to 2131101078. tracker_pregnancy (2131101086) has only base and
     * status_bar_color, so the suffix offsets differ between the two groups.
     */
    public static final int tracker_healing = 2131101074;
    public static final int tracker_healing_base = 2131101075;
    public static final int tracker_healing_bg = 2131101076;
    public static final int tracker_healing_secondary_color = 2131101077;
    public static final int tracker_healing_status_bar_color = 2131101078;
    public static final int tracker_home_screen_widget_login_button = 2131101079;
    public static final int tracker_icon_tint = 2131101080;
    public static final int tracker_kick_counter_bg = 2131101081;
    public static final int tracker_kick_counter_vertical_bg = 2131101082;
    public static final int tracker_kid_base = 2131101083;
    public static final int tracker_light_bg = 2131101084;
    public static final int tracker_notification_badge_bg = 2131101085;
    public static final int tracker_pregnancy = 2131101086;
    public static final int tracker_pregnancy_base = 2131101087;
    public static final int tracker_pregnancy_status_bar_color = 2131101088;
    public static final int tracker_product_brand_price_txt = 2131101089;
    public static final int tracker_selector_color = 2131101090;
    public static final int tracker_semi_transparent_layer = 2131101091;
    public static final int tracker_sep_bg = 2131101092;
    public static final int tracker_share_exp_bg = 2131101093;
    public static final int tracker_snippet_text = 2131101094;
    public static final int tracker_task_completed_bg = 2131101095;
    public static final int tracker_three_dee_icon_tint = 2131101096;
    public static final int tracker_tool_tip_bg = 2131101097;
    public static final int tracker_toolbar_dropdown_tint = 2131101098;
    public static final int tracker_toolbar_title_text = 2131101099;
    public static final int tracker_trimester_card_bottom_bg = 2131101100;
    public static final int tracker_trimester_vertical_sep = 2131101101;
    public static final int tracker_trimester_vertical_sep_achived = 2131101102;
    public static final int tracker_white_txt = 2131101103;
    /**
     * The tracker widget baby fields run boy_bg (2131101104), girl_bg (2131101105), girl_end_color
     * (2131101106), girl_start_color (2131101107). Only girl has end and start entries, and end
     * comes before start.
     */
    public static final int tracker_widget_baby_boy_bg = 2131101104;
    public static final int tracker_widget_baby_girl_bg = 2131101105;
    public static final int tracker_widget_baby_girl_end_color = 2131101106;
    public static final int tracker_widget_baby_girl_start_color = 2131101107;
    public static final int tracker_widget_create_profile_txt_color = 2131101108;
    public static final int tracker_widget_txt = 2131101109;
    /**
     * transparent, community_transparent (2131099955), evdezo_transparent (2131100129) and
     * smt_color_transparent (2131101023) are four separate fields with four different values. An
     * equality test against one does not match the others.
     */
    public static final int transparent = 2131101110;
    /**
     * transparent_black (2131101111) is a separate field from black (2131099739) and black_overlay
     * (2131099744).
     */
    public static final int transparent_black = 2131101111;
    public static final int tumbleweed = 2131101112;
    /**
     * tv_red is 2131101113 and tv_red_pressed is 2131101114.
     */
    public static final int tv_red = 2131101113;
    /**
     * tv_red_pressed holds 2131101114 and the next declared field, twitter_blue, holds 2131101138,
     * so 2131101115 to 2131101137 belong to no field. This is the widest gap in the class.
     */
    public static final int tv_red_pressed = 2131101114;

    public static final int twitter_blue = 2131101138;
    public static final int unread_notification = 2131101139;
    /**
     * unselected_topic_color (2131101140) and selected_topic_color (2131100989) are not adjacent,
     * so neither can be derived from the other by a small offset.
     */
    public static final int unselected_topic_color = 2131101140;
    public static final int valentine_red = 2131101141;
    /**
     * vector_tint_color (2131101142) and vector_tint_theme_color (2131101143) are consecutive and
     * distinct.
     */
    public static final int vector_tint_color = 2131101142;
    public static final int vector_tint_theme_color = 2131101143;
    public static final int verdigris = 2131101144;
    public static final int verify_button_color = 2131101145;
    public static final int very_light_pink = 2131101146;
    /**
     * The four video_player_ fields take 2131101147 to 2131101150.
     */
    public static final int video_player_back_btn_tint = 2131101147;
    public static final int video_player_screen_bg = 2131101148;
    public static final int video_player_separator = 2131101149;
    public static final int video_player_view_count = 2131101150;
    public static final int view_disabled_grey = 2131101151;
    /**
     * The vip_ fields run without a break from 2131101152 to 2131101189. vip_form_error
     * (2131101159) differs from the other error-named fields.
     */
    public static final int vip_add_kid_img = 2131101152;
    public static final int vip_all_job_sep = 2131101153;
    public static final int vip_badge_text = 2131101154;
    public static final int vip_bg_response_border = 2131101155;
    public static final int vip_credit_card_bg = 2131101156;
    public static final int vip_earn_text = 2131101157;
    public static final int vip_edit_profile_blue_bg = 2131101158;
    public static final int vip_form_error = 2131101159;
    public static final int vip_job_category_text = 2131101160;
    public static final int vip_job_list_end_date = 2131101161;
    public static final int vip_job_list_subtitle = 2131101162;
    public static final int vip_job_list_title = 2131101163;
    public static final int vip_job_points = 2131101164;
    public static final int vip_job_progress_text = 2131101165;
    public static final int vip_left_voucher_text = 2131101166;
    public static final int vip_note_bg = 2131101167;
    public static final int vip_note_text = 2131101168;
    public static final int vip_placeholder_text = 2131101169;
    public static final int vip_profile_date = 2131101170;
    public static final int vip_profile_lyt_bg = 2131101171;
    public static final int vip_progress = 2131101172;
    public static final int vip_progress_bg = 2131101173;
    public static final int vip_row_updates = 2131101174;
    public static final int vip_screen_bg = 2131101175;
    public static final int vip_secondary_btn = 2131101176;
    public static final int vip_sep = 2131101177;
    public static final int vip_shimmer = 2131101178;
    public static final int vip_shimmer_view = 2131101179;
    public static final int vip_social_btn_text = 2131101180;
    public static final int vip_social_desc = 2131101181;
    public static final int vip_submission_date = 2131101182;
    /**
     * The vip tab fields run vip_tab (2131101183), indicator (2131101184), selected_text
     * (2131101185), text (2131101186). So selected text comes before plain text, one value lower.
     */
    public static final int vip_tab = 2131101183;
    public static final int vip_tab_indicator = 2131101184;
    public static final int vip_tab_selected_text = 2131101185;
    public static final int vip_tab_text = 2131101186;
    public static final int vip_topic_tag = 2131101187;
    public static final int vip_unlock_card = 2131101188;
    public static final int vip_update_text = 2131101189;
    public static final int vivid_auburn = 2131101190;
    /**
     * The four walkTitle fields are consecutive, so walkTitleN equals 2131101190 plus N for N from
     * 1 to 4. 2131101190 itself is vivid_auburn, not a walkTitle.
     */
    public static final int walkTitle1 = 2131101191;
    public static final int walkTitle2 = 2131101192;
    public static final int walkTitle3 = 2131101193;
    public static final int walkTitle4 = 2131101194;
    public static final int warm_pink_40_alpha = 2131101195;
    /**
     * water is 2131101196, water_1 is 2131101197 and water_blue is 2131101198.
     */
    public static final int water = 2131101196;
    public static final int water_1 = 2131101197;
    public static final int water_blue = 2131101198;
    public static final int watermelon_pink = 2131101199;
    public static final int watermelon_red = 2131101200;
    public static final int whatsapp_green = 2131101201;
    /**
     * white holds 2131101202, and white_20_alpha follows at 2131101203. The blank line between
     * them does not mark a gap in the values.
     */
    public static final int white = 2131101202;

    /**
     * The white alpha fields are consecutive: 20 at 2131101203, 25 at 2131101204 and 70 at
     * 2131101205. white_lilac follows at 2131101206.
     */
    public static final int white_20_alpha = 2131101203;
    public static final int white_25_alpha = 2131101204;
    public static final int white_70_alpha = 2131101205;
    public static final int white_lilac = 2131101206;
    public static final int yellow_ochre = 2131101207;
    /**
     * zircon holds 2131101208, the highest value in the class. It is 1559 above a_feed_bg, while
     * the number of fields is smaller because of the gaps, so the span cannot be used as a count.
     */
    public static final int zircon = 2131101208;
}
