/*
 * Gives each named resource entry of the app a fixed int identifier, held as public static final
 * fields of one final class that other code reads by field name. Most fields are constant
 * variables set in their own declaration, so the Java compiler copies their values into any class
 * compiled against them. Twelve fields are instead declared blank and assigned in the static
 * initializer at the end, which makes their reads ordinary field accesses that first initialize
 * this class. Every value begins with 0x7f08, and in declaration order each one is larger than the
 * one before, so no two fields share an identifier. There are no methods and no mutable state.
 */
package app.resources3;

/**
    A class containing the identifiers for the compiled resources of app
 */
public final class DrawableIds {
    
    /**
     * Each field with an initializer is a constant variable under the Java rules. A class compiled
     * against it embeds 0x7f0800aa directly and keeps that number until that class is itself
     * recompiled, even if this declaration changes. This is the lowest value in the table, and the
     * declarations that follow step up by exactly 1 through 0x7f0800f8.
     */
    public static final int abc_ab_share_pack_mtrl_alpha                      = 0x7f0800aa;
    public static final int abc_action_bar_item_background_material           = 0x7f0800ab;
    public static final int abc_btn_borderless_material                       = 0x7f0800ac;
    public static final int abc_btn_check_material                            = 0x7f0800ad;
    public static final int abc_btn_check_material_anim                       = 0x7f0800ae;
    public static final int abc_btn_check_to_on_mtrl_000                      = 0x7f0800af;
    public static final int abc_btn_check_to_on_mtrl_015                      = 0x7f0800b0;
    public static final int abc_btn_colored_material                          = 0x7f0800b1;
    public static final int abc_btn_default_mtrl_shape                        = 0x7f0800b2;
    public static final int abc_btn_radio_material                            = 0x7f0800b3;
    public static final int abc_btn_radio_material_anim                       = 0x7f0800b4;
    public static final int abc_btn_radio_to_on_mtrl_000                      = 0x7f0800b5;
    public static final int abc_btn_radio_to_on_mtrl_015                      = 0x7f0800b6;
    public static final int abc_btn_switch_to_on_mtrl_00001                   = 0x7f0800b7;
    public static final int abc_btn_switch_to_on_mtrl_00012                   = 0x7f0800b8;
    public static final int abc_cab_background_internal_bg                    = 0x7f0800b9;
    public static final int abc_cab_background_top_material                   = 0x7f0800ba;
    public static final int abc_cab_background_top_mtrl_alpha                 = 0x7f0800bb;
    public static final int abc_control_background_material                   = 0x7f0800bc;
    public static final int abc_dialog_material_background                    = 0x7f0800bd;
    public static final int abc_edit_text_material                            = 0x7f0800be;
    /**
     * The top byte 0x7f is below 0x80, so every value in this table is a positive int and none
     * equals 0. Code that treats 0 as "no identifier" can never mistake one of these fields for
     * that case.
     */
    public static final int abc_ic_ab_back_material                           = 0x7f0800bf;
    public static final int abc_ic_arrow_drop_right_black_24dp                = 0x7f0800c0;
    public static final int abc_ic_clear_material                             = 0x7f0800c1;
    public static final int abc_ic_commit_search_api_mtrl_alpha               = 0x7f0800c2;
    public static final int abc_ic_go_search_api_material                     = 0x7f0800c3;
    public static final int abc_ic_menu_copy_mtrl_am_alpha                    = 0x7f0800c4;
    public static final int abc_ic_menu_cut_mtrl_alpha                        = 0x7f0800c5;
    public static final int abc_ic_menu_overflow_material                     = 0x7f0800c6;
    public static final int abc_ic_menu_paste_mtrl_am_alpha                   = 0x7f0800c7;
    public static final int abc_ic_menu_selectall_mtrl_alpha                  = 0x7f0800c8;
    public static final int abc_ic_menu_share_mtrl_alpha                      = 0x7f0800c9;
    public static final int abc_ic_search_api_material                        = 0x7f0800ca;
    public static final int abc_ic_voice_search_api_material                  = 0x7f0800cb;
    public static final int abc_item_background_holo_dark                     = 0x7f0800cc;
    public static final int abc_item_background_holo_light                    = 0x7f0800cd;
    public static final int abc_list_divider_material                         = 0x7f0800ce;
    public static final int abc_list_divider_mtrl_alpha                       = 0x7f0800cf;
    public static final int abc_list_focused_holo                             = 0x7f0800d0;
    public static final int abc_list_longpressed_holo                         = 0x7f0800d1;
    public static final int abc_list_pressed_holo_dark                        = 0x7f0800d2;
    public static final int abc_list_pressed_holo_light                       = 0x7f0800d3;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800d4;
    /**
     * The initializer sits on the following line only because the name overflows the aligned
     * column. It is still a single constant variable, 0x7f0800d5, one above the entry before it
     * and one below the entry after it.
     */
    public static final int abc_list_selector_background_transition_holo_light
                                                                              = 0x7f0800d5;
    public static final int abc_list_selector_disabled_holo_dark              = 0x7f0800d6;
    public static final int abc_list_selector_disabled_holo_light             = 0x7f0800d7;
    public static final int abc_list_selector_holo_dark                       = 0x7f0800d8;
    public static final int abc_list_selector_holo_light                      = 0x7f0800d9;
    public static final int abc_menu_hardkey_panel_mtrl_mult                  = 0x7f0800da;
    public static final int abc_popup_background_mtrl_mult                    = 0x7f0800db;
    public static final int abc_ratingbar_indicator_material                  = 0x7f0800dc;
    public static final int abc_ratingbar_material                            = 0x7f0800dd;
    public static final int abc_ratingbar_small_material                      = 0x7f0800de;
    public static final int abc_scrubber_control_off_mtrl_alpha               = 0x7f0800df;
    public static final int abc_scrubber_control_to_pressed_mtrl_000          = 0x7f0800e0;
    public static final int abc_scrubber_control_to_pressed_mtrl_005          = 0x7f0800e1;
    public static final int abc_scrubber_primary_mtrl_alpha                   = 0x7f0800e2;
    public static final int abc_scrubber_track_mtrl_alpha                     = 0x7f0800e3;
    public static final int abc_seekbar_thumb_material                        = 0x7f0800e4;
    public static final int abc_seekbar_tick_mark_material                    = 0x7f0800e5;
    public static final int abc_seekbar_track_material                        = 0x7f0800e6;
    public static final int abc_spinner_mtrl_am_alpha                         = 0x7f0800e7;
    public static final int abc_spinner_textfield_background_material         = 0x7f0800e8;
    public static final int abc_star_black_48dp                               = 0x7f0800e9;
    public static final int abc_star_half_black_48dp                          = 0x7f0800ea;
    public static final int abc_switch_thumb_material                         = 0x7f0800eb;
    public static final int abc_switch_track_mtrl_alpha                       = 0x7f0800ec;
    public static final int abc_tab_indicator_material                        = 0x7f0800ed;
    public static final int abc_tab_indicator_mtrl_alpha                      = 0x7f0800ee;
    public static final int abc_text_cursor_material                          = 0x7f0800ef;
    public static final int abc_text_select_handle_left_mtrl                  = 0x7f0800f0;
    public static final int abc_text_select_handle_middle_mtrl                = 0x7f0800f1;
    public static final int abc_text_select_handle_right_mtrl                 = 0x7f0800f2;
    public static final int abc_textfield_activated_mtrl_alpha                = 0x7f0800f3;
    public static final int abc_textfield_default_mtrl_alpha                  = 0x7f0800f4;
    public static final int abc_textfield_search_activated_mtrl_alpha         = 0x7f0800f5;
    public static final int abc_textfield_search_default_mtrl_alpha           = 0x7f0800f6;
    public static final int abc_textfield_search_material                     = 0x7f0800f7;
    public static final int abc_vector_test                                   = 0x7f0800f8;
    /**
     * The values have gaps. The entry above ends at 0x7f0800f8 and this one is 0x7f0800fa, a step
     * of 2, so an identifier cannot be found by adding an offset to a neighbour's value.
     */
    public static final int admob_close_button_black_circle_white_cross       = 0x7f0800fa;
    public static final int admob_close_button_white_circle_black_cross       = 0x7f0800fb;
    public static final int alphabet_background                               = 0x7f0800fc;
    public static final int anon_bg                                           = 0x7f0800fd;
    /**
     * Another gap: 0x7f0800fd above is followed by 0x7f080100 here, a step of 3. Ordering by value
     * still holds.
     */
    public static final int arrow_circle_down                                 = 0x7f080100;
    public static final int avd_hide_password                                 = 0x7f080101;
    public static final int avd_show_password                                 = 0x7f080102;
    public static final int badge_new                                         = 0x7f080108;
    public static final int bg_app_share_tag                                  = 0x7f08010b;
    public static final int bg_app_share_tag_selected                         = 0x7f08010c;
    public static final int bg_badge                                          = 0x7f08010e;
    public static final int bg_beyeu_login_btn                                = 0x7f08010f;
    public static final int bg_beyeu_login_btn_fb                             = 0x7f080110;
    public static final int bg_beyeu_login_btn_phone                          = 0x7f080111;
    public static final int bg_black_overlay                                  = 0x7f080112;
    public static final int bg_bottom_border                                  = 0x7f080113;
    public static final int bg_bottom_border_trans                            = 0x7f080114;
    public static final int bg_bottomsheet                                    = 0x7f080115;
    public static final int bg_btn                                            = 0x7f080116;
    public static final int bg_btn_email                                      = 0x7f080117;
    public static final int bg_btn_tracker                                    = 0x7f080118;
    public static final int bg_btn_tracker_white                              = 0x7f080119;
    public static final int bg_button_login_phone                             = 0x7f08011a;
    public static final int bg_button_selected                                = 0x7f08011b;
    public static final int bg_button_unselected                              = 0x7f08011c;
    public static final int bg_calculate_due                                  = 0x7f08011d;
    public static final int bg_cart_product_not_available                     = 0x7f08011e;
    public static final int bg_cart_quanity_bg                                = 0x7f08011f;
    public static final int bg_cart_seperator                                 = 0x7f080120;
    public static final int bg_checkbox                                       = 0x7f080121;
    public static final int bg_checkbox_inset                                 = 0x7f080122;
    public static final int bg_circle_rank                                    = 0x7f080123;
    public static final int bg_circle_white                                   = 0x7f080124;
    public static final int bg_circular_gray_overlay                          = 0x7f080125;
    public static final int bg_circular_topic                                 = 0x7f080126;
    public static final int bg_color_selected                                 = 0x7f080127;
    public static final int bg_color_unselected                               = 0x7f080128;
    public static final int bg_coming_soon_toast                              = 0x7f080129;
    public static final int bg_comment_area                                   = 0x7f08012a;
    public static final int bg_community_add_img_frame                        = 0x7f08012b;
    public static final int bg_community_reply_edittext                        = 0x7f08012e;
    public static final int bg_community_sticker_selected                     = 0x7f08012f;
    public static final int bg_contest_participated_dialog                    = 0x7f080131;
    public static final int bg_custom_snack                                   = 0x7f080134;
    public static final int bg_dash_border                                    = 0x7f080135;
    public static final int bg_dialog_privario                              = 0x7f080136;
    public static final int bg_dialog_privario_top                          = 0x7f080137;
    public static final int bg_dotted_circle                                  = 0x7f080138;
    public static final int bg_ecommerce_recommended_product                  = 0x7f08013a;
    public static final int bg_edit_field                                     = 0x7f08013b;
    public static final int bg_edit_profile_tab_selected                      = 0x7f08013d;
    public static final int bg_edit_profile_tab_unselected                    = 0x7f08013e;
    public static final int bg_edit_text_phone                                = 0x7f08013f;
    public static final int bg_facebook                                       = 0x7f080141;
    public static final int bg_form_tag                                       = 0x7f080142;
    public static final int bg_google                                         = 0x7f080143;
    public static final int bg_gradient_screenshot                            = 0x7f080144;
    public static final int bg_gray_frame                                     = 0x7f080145;
    public static final int bg_home_selected                                  = 0x7f080146;
    public static final int bg_home_unselected                                = 0x7f080147;
    public static final int bg_ic_image                                       = 0x7f080148;
    public static final int bg_layout_competitor                              = 0x7f08014c;
    public static final int bg_light_blue                                     = 0x7f08014d;
    public static final int bg_light_blue_btn                                 = 0x7f08014e;
    public static final int bg_like_circle_background                         = 0x7f08014f;
    public static final int bg_login_btn                                      = 0x7f080151;
    public static final int bg_login_prohibit                                 = 0x7f080152;
    public static final int bg_login_screen                                   = 0x7f080153;
    public static final int bg_login_signup_btn                               = 0x7f080154;
    public static final int bg_note                                           = 0x7f080159;
    public static final int bg_note_small                                     = 0x7f08015a;
    public static final int bg_office_selected                                = 0x7f08015c;
    public static final int bg_office_unselected                              = 0x7f08015d;
    public static final int bg_option                                         = 0x7f08015e;
    public static final int bg_otp_item                                       = 0x7f08015f;
    public static final int bg_phone_number_bg                                = 0x7f080160;
    public static final int bg_pin_digit                                      = 0x7f080161;
    public static final int bg_pin_digit_focused                              = 0x7f080162;
    public static final int bg_post_title_length                              = 0x7f080163;
    public static final int bg_product_rating                                 = 0x7f080164;
    public static final int bg_profile_accent_ring                            = 0x7f080166;
    public static final int bg_rating                                         = 0x7f080169;
    public static final int bg_rect_diagonal                                  = 0x7f08016c;
    public static final int bg_rect_diagonal_white                            = 0x7f08016d;
    public static final int bg_rounded_rectangle                              = 0x7f08016e;
    public static final int bg_search                                         = 0x7f08016f;
    /**
     * Unlike its neighbours, this field has no initializer. It is a blank final that the static
     * initializer sets to 0x7f080171, so it is not a constant variable: reads compile to field
     * accesses that initialize this class first, and it cannot be a case label in a switch or an
     * annotation element value.
     */
    public static final int bg_selected_topic_tag;
    public static final int bg_sep                                            = 0x7f080173;
    public static final int bg_signup_progress                                = 0x7f080174;
    public static final int bg_similar_question                               = 0x7f080175;
    public static final int bg_snippet_properties                             = 0x7f080176;
    public static final int bg_spinner_rounded_corner                         = 0x7f080177;
    public static final int bg_starting_price                                 = 0x7f080178;
    public static final int bg_sub_total                                      = 0x7f080179;
    public static final int bg_toggle                                         = 0x7f08017b;
    public static final int bg_toggle_inset                                   = 0x7f08017c;
    public static final int bg_toolbar                                        = 0x7f08017d;
    /**
     * A blank final assigned 0x7f08017e in the static initializer. That value falls between
     * 0x7f08017d above and 0x7f080190 below, so the ascending order holds even though the number
     * is not written here.
     */
    public static final int bg_topic_tag;
    public static final int bg_user_role                                      = 0x7f080190;
    public static final int bg_vip_complete_profile_card                      = 0x7f080191;
    public static final int bg_vip_job_title_gradient                         = 0x7f080192;
    public static final int bg_vip_profile_lyt                                = 0x7f080193;
    public static final int bg_vip_response                                   = 0x7f080195;
    public static final int bg_vip_tabs                                       = 0x7f080196;
    public static final int bg_white_rectangle                                = 0x7f080198;
    public static final int bg_white_rounded_rect                             = 0x7f080199;
    public static final int blue_btn                                          = 0x7f08019a;
    public static final int border_image_count                                = 0x7f08019b;
    public static final int bottom_bg                                         = 0x7f08019c;
    public static final int btn_checkbox_checked_mtrl                         = 0x7f08019d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation  = 0x7f08019e;
    public static final int btn_checkbox_unchecked_mtrl                       = 0x7f08019f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation  = 0x7f0801a0;
    public static final int btn_radio_off_mtrl                                = 0x7f0801a1;
    public static final int btn_radio_off_to_on_mtrl_animation                = 0x7f0801a2;
    public static final int btn_radio_on_mtrl                                 = 0x7f0801a3;
    public static final int btn_radio_on_to_off_mtrl_animation                = 0x7f0801a4;
    public static final int by_welcome_login                                  = 0x7f0801a8;
    public static final int checkbox                                          = 0x7f0801ab;
    public static final int checkboxselected                                  = 0x7f0801ac;
    public static final int checklist_checkbox                                = 0x7f0801ad;
    public static final int circle_badge_gray                                 = 0x7f0801ae;
    public static final int circle_bg                                         = 0x7f0801af;
    public static final int circle_bg_blue                                    = 0x7f0801b0;
    public static final int circle_bg_gray                                    = 0x7f0801b1;
    public static final int circle_bg_grey_light                              = 0x7f0801b2;
    public static final int circle_btn_bg                                     = 0x7f0801b3;
    public static final int circle_btn_bg_white                               = 0x7f0801b4;
    public static final int circle_btn_bg_white_pressed                       = 0x7f0801b5;
    public static final int circle_btn_grey                                   = 0x7f0801b6;
    public static final int circle_camera_pressed                             = 0x7f0801b7;
    public static final int circle_white_bg                                   = 0x7f0801b8;
    public static final int com_facebook_auth_dialog_background               = 0x7f0801b9;
    public static final int com_facebook_auth_dialog_cancel_background        = 0x7f0801ba;
    public static final int com_facebook_auth_dialog_header_background        = 0x7f0801bb;
    public static final int com_facebook_button_background                    = 0x7f0801bc;
    public static final int com_facebook_button_icon                          = 0x7f0801bd;
    public static final int com_facebook_button_like_background               = 0x7f0801be;
    public static final int com_facebook_button_like_icon_selected            = 0x7f0801bf;
    public static final int com_facebook_close                                = 0x7f0801c0;
    public static final int com_facebook_favicon_blue                         = 0x7f0801c1;
    public static final int com_facebook_profile_picture_blank_portrait       = 0x7f0801c2;
    public static final int com_facebook_profile_picture_blank_square         = 0x7f0801c3;
    public static final int com_facebook_tooltip_black_background             = 0x7f0801c4;
    public static final int com_facebook_tooltip_black_bottomnub              = 0x7f0801c5;
    public static final int com_facebook_tooltip_black_topnub                 = 0x7f0801c6;
    public static final int com_facebook_tooltip_black_xout                   = 0x7f0801c7;
    public static final int com_facebook_tooltip_blue_background              = 0x7f0801c8;
    public static final int com_facebook_tooltip_blue_bottomnub               = 0x7f0801c9;
    public static final int com_facebook_tooltip_blue_topnub                  = 0x7f0801ca;
    public static final int com_facebook_tooltip_blue_xout                    = 0x7f0801cb;
    public static final int common_full_open_on_phone                         = 0x7f0801cc;
    public static final int common_google_signin_btn_icon_dark                = 0x7f0801cd;
    public static final int common_google_signin_btn_icon_dark_focused        = 0x7f0801ce;
    public static final int common_google_signin_btn_icon_dark_normal         = 0x7f0801cf;
    /**
     * The initializer is wrapped onto the next line for width only. The value 0x7f0801d0 is one
     * above the entry before it and one below the entry after it.
     */
    public static final int common_google_signin_btn_icon_dark_normal_background
                                                                              = 0x7f0801d0;
    public static final int common_google_signin_btn_icon_disabled            = 0x7f0801d1;
    public static final int common_google_signin_btn_icon_light               = 0x7f0801d2;
    public static final int common_google_signin_btn_icon_light_focused       = 0x7f0801d3;
    public static final int common_google_signin_btn_icon_light_normal        = 0x7f0801d4;
    public static final int common_google_signin_btn_icon_light_normal_background
                                                                              = 0x7f0801d5;
    public static final int common_google_signin_btn_text_dark                = 0x7f0801d6;
    public static final int common_google_signin_btn_text_dark_focused        = 0x7f0801d7;
    public static final int common_google_signin_btn_text_dark_normal         = 0x7f0801d8;
    public static final int common_google_signin_btn_text_dark_normal_background
                                                                              = 0x7f0801d9;
    public static final int common_google_signin_btn_text_disabled            = 0x7f0801da;
    public static final int common_google_signin_btn_text_light               = 0x7f0801db;
    public static final int common_google_signin_btn_text_light_focused       = 0x7f0801dc;
    public static final int common_google_signin_btn_text_light_normal        = 0x7f0801dd;
    /**
     * Also wrapped for width. The value 0x7f0801de is the last of a run that climbs by 1 from
     * 0x7f0801cc, and the entry below continues at 0x7f0801df.
     */
    public static final int common_google_signin_btn_text_light_normal_background
                                                                              = 0x7f0801de;
    public static final int community_bookmark_button                         = 0x7f0801df;
    public static final int custom_cursor                                     = 0x7f0801e1;
    public static final int custom_toast_background                           = 0x7f0801e2;
    public static final int design_fab_background                             = 0x7f0801e3;
    public static final int design_ic_visibility                              = 0x7f0801e4;
    public static final int design_ic_visibility_off                          = 0x7f0801e5;
    public static final int design_password_eye                               = 0x7f0801e6;
    public static final int design_snackbar_background                        = 0x7f0801e7;
    public static final int dotted_square                                     = 0x7f0801e8;
    public static final int drawable_toggle_animation                         = 0x7f0801eb;
    public static final int due_date_label_bg_calculator                      = 0x7f0801ec;
    public static final int feedback_bg_rating                                = 0x7f0801ed;
    public static final int feedback_ic_blue_wave_full                        = 0x7f0801ee;
    public static final int feedback_rate_us_popup_custom_cursor              = 0x7f0801ef;
    public static final int fill_in_downvote                                  = 0x7f0801f0;
    public static final int fill_in_heart                                     = 0x7f0801f1;
    public static final int fill_in_upvote                                    = 0x7f0801f2;
    /**
     * The jump from 0x7f0801f2 above to 0x7f0802e9 here is 0xf7, or 247, the widest step between
     * neighbouring entries in this table.
     */
    public static final int food_graphic                                      = 0x7f0802e9;
    public static final int googleg_disabled_color_18                         = 0x7f0802ea;
    public static final int googleg_standard_color_18                         = 0x7f0802eb;
    /**
     * These names break the alphabetical run, yet they follow the googleg entries because their
     * values, 0x7f0802ee onward, are larger. The list is ordered by value, not by name.
     */
    public static final int evdezo_check                                      = 0x7f0802ee;
    public static final int evdezo_check_tick                                 = 0x7f0802ef;
    public static final int evdezo_check_untick                               = 0x7f0802f0;
    public static final int evdezo_collapse                                   = 0x7f0802f1;
    public static final int evdezo_custom_seekbar                             = 0x7f0802f2;
    public static final int evdezo_expand                                     = 0x7f0802f3;
    public static final int evdezo_heart_border                               = 0x7f0802f4;
    public static final int evdezo_heart_fill                                 = 0x7f0802f5;
    public static final int evdezo_hotspot_circle1                            = 0x7f0802f6;
    public static final int evdezo_hotspot_circle2                            = 0x7f0802f7;
    public static final int evdezo_hotspot_question                           = 0x7f0802f8;
    public static final int evdezo_hotspot_star                               = 0x7f0802f9;
    public static final int evdezo_mute                                       = 0x7f0802fa;
    public static final int evdezo_play                                       = 0x7f0802fb;
    public static final int evdezo_radio                                      = 0x7f0802fc;
    public static final int evdezo_radio_tick                                 = 0x7f0802fd;
    public static final int evdezo_radio_untick                               = 0x7f0802fe;
    public static final int evdezo_shine_background                           = 0x7f0802ff;
    public static final int evdezo_star_border                                = 0x7f080300;
    public static final int evdezo_star_fill                                  = 0x7f080301;
    public static final int evdezo_thumbsup_border                            = 0x7f080302;
    public static final int evdezo_thumbsup_fill                              = 0x7f080303;
    public static final int evdezo_volume                                     = 0x7f080304;
    public static final int heart                                             = 0x7f080305;
    public static final int heart_like                                        = 0x7f080306;
    public static final int heart_unlike                                      = 0x7f080307;
    public static final int hero_feedback_popup                               = 0x7f080308;
    /**
     * Values jump from 0x7f080308 above to 0x7f080315 here, a step of 13, so neighbouring names do
     * not imply neighbouring numbers.
     */
    public static final int ic_account_name                                   = 0x7f080315;
    public static final int ic_activities_drawer                              = 0x7f080316;
    public static final int ic_add                                            = 0x7f080317;
    public static final int ic_add_a_photo_black_24dp                         = 0x7f080318;
    public static final int ic_add_a_photo_black_48dp                         = 0x7f080319;
    public static final int ic_add_due_date                                   = 0x7f08031a;
    public static final int ic_add_image                                      = 0x7f08031c;
    public static final int ic_add_more_24dp                                  = 0x7f08031e;
    public static final int ic_add_photo                                      = 0x7f08031f;
    public static final int ic_add_story                                      = 0x7f080321;
    public static final int ic_address                                        = 0x7f080322;
    public static final int ic_address_pin                                    = 0x7f080324;
    public static final int ic_alert_post                                     = 0x7f080326;
    public static final int ic_allowed                                        = 0x7f080327;
    public static final int ic_app_icon                                       = 0x7f080328;
    public static final int ic_arrow                                          = 0x7f080329;
    public static final int ic_arrow_back_black_24dp                          = 0x7f08032a;
    public static final int ic_arrow_background                               = 0x7f08032b;
    public static final int ic_arrow_drop_down_black_24dp                     = 0x7f08032d;
    public static final int ic_arrow_right_black                              = 0x7f08032e;
    public static final int ic_arrow_right_blue                               = 0x7f08032f;
    public static final int ic_article_24dp                                   = 0x7f080330;
    public static final int ic_article_notification                           = 0x7f080331;
    public static final int ic_article_selected_24dp                          = 0x7f080332;
    public static final int ic_articles_tab_selector                          = 0x7f080333;
    public static final int ic_baby_five_star                                 = 0x7f080336;
    public static final int ic_baby_four_star                                 = 0x7f080337;
    public static final int ic_baby_icon                                      = 0x7f080339;
    public static final int ic_baby_kick_start                                = 0x7f08033a;
    public static final int ic_baby_one_star                                  = 0x7f08033b;
    public static final int ic_baby_size                                      = 0x7f08033c;
    public static final int ic_baby_size_baloon                               = 0x7f08033d;
    public static final int ic_baby_three_star                                = 0x7f08033e;
    public static final int ic_baby_two_star                                  = 0x7f08033f;
    public static final int ic_baby_widget                                    = 0x7f080340;
    public static final int ic_back_1                                         = 0x7f080341;
    /**
     * A blank final set to 0x7f080342 in the static initializer, the value between ic_back_1 at
     * 0x7f080341 and ic_back_white at 0x7f080343. Because it is not a constant variable, a switch
     * over identifiers cannot use it as a case label, while the literal-initialized fields around
     * it can.
     */
    public static final int ic_back_arrow;
    public static final int ic_back_white                                     = 0x7f080343;
    public static final int ic_baseline_help_outline_24                       = 0x7f080345;
    public static final int ic_basic                                          = 0x7f080347;
    public static final int ic_beyeu_square_checkbox                          = 0x7f080349;
    public static final int ic_bg_3_no_grad                                   = 0x7f08034a;
    public static final int ic_bg_service_small                               = 0x7f08034b;
    public static final int ic_block_user                                     = 0x7f08034d;
    public static final int ic_blue_tick                                      = 0x7f08034e;
    public static final int ic_bookmark_drawer_icon                           = 0x7f080350;
    public static final int ic_bookmark_filled                                = 0x7f080351;
    public static final int ic_bookmark_unfilled                              = 0x7f080353;
    public static final int ic_booth_selected                                 = 0x7f080354;
    public static final int ic_booth_tab_selector                             = 0x7f080355;
    public static final int ic_booth_unselected                               = 0x7f080356;
    public static final int ic_bought                                         = 0x7f080357;
    public static final int ic_building                                       = 0x7f080358;
    public static final int ic_calender_24dp                                  = 0x7f08035b;
    public static final int ic_call_answer                                    = 0x7f08035c;
    public static final int ic_call_answer_low                                = 0x7f08035d;
    public static final int ic_call_answer_video                              = 0x7f08035e;
    public static final int ic_call_answer_video_low                          = 0x7f08035f;
    public static final int ic_call_decline                                   = 0x7f080360;
    public static final int ic_call_decline_low                               = 0x7f080361;
    public static final int ic_cancel_24dp                                    = 0x7f080363;
    public static final int ic_cautious                                       = 0x7f080365;
    public static final int ic_cc_submission_female                           = 0x7f080367;
    public static final int ic_check_24dp                                     = 0x7f080368;
    public static final int ic_check_empty_2                                  = 0x7f080369;
    public static final int ic_check_filled                                   = 0x7f08036a;
    public static final int ic_check_green                                    = 0x7f08036b;
    public static final int ic_check_unfilled                                 = 0x7f08036c;
    public static final int ic_check_white_16dp                               = 0x7f08036d;
    public static final int ic_checkbox_new                                   = 0x7f08036e;
    public static final int ic_checkbox_selected                              = 0x7f08036f;
    public static final int ic_checkbox_unselected                            = 0x7f080370;
    public static final int ic_checklist                                      = 0x7f080372;
    public static final int ic_checklist_checkbox                             = 0x7f080373;
    public static final int ic_checklist_checked_check_box                    = 0x7f080374;
    public static final int ic_checklist_create_profile                       = 0x7f080375;
    public static final int ic_checklist_graphic                              = 0x7f080376;
    public static final int ic_checklist_icon                                 = 0x7f080377;
    public static final int ic_checklist_unchecked_check_box                  = 0x7f080378;
    public static final int ic_chevron_left_black_24dp                        = 0x7f080379;
    public static final int ic_chevron_right_black_24dp                       = 0x7f08037a;
    public static final int ic_circle_bookmark                                = 0x7f08037c;
    public static final int ic_circle_bookmarked                              = 0x7f08037d;
    public static final int ic_circle_grey_24dp                               = 0x7f08037e;
    public static final int ic_circle_play                                    = 0x7f08037f;
    public static final int ic_circle_tick                                    = 0x7f080380;
    public static final int ic_clock                                          = 0x7f080382;
    public static final int ic_clock_black_24dp                               = 0x7f080383;
    public static final int ic_close                                          = 0x7f080384;
    public static final int ic_close_24dp                                     = 0x7f080385;
    public static final int ic_close_circle                                   = 0x7f080386;
    public static final int ic_close_white_24dp                               = 0x7f080387;
    public static final int ic_comment_24dp                                   = 0x7f08038a;
    public static final int ic_comment_icon                                   = 0x7f08038b;
    public static final int ic_comment_notification                           = 0x7f08038c;
    public static final int ic_comment_reply                                  = 0x7f08038d;
    public static final int ic_community_24dp                                 = 0x7f08038e;
    public static final int ic_community_add                                  = 0x7f08038f;
    public static final int ic_community_add_gif                               = 0x7f080390;
    public static final int ic_community_add_img                              = 0x7f080391;
    public static final int ic_community_block                                = 0x7f080392;
    public static final int ic_community_blue_checkbox                        = 0x7f080393;
    public static final int ic_community_cancel_black                         = 0x7f080394;
    public static final int ic_community_check_blue                           = 0x7f080395;
    public static final int ic_community_check_empty                          = 0x7f080396;
    public static final int ic_community_check_green                          = 0x7f080397;
    public static final int ic_community_check_red                            = 0x7f080398;
    public static final int ic_community_gallery                              = 0x7f080399;
    public static final int ic_community_gif                                  = 0x7f08039a;
    public static final int ic_community_green_checkbox                      = 0x7f08039b;
    public static final int ic_community_no_blocked_user                      = 0x7f08039c;
    public static final int ic_community_poll_response_recoreded              = 0x7f08039d;
    public static final int ic_community_red_checkbox                         = 0x7f08039e;
    public static final int ic_community_reminder                             = 0x7f08039f;
    public static final int ic_community_selected_24dp                        = 0x7f0803a0;
    public static final int ic_community_star                                 = 0x7f0803a1;
    public static final int ic_community_sticker                              = 0x7f0803a2;
    public static final int ic_community_sticker_v2                           = 0x7f0803a3;
    public static final int ic_community_tab_selector                         = 0x7f0803a4;
    public static final int ic_community_unblock                              = 0x7f0803a5;
    public static final int ic_community_user_anonymous                       = 0x7f0803a6;
    public static final int ic_content_copy_24dp                              = 0x7f0803a7;
    public static final int ic_contest                                        = 0x7f0803a8;
    public static final int ic_country                                        = 0x7f0803ac;
    public static final int ic_credit_history_bg                              = 0x7f0803af;
    public static final int ic_credit_trophy                                  = 0x7f0803b0;
    public static final int ic_dial                                           = 0x7f0803b2;
    public static final int ic_dob                                            = 0x7f0803b3;
    public static final int ic_done_24dp                                      = 0x7f0803b4;
    public static final int ic_down_arrow_black                               = 0x7f0803b5;
    public static final int ic_downarrow                                      = 0x7f0803b6;
    public static final int ic_download_screenshot                            = 0x7f0803b8;
    public static final int ic_downvote_active                                = 0x7f0803b9;
    public static final int ic_downvote_inactive                              = 0x7f0803ba;
    public static final int ic_drop_down_up                                   = 0x7f0803bb;
    public static final int ic_dropdown                                       = 0x7f0803bc;
    public static final int ic_due_date_bottomsheet_close                     = 0x7f0803bd;
    public static final int ic_edit                                           = 0x7f0803be;
    public static final int ic_edit_image                                     = 0x7f0803bf;
    public static final int ic_education                                      = 0x7f0803c0;
    public static final int ic_email                                          = 0x7f0803c1;
    public static final int ic_email_black_24dp                               = 0x7f0803c3;
    public static final int ic_email_form                                     = 0x7f0803c4;
    public static final int ic_email_logo                                     = 0x7f0803c5;
    public static final int ic_email_logo_small                               = 0x7f0803c6;
    public static final int ic_email_pink_24dp                                = 0x7f0803c7;
    public static final int ic_embed_url                                      = 0x7f0803c8;
    public static final int ic_embed_url_grey                                 = 0x7f0803c9;
    public static final int ic_emoji_24dp                                     = 0x7f0803ca;
    public static final int ic_error                                          = 0x7f0803cb;
    public static final int ic_error_outline_black                            = 0x7f0803cc;
    public static final int ic_expand_more_black_24dp                         = 0x7f0803cd;
    public static final int ic_expand_more_white_24dp                         = 0x7f0803ce;
    public static final int ic_face_book                                      = 0x7f0803d0;
    public static final int ic_facebook                                       = 0x7f0803d1;
    public static final int ic_facebook_1                                     = 0x7f0803d2;
    public static final int ic_facebook_flag                                  = 0x7f0803d3;
    public static final int ic_favorite_border_white_24dp                     = 0x7f0803d4;
    public static final int ic_fb                                             = 0x7f0803d5;
    public static final int ic_fb_embed                                       = 0x7f0803d6;
    public static final int ic_feedback_icon                                  = 0x7f0803d7;
    public static final int ic_female                                         = 0x7f0803d8;
    public static final int ic_food                                           = 0x7f0803dd;
    /**
     * This field and the next two are blank finals that the static initializer fills with
     * 0x7f0803de, 0x7f0803df and 0x7f0803e0, in that order. Java's definite-assignment rule fails
     * the build if any of the three is left unassigned or is assigned twice there.
     */
    public static final int ic_form_calendar;
    public static final int ic_form_clock;
    public static final int ic_form_drop_down;
    public static final int ic_gallery_storage                                = 0x7f0803e4;
    public static final int ic_gender                                         = 0x7f0803e5;
    public static final int ic_gif                                            = 0x7f0803e6;
    public static final int ic_go_arrow_blue_icon                             = 0x7f0803e8;
    public static final int ic_google                                         = 0x7f0803ea;
    public static final int ic_google_plus                                    = 0x7f0803eb;
    public static final int ic_have_baby                                      = 0x7f0803f2;
    public static final int ic_head_size                                      = 0x7f0803f4;
    public static final int ic_healing_card_discuss                           = 0x7f0803f5;
    public static final int ic_healing_tracker                                = 0x7f0803f6;
    public static final int ic_healing_tracker_selected                       = 0x7f0803f7;
    public static final int ic_help_graphic                                   = 0x7f0803f8;
    public static final int ic_hint                                           = 0x7f0803f9;
    public static final int ic_history                                        = 0x7f0803fa;
    public static final int ic_home_plus_24dp                                 = 0x7f0803fc;
    public static final int ic_ic_reset_active                                = 0x7f0803ff;
    public static final int ic_ic_stop_active                                 = 0x7f080401;
    public static final int ic_im_preganant                                   = 0x7f080407;
    public static final int ic_info                                           = 0x7f080408;
    public static final int ic_info_black                                     = 0x7f08040a;
    public static final int ic_info_popup                                     = 0x7f08040b;
    public static final int ic_info_white                                     = 0x7f08040c;
    public static final int ic_instagram                                      = 0x7f08040d;
    public static final int ic_keyboard_black_24dp                            = 0x7f08040f;
    public static final int ic_kick_blue                                      = 0x7f080411;
    public static final int ic_kick_mark                                      = 0x7f080416;
    public static final int ic_kick_reminder                                  = 0x7f080417;
    /**
     * A blank final assigned 0x7f08041b in the static initializer. It sits between
     * ic_kick_reminder at 0x7f080417 and ic_kid_tracker at 0x7f08041c, and its reads go through
     * class initialization rather than being inlined.
     */
    public static final int ic_kid_placeholder;
    public static final int ic_kid_tracker                                    = 0x7f08041c;
    public static final int ic_kid_tracker_selected                           = 0x7f08041d;
    public static final int ic_language_24dp                                  = 0x7f08041e;
    public static final int ic_like                                           = 0x7f080425;
    public static final int ic_like_active                                    = 0x7f080426;
    public static final int ic_like_filled                                    = 0x7f080427;
    public static final int ic_like_inactive                                  = 0x7f080428;
    public static final int ic_like_notification                              = 0x7f080429;
    public static final int ic_liked_gray_back                                = 0x7f08042a;
    public static final int ic_limited                                        = 0x7f08042b;
    public static final int ic_list_white_24dp                                = 0x7f08042d;
    public static final int ic_little_allowed                                 = 0x7f08042e;
    public static final int ic_location                                       = 0x7f08042f;
    public static final int ic_location_24dp                                  = 0x7f080430;
    public static final int ic_location_pin                                   = 0x7f080432;
    public static final int ic_lock_grey_24dp                                 = 0x7f080434;
    public static final int ic_login_check                                    = 0x7f080435;
    public static final int ic_login_toggle_btn                               = 0x7f080436;
    public static final int ic_login_uncheck                                  = 0x7f080437;
    public static final int ic_logo_48dp                                      = 0x7f080438;
    public static final int ic_logo_splash                                    = 0x7f080439;
    public static final int ic_m3_chip_check                                  = 0x7f08043a;
    public static final int ic_m3_chip_checked_circle                         = 0x7f08043b;
    public static final int ic_m3_chip_close                                  = 0x7f08043c;
    public static final int ic_male                                           = 0x7f08043d;
    public static final int ic_mamac                                          = 0x7f08043e;
    public static final int ic_mamac_logo                                     = 0x7f08043f;
    public static final int ic_mamac_selected                                 = 0x7f080440;
    public static final int ic_mamac_tab_selector                             = 0x7f080441;
    public static final int ic_marital_status                                 = 0x7f080442;
    public static final int ic_media                                          = 0x7f080443;
    public static final int ic_media_bookmark                                 = 0x7f080444;
    public static final int ic_media_tab_selector                             = 0x7f080445;
    public static final int ic_medicine                                       = 0x7f080446;
    public static final int ic_medicine_caution                               = 0x7f080447;
    public static final int ic_medicine_graphic                               = 0x7f080448;
    public static final int ic_medicines                                      = 0x7f080449;
    public static final int ic_mobile                                         = 0x7f08044a;
    public static final int ic_more                                           = 0x7f08044c;
    public static final int ic_more_screenshot                                = 0x7f08044d;
    public static final int ic_more_tools                                     = 0x7f08044e;
    public static final int ic_mtrl_checked_circle                            = 0x7f08044f;
    public static final int ic_mtrl_chip_checked_black                        = 0x7f080450;
    public static final int ic_mtrl_chip_checked_circle                       = 0x7f080451;
    public static final int ic_mtrl_chip_close_circle                         = 0x7f080452;
    public static final int ic_music_note_black_24dp                          = 0x7f080453;
    public static final int ic_music_note_black_selected_24dp                 = 0x7f080454;
    public static final int ic_my_activity_24dp                               = 0x7f080455;
    public static final int ic_name                                           = 0x7f08045e;
    public static final int ic_no_balance                                     = 0x7f080460;
    public static final int ic_no_content                                     = 0x7f080461;
    public static final int ic_no_gif                                         = 0x7f080462;
    public static final int ic_no_internet                                    = 0x7f080464;
    public static final int ic_no_que                                         = 0x7f080466;
    public static final int ic_no_voucher                                     = 0x7f080468;
    public static final int ic_not_allowed                                    = 0x7f080469;
    public static final int ic_notification                                   = 0x7f08046a;
    public static final int ic_notification_24dp                              = 0x7f08046b;
    public static final int ic_notification_logo                              = 0x7f08046c;
    public static final int ic_notification_selected_24dp                     = 0x7f08046d;
    public static final int ic_notifications_tab_selector                     = 0x7f08046e;
    public static final int ic_nric_number                                    = 0x7f08046f;
    public static final int ic_nutrition                                      = 0x7f080470;
    public static final int ic_od_ob_user_avatar                              = 0x7f080471;
    public static final int ic_on_1                                           = 0x7f080473;
    public static final int ic_on_2                                           = 0x7f080474;
    public static final int ic_on_3                                           = 0x7f080475;
    public static final int ic_onboarding_add                                 = 0x7f080476;
    public static final int ic_onboarding_exp1_back                           = 0x7f080477;
    public static final int ic_onboarding_remove                              = 0x7f080478;
    public static final int ic_option_cam                                     = 0x7f08047a;
    public static final int ic_option_embedurl                                = 0x7f08047b;
    public static final int ic_option_gif                                     = 0x7f08047c;
    public static final int ic_order_cancelled                                = 0x7f08047d;
    public static final int ic_order_delivered                                = 0x7f08047e;
    public static final int ic_order_failed                                   = 0x7f08047f;
    public static final int ic_order_on_hold                                  = 0x7f080480;
    public static final int ic_order_out_for_delivery                         = 0x7f080481;
    public static final int ic_order_packaging                                = 0x7f080482;
    public static final int ic_order_pending_payment                          = 0x7f080483;
    public static final int ic_order_processing                               = 0x7f080484;
    public static final int ic_order_refunded                                 = 0x7f080485;
    public static final int ic_order_shipped                                  = 0x7f080486;
    public static final int ic_otc                                            = 0x7f080487;
    public static final int ic_other                                          = 0x7f080488;
    public static final int ic_password                                       = 0x7f08048c;
    public static final int ic_pause_24dp                                     = 0x7f08048d;
    public static final int ic_pencil_accent_24dp                             = 0x7f080493;
    public static final int ic_pencil_edit_black_24dp                         = 0x7f080494;
    public static final int ic_phone                                          = 0x7f080495;
    public static final int ic_phone_black_24                                 = 0x7f080496;
    /**
     * A blank final assigned 0x7f080497 in the static initializer, between 0x7f080496 above and
     * 0x7f080498 below. It is not usable where Java requires a constant expression.
     */
    public static final int ic_phone_codes_no_result;
    public static final int ic_phone_contact                                  = 0x7f080498;
    public static final int ic_photo_camera_accent_24dp                       = 0x7f080499;
    public static final int ic_photo_camera_black_24dp                        = 0x7f08049a;
    /**
     * The name does not fit the alphabetical run around it, yet 0x7f08049b still lies between
     * 0x7f08049a above and 0x7f08049c below, which again shows the ordering is by value.
     */
    public static final int ic_privario                                     = 0x7f08049b;
    public static final int ic_photos                                         = 0x7f08049c;
    public static final int ic_pin                                            = 0x7f08049d;
    /**
     * A blank final assigned 0x7f08049e in the static initializer, directly between 0x7f08049d
     * above and 0x7f08049f below.
     */
    public static final int ic_placeholder_circle;
    public static final int ic_placeholder_rectangle                          = 0x7f08049f;
    public static final int ic_placeholder_rectangle_portrait                 = 0x7f0804a0;
    public static final int ic_play_arrow_black_24dp                          = 0x7f0804a1;
    public static final int ic_poll                                           = 0x7f0804a5;
    public static final int ic_poll_active                                    = 0x7f0804a6;
    public static final int ic_poll_blue_24dp                                 = 0x7f0804a7;
    public static final int ic_poll_inactive                                  = 0x7f0804a8;
    public static final int ic_poll_multichoice_option                        = 0x7f0804a9;
    public static final int ic_poll_single_radio_button                       = 0x7f0804aa;
    public static final int ic_polls                                          = 0x7f0804ab;
    public static final int ic_polls_tab_selector                             = 0x7f0804ac;
    public static final int ic_pop_bg                                         = 0x7f0804ad;
    public static final int ic_post                                           = 0x7f0804ae;
    public static final int ic_post_24dp                                      = 0x7f0804af;
    public static final int ic_post_info                                      = 0x7f0804b0;
    public static final int ic_preg_tracker                                   = 0x7f0804b1;
    public static final int ic_preg_tracker_selected                          = 0x7f0804b2;
    public static final int ic_pregnancy_placeholder                          = 0x7f0804b4;
    public static final int ic_pregnancy_tracker                              = 0x7f0804b5;
    public static final int ic_pregnency_download                             = 0x7f0804b6;
    public static final int ic_pregnency_share                                = 0x7f0804b7;
    public static final int ic_privacy_policy_24dp                            = 0x7f0804b8;
    public static final int ic_product_share                                  = 0x7f0804b9;
    public static final int ic_product_tag                                    = 0x7f0804bb;
    public static final int ic_product_tag_reply                              = 0x7f0804bc;
    public static final int ic_products_bought_list                           = 0x7f0804bd;
    public static final int ic_products_info                                  = 0x7f0804be;
    public static final int ic_products_share                                 = 0x7f0804bf;
    public static final int ic_profile_24dp                                   = 0x7f0804c0;
    public static final int ic_prohibit                                       = 0x7f0804c1;
    public static final int ic_question_24dp                                  = 0x7f0804c3;
    public static final int ic_question_ask_24dp                              = 0x7f0804c4;
    public static final int ic_question_mark_icon_white                       = 0x7f0804c5;
    public static final int ic_question_notification                          = 0x7f0804c6;
    public static final int ic_question_post                                  = 0x7f0804c7;
    public static final int ic_radio                                          = 0x7f0804c8;
    public static final int ic_radio_filled                                   = 0x7f0804c9;
    public static final int ic_radio_selected                                 = 0x7f0804ca;
    public static final int ic_radio_unfilled                                 = 0x7f0804cb;
    public static final int ic_refresh_24dp                                   = 0x7f0804d1;
    public static final int ic_refresh_accent_24dp                            = 0x7f0804d2;
    public static final int ic_reload_24dp                                    = 0x7f0804d3;
    public static final int ic_remove_image                                   = 0x7f0804d7;
    public static final int ic_replies                                        = 0x7f0804d8;
    public static final int ic_reply                                          = 0x7f0804d9;
    public static final int ic_reply_new_24dp                                 = 0x7f0804da;
    public static final int ic_review_submitted_female                        = 0x7f0804dd;
    public static final int ic_rewards                                        = 0x7f0804de;
    public static final int ic_rewards_tab_selector                           = 0x7f0804df;
    public static final int ic_ribbon                                         = 0x7f0804e0;
    public static final int ic_right_arrow                                    = 0x7f0804e1;
    public static final int ic_right_arrow_black                              = 0x7f0804e2;
    public static final int ic_rx                                             = 0x7f0804e4;
    public static final int ic_sack                                           = 0x7f0804e5;
    public static final int ic_save_money                                     = 0x7f0804e6;
    public static final int ic_scenery                                        = 0x7f0804e7;
    public static final int ic_screening                                      = 0x7f0804e8;
    public static final int ic_screening_complete                             = 0x7f0804e9;
    public static final int ic_search                                         = 0x7f0804ea;
    public static final int ic_search_18dp                                    = 0x7f0804eb;
    public static final int ic_search_24dp                                    = 0x7f0804ec;
    public static final int ic_search_grey_24dp                               = 0x7f0804ed;
    public static final int ic_search_speech_text_24dp                        = 0x7f0804ee;
    public static final int ic_see_logs                                       = 0x7f0804ef;
    public static final int ic_segmented_ring                                 = 0x7f0804f0;
    public static final int ic_send_blue_24dp                                 = 0x7f0804f1;
    public static final int ic_send_disable_24dp                              = 0x7f0804f2;
    public static final int ic_settings                                       = 0x7f0804f3;
    public static final int ic_share                                          = 0x7f0804f4;
    public static final int ic_share_bg_black                                 = 0x7f0804f5;
    public static final int ic_share_circle                                   = 0x7f0804f6;
    public static final int ic_share_exp_activities                           = 0x7f0804f7;
    public static final int ic_share_exp_baby_size                            = 0x7f0804f8;
    public static final int ic_share_exp_baby_tracker                         = 0x7f0804f9;
    public static final int ic_share_exp_checklist                            = 0x7f0804fa;
    public static final int ic_share_exp_food                                 = 0x7f0804fb;
    public static final int ic_share_exp_healing_tracker                      = 0x7f0804fc;
    public static final int ic_share_exp_kick_counter                         = 0x7f0804fd;
    public static final int ic_share_exp_medicine                             = 0x7f0804fe;
    public static final int ic_share_exp_pregnancy_tracker                    = 0x7f0804ff;
    public static final int ic_share_exp_product                              = 0x7f080500;
    public static final int ic_share_exp_tracker                              = 0x7f080501;
    public static final int ic_share_experience                               = 0x7f080502;
    public static final int ic_share_post                                     = 0x7f080503;
    public static final int ic_share_reply                                    = 0x7f080504;
    public static final int ic_shop_new_badge                                 = 0x7f080505;
    public static final int ic_shop_tab_24dp                                  = 0x7f080506;
    public static final int ic_shop_tab_selected_24dp                         = 0x7f080507;
    public static final int ic_shop_tab_selector                              = 0x7f080508;
    public static final int ic_side_effect                                    = 0x7f080509;
    public static final int ic_side_menu_bg                                   = 0x7f08050a;
    public static final int ic_size                                           = 0x7f08050b;
    public static final int ic_sleeping_baby                                  = 0x7f08050c;
    public static final int ic_something_wrong                                = 0x7f08050d;
    public static final int ic_square_checkbox                                = 0x7f08050e;
    public static final int ic_square_checkbox_checked                        = 0x7f08050f;
    public static final int ic_star_yellow                                    = 0x7f080510;
    public static final int ic_stars_24dp                                     = 0x7f080511;
    public static final int ic_stat_onesignal_default                         = 0x7f080512;
    public static final int ic_strip_logo                                     = 0x7f080514;
    public static final int ic_subtract                                       = 0x7f080515;
    public static final int ic_success_redeem                                 = 0x7f080516;
    public static final int ic_survey_not_eligible                            = 0x7f080517;
    public static final int ic_tab_rewards_active                             = 0x7f080519;
    public static final int ic_tab_rewards_inactive                           = 0x7f08051a;
    public static final int ic_tagline                                        = 0x7f08051b;
    public static final int ic_tap                                            = 0x7f08051c;
    public static final int ic_tap_logo                                       = 0x7f08051d;
    public static final int ic_tap_logo_1                                     = 0x7f08051e;
    public static final int ic_tap_logo_vector                                = 0x7f08051f;
    public static final int ic_tap_widget                                     = 0x7f080520;
    public static final int ic_tapxx                                          = 0x7f080523;
    public static final int ic_terms_and_condition_24dp                       = 0x7f080524;
    public static final int ic_three_dee_symbol                               = 0x7f080526;
    public static final int ic_thumb_up_24dp                                  = 0x7f080527;
    public static final int ic_tik_tok                                        = 0x7f080528;
    public static final int ic_tiktok                                         = 0x7f080529;
    public static final int ic_tip                                            = 0x7f08052a;
    public static final int ic_toast_error                                    = 0x7f08052b;
    public static final int ic_toast_success                                  = 0x7f08052c;
    public static final int ic_toast_warning                                  = 0x7f08052d;
    public static final int ic_toggle                                         = 0x7f08052e;
    public static final int ic_toggle_new                                     = 0x7f08052f;
    public static final int ic_toggle_off                                     = 0x7f080530;
    public static final int ic_toggle_on                                      = 0x7f080531;
    public static final int ic_toggle_selected                                = 0x7f080532;
    /**
     * The values jump from 0x7f080532 above to 0x7f080541 here, a step of 15.
     */
    public static final int ic_tracker_date_edit                              = 0x7f080541;
    public static final int ic_tracker_exit_healing                           = 0x7f080545;
    public static final int ic_tracker_next                                   = 0x7f080548;
    public static final int ic_trans_drawable                                 = 0x7f08054f;
    public static final int ic_trans_logo                                     = 0x7f080550;
    public static final int ic_twitter                                        = 0x7f080555;
    public static final int ic_upvote_active                                  = 0x7f080558;
    public static final int ic_upvote_filled_new                              = 0x7f080559;
    public static final int ic_upvote_inactive                                = 0x7f08055a;
    public static final int ic_upvote_new                                     = 0x7f08055b;
    public static final int ic_user                                           = 0x7f08055c;
    public static final int ic_user_blocks_user                               = 0x7f08055d;
    public static final int ic_user_image                                     = 0x7f08055e;
    public static final int ic_user_unblock_user                              = 0x7f08055f;
    public static final int ic_verified                                       = 0x7f080560;
    public static final int ic_verified_user                                  = 0x7f080561;
    public static final int ic_vip_applied_no_result                          = 0x7f080563;
    public static final int ic_vip_arrow                                      = 0x7f080564;
    public static final int ic_vip_download                                   = 0x7f080565;
    public static final int ic_vip_drawer_icon                                = 0x7f080566;
    public static final int ic_vip_info_campaigns                             = 0x7f080567;
    public static final int ic_vip_info_completion_time                       = 0x7f080568;
    public static final int ic_vip_info_monetary                              = 0x7f080569;
    public static final int ic_vip_poll_coming_soon                           = 0x7f08056b;
    public static final int ic_vip_profile_bg                                 = 0x7f08056c;
    public static final int ic_vip_share                                      = 0x7f08056e;
    public static final int ic_vip_submission_dialog                          = 0x7f08056f;
    public static final int ic_vip_tab_new                                    = 0x7f080570;
    public static final int ic_vip_tab_selected                               = 0x7f080571;
    public static final int ic_vip_tab_selector                               = 0x7f080572;
    public static final int ic_vip_tab_unselected                             = 0x7f080573;
    public static final int ic_vip_toolbar_rectangle_bg                       = 0x7f080574;
    public static final int ic_vip_wallet                                     = 0x7f080575;
    public static final int ic_vip_white_rectangle_bg                         = 0x7f080576;
    public static final int ic_vote                                           = 0x7f080577;
    public static final int ic_weight                                         = 0x7f080578;
    public static final int ic_whatsapp                                       = 0x7f080579;
    public static final int ic_working_status                                 = 0x7f08057b;
    public static final int ic_youtube                                        = 0x7f08057c;
    public static final int icon_alternate_email                              = 0x7f08057d;
    public static final int icon_alternate_mobile                             = 0x7f08057e;
    public static final int icon_apartment                                    = 0x7f08057f;
    public static final int icon_arrow_blue                                   = 0x7f080580;
    public static final int icon_arrow_green                                  = 0x7f080581;
    public static final int icon_arrow_right                                  = 0x7f080582;
    public static final int icon_arrow_right_blue                             = 0x7f080583;
    public static final int icon_basic_details                                = 0x7f080584;
    public static final int icon_calendar                                     = 0x7f080585;
    public static final int icon_calender                                     = 0x7f080586;
    public static final int icon_cart                                         = 0x7f080587;
    public static final int icon_cart_white                                   = 0x7f080588;
    public static final int icon_contact_details                              = 0x7f080589;
    public static final int icon_country                                      = 0x7f08058a;
    public static final int icon_country_state                                = 0x7f08058b;
    public static final int icon_date_picker                                  = 0x7f08058c;
    public static final int icon_download                                     = 0x7f08058e;
    public static final int icon_downvote                                     = 0x7f08058f;
    public static final int icon_downvote_active                              = 0x7f080590;
    public static final int icon_downvote_inactive                            = 0x7f080591;
    public static final int icon_drop_down_arrow                              = 0x7f080592;
    public static final int icon_edit                                         = 0x7f080593;
    public static final int icon_empty_cart                                   = 0x7f080594;
    public static final int icon_flat_number                                  = 0x7f080595;
    public static final int icon_full_name                                    = 0x7f080596;
    public static final int icon_gender                                       = 0x7f080597;
    public static final int icon_highest_education                            = 0x7f080598;
    public static final int icon_home                                         = 0x7f080599;
    public static final int icon_info                                         = 0x7f08059a;
    public static final int icon_info_gray                                    = 0x7f08059b;
    public static final int icon_infos                                        = 0x7f08059c;
    public static final int icon_language                                     = 0x7f08059d;
    public static final int icon_marital_status                               = 0x7f08059f;
    public static final int icon_office                                       = 0x7f0805a0;
    public static final int icon_option                                       = 0x7f0805a1;
    public static final int icon_option_unchecked                             = 0x7f0805a2;
    public static final int icon_other_details                                = 0x7f0805a3;
    public static final int icon_primary_email                                = 0x7f0805a4;
    public static final int icon_primary_mobile                               = 0x7f0805a5;
    public static final int icon_product                                      = 0x7f0805a6;
    public static final int icon_question                                     = 0x7f0805a7;
    public static final int icon_shopping                                     = 0x7f0805a8;
    public static final int icon_short_bio                                    = 0x7f0805a9;
    public static final int icon_star                                         = 0x7f0805aa;
    public static final int icon_trash                                        = 0x7f0805ab;
    public static final int icon_unverified                                   = 0x7f0805ac;
    public static final int icon_upvote                                       = 0x7f0805ad;
    public static final int icon_upvote_active                                = 0x7f0805ae;
    public static final int icon_upvote_inactive                              = 0x7f0805af;
    public static final int icon_verified                                     = 0x7f0805b0;
    public static final int icon_view_all                                     = 0x7f0805b1;
    public static final int icon_working_status                               = 0x7f0805b2;
    public static final int icon_zipcode                                      = 0x7f0805b3;
    public static final int image_profile_placeholder                         = 0x7f0805b4;
    public static final int image_view_elevation                              = 0x7f0805b5;
    public static final int img_input_username_baby                           = 0x7f0805b6;
    public static final int info_circle                                       = 0x7f0805b8;
    public static final int inset_for_divider                                 = 0x7f0805b9;
    public static final int inset_for_divider_space_left                      = 0x7f0805ba;
    public static final int jwplayer_play_background                          = 0x7f0805bb;
    public static final int lable_or_background                               = 0x7f0805be;
    public static final int light_blue_curve_corners                          = 0x7f0805c0;
    public static final int login_options_bg                                  = 0x7f0805c3;
    public static final int m3_appbar_background                              = 0x7f0805c4;
    public static final int m3_popupmenu_background_overlay                   = 0x7f0805c5;
    public static final int m3_radiobutton_ripple                             = 0x7f0805c6;
    public static final int m3_selection_control_ripple                       = 0x7f0805c7;
    public static final int m3_tabs_background                                = 0x7f0805c8;
    public static final int m3_tabs_line_indicator                            = 0x7f0805c9;
    public static final int m3_tabs_rounded_line_indicator                    = 0x7f0805ca;
    public static final int m3_tabs_transparent_background                    = 0x7f0805cb;
    public static final int material_button_outline_states                    = 0x7f0805cc;
    public static final int material_button_primary_blue                      = 0x7f0805cd;
    public static final int material_button_primary_blue_text                 = 0x7f0805ce;
    public static final int material_button_primary_conceive                  = 0x7f0805cf;
    public static final int material_button_primary_pregnancy                 = 0x7f0805d0;
    public static final int material_button_primary_text_color                = 0x7f0805d1;
    public static final int material_button_secondary_conceive                = 0x7f0805d2;
    public static final int material_button_secondary_kids                    = 0x7f0805d3;
    public static final int material_button_secondary_pregnancy               = 0x7f0805d4;
    public static final int material_button_secondary_white_stroke            = 0x7f0805d5;
    public static final int material_button_solid_states                      = 0x7f0805d6;
    public static final int material_button_solid_states_blue                 = 0x7f0805d7;
    public static final int material_button_solid_states_green                = 0x7f0805d8;
    public static final int material_button_solid_states_light_purple         = 0x7f0805d9;
    public static final int material_button_solid_states_pink                 = 0x7f0805da;
    public static final int material_button_solid_states_purple               = 0x7f0805db;
    public static final int material_button_solid_states_white                = 0x7f0805dc;
    public static final int material_button_text_color_white                  = 0x7f0805dd;
    public static final int material_button_text_states_blue                  = 0x7f0805de;
    public static final int material_button_text_states_white                 = 0x7f0805df;
    public static final int material_cursor_drawable                          = 0x7f0805e0;
    public static final int material_ic_calendar_black_24dp                   = 0x7f0805e1;
    public static final int material_ic_clear_black_24dp                      = 0x7f0805e2;
    public static final int material_ic_edit_black_24dp                       = 0x7f0805e3;
    public static final int material_ic_keyboard_arrow_left_black_24dp        = 0x7f0805e4;
    public static final int material_ic_keyboard_arrow_next_black_24dp        = 0x7f0805e5;
    public static final int material_ic_keyboard_arrow_previous_black_24dp    = 0x7f0805e6;
    public static final int material_ic_keyboard_arrow_right_black_24dp       = 0x7f0805e7;
    public static final int material_ic_menu_arrow_down_black_24dp            = 0x7f0805e8;
    public static final int material_ic_menu_arrow_up_black_24dp              = 0x7f0805e9;
    public static final int menu_reward_point_background                      = 0x7f0805ec;
    public static final int mtrl_dialog_background                            = 0x7f0805ed;
    public static final int mtrl_dropdown_arrow                               = 0x7f0805ee;
    public static final int mtrl_ic_arrow_drop_down                           = 0x7f0805ef;
    public static final int mtrl_ic_arrow_drop_up                             = 0x7f0805f0;
    public static final int mtrl_ic_cancel                                    = 0x7f0805f1;
    public static final int mtrl_ic_error                                     = 0x7f0805f2;
    public static final int mtrl_navigation_bar_item_background               = 0x7f0805f3;
    public static final int mtrl_popupmenu_background                         = 0x7f0805f4;
    public static final int mtrl_popupmenu_background_overlay                 = 0x7f0805f5;
    public static final int mtrl_tabs_default_indicator                       = 0x7f0805f6;
    public static final int navigate_next                                     = 0x7f0805f7;
    public static final int navigation_empty_icon                             = 0x7f0805f8;
    public static final int notification_action_background                    = 0x7f0805f9;
    public static final int notification_badge_bg                             = 0x7f0805fa;
    public static final int notification_bg                                   = 0x7f0805fb;
    public static final int notification_bg_low                               = 0x7f0805fc;
    public static final int notification_bg_low_normal                        = 0x7f0805fd;
    public static final int notification_bg_low_pressed                       = 0x7f0805fe;
    public static final int notification_bg_normal                            = 0x7f0805ff;
    public static final int notification_bg_normal_pressed                    = 0x7f080600;
    public static final int notification_icon_background                      = 0x7f080601;
    public static final int notification_oversize_large_icon_bg               = 0x7f080602;
    public static final int notification_template_icon_bg                     = 0x7f080603;
    public static final int notification_template_icon_low_bg                 = 0x7f080604;
    public static final int notification_tile_bg                              = 0x7f080605;
    public static final int notify_panel_notification_icon_bg                 = 0x7f080606;
    public static final int onboarding_btn_bg                                 = 0x7f080607;
    public static final int onboarding_btn_bg_pressed                         = 0x7f080608;
    public static final int onboarding_btn_bg_selected                        = 0x7f080609;
    public static final int onboarding_minus_btn_bg                           = 0x7f08060a;
    public static final int onboarding_minus_btn_bg_pressed                   = 0x7f08060b;
    public static final int onboarding_next_btn_bg                            = 0x7f08060c;
    public static final int onboarding_next_btn_bg_pressed                    = 0x7f08060d;
    public static final int onboarding_plus_btn_bg                            = 0x7f08060e;
    public static final int onboarding_plus_btn_bg_pressed                    = 0x7f08060f;
    public static final int oval_progress_bg                                  = 0x7f080610;
    public static final int placeholder_3_4                                   = 0x7f080614;
    public static final int placeholder_4_3                                   = 0x7f080615;
    /**
     * A blank final assigned 0x7f080616 in the static initializer, filling the slot between
     * placeholder_4_3 at 0x7f080615 and placeholder_square at 0x7f080617.
     */
    public static final int placeholder_rect;
    public static final int placeholder_square                                = 0x7f080617;
    public static final int poll_default_background                           = 0x7f080619;
    public static final int poll_default_not_voted_background                 = 0x7f08061a;
    public static final int poll_default_voted_background                     = 0x7f08061b;
    public static final int poll_not_voted_background_new                     = 0x7f08061c;
    public static final int poll_voted_background_new                         = 0x7f08061d;
    public static final int polls_badge                                       = 0x7f08061e;
    public static final int product_ic_info                                   = 0x7f080621;
    public static final int profile_progress_bar                              = 0x7f080625;
    public static final int profile_progressbar                               = 0x7f080626;
    public static final int profile_reward_bg                                 = 0x7f080627;
    public static final int profile_ring                                      = 0x7f080628;
    public static final int progressbar                                       = 0x7f080629;
    public static final int reactions_text_background                         = 0x7f08062a;
    public static final int rect_frame                                        = 0x7f08062d;
    public static final int rectangle_badge_gray                              = 0x7f08062e;
    public static final int reply_edittext_bg                                 = 0x7f080630;
    public static final int reply_edittext_black_bg                           = 0x7f080631;
    public static final int ring_2dp                                          = 0x7f080634;
    public static final int ripple_button                                     = 0x7f080635;
    public static final int ripple_button_onboarding                          = 0x7f080636;
    public static final int ripple_button_onboarding_selected                 = 0x7f080637;
    public static final int ripple_button_white                               = 0x7f080638;
    public static final int ripple_camera                                     = 0x7f080639;
    public static final int ripple_minus_button_onboarding                    = 0x7f08063a;
    public static final int ripple_next_onboarding                            = 0x7f08063b;
    public static final int ripple_plus_button_onboarding                     = 0x7f08063c;
    public static final int round_answer_bg                                   = 0x7f08063d;
    /**
     * A blank final assigned 0x7f08063e, one below rounded_active_button at 0x7f08063f. The two
     * similar names hold different identifiers, so neither stands in for the other.
     */
    public static final int rounded_active_btn;
    public static final int rounded_active_button                             = 0x7f08063f;
    public static final int rounded_border_grey                               = 0x7f080640;
    public static final int rounded_border_light_gray_bg                      = 0x7f080641;
    public static final int rounded_corner_white_bg                           = 0x7f080643;
    public static final int rounded_cornors_previe_url                        = 0x7f080645;
    public static final int rounded_ctc_button                                = 0x7f080646;
    public static final int rounded_follow_user_button                        = 0x7f080647;
    public static final int rounded_food                                      = 0x7f080648;
    /**
     * A blank final assigned 0x7f080649 in the static initializer, between rounded_food at
     * 0x7f080648 and rounded_light_blue_bg at 0x7f08064a.
     */
    public static final int rounded_gray_bg;
    public static final int rounded_light_blue_bg                             = 0x7f08064a;
    public static final int search_bar_bg                                     = 0x7f08064e;
    public static final int selected_poll_progress_bar                        = 0x7f080651;
    public static final int shadow                                            = 0x7f080652;
    public static final int smt_bg_empty_progressbar                          = 0x7f080653;
    public static final int smt_bg_progressbar_timer                          = 0x7f080654;
    public static final int smt_bg_rounded_timer                              = 0x7f080655;
    public static final int smt_custom_button_eight_dp                        = 0x7f080656;
    public static final int smt_custom_button_four_dp                         = 0x7f080657;
    public static final int smt_custom_button_sixteen_dp                      = 0x7f080658;
    public static final int smt_dot_indicator_bg                              = 0x7f080659;
    public static final int smt_ic_action_pause                               = 0x7f08065a;
    public static final int smt_ic_action_play                                = 0x7f08065b;
    public static final int smt_ic_arrow_left                                 = 0x7f08065c;
    public static final int smt_ic_arrow_next                                 = 0x7f08065d;
    public static final int smt_ic_arrow_previous                             = 0x7f08065e;
    public static final int smt_ic_arrow_right                                = 0x7f08065f;
    public static final int smt_ic_audio_pause                                = 0x7f080660;
    public static final int smt_ic_audio_play                                 = 0x7f080661;
    public static final int smt_ic_back                                       = 0x7f080662;
    public static final int smt_ic_close                                      = 0x7f080663;
    public static final int smt_ic_gif                                        = 0x7f080664;
    public static final int smt_ic_pause_black_24dp                           = 0x7f080665;
    public static final int smt_ic_play_arrow_black_24dp                      = 0x7f080666;
    public static final int smt_ic_star_empty                                 = 0x7f080667;
    public static final int smt_ic_star_selected                              = 0x7f080668;
    public static final int smt_ripple_effect                                 = 0x7f080669;
    public static final int smt_rounded_white_circle                          = 0x7f08066a;
    public static final int smt_small_image_background_outline                = 0x7f08066b;
    public static final int splash_background                                 = 0x7f08066c;
    public static final int stage_active                                      = 0x7f08066d;
    public static final int stage_inactive                                    = 0x7f08066e;
    public static final int step1_btn_bg                                      = 0x7f08066f;
    public static final int step2_btn_bg                                      = 0x7f080670;
    public static final int step3_btn_bg                                      = 0x7f080671;
    public static final int stroke_conceive_options                           = 0x7f080673;
    public static final int stroke_pregnancy_options                          = 0x7f080674;
    public static final int switch_selector                                   = 0x7f080675;
    public static final int tab_background                                    = 0x7f080676;
    public static final int tab_background_unselected                         = 0x7f080677;
    public static final int tab_center_drawable_selected                      = 0x7f080678;
    public static final int tab_center_drawable_unselected                    = 0x7f080679;
    public static final int tab_center_selector                               = 0x7f08067a;
    public static final int tab_indicator                                     = 0x7f08067b;
    public static final int tab_layout_background                             = 0x7f08067c;
    public static final int tab_left_drawable_selected                        = 0x7f08067d;
    public static final int tab_left_drawable_unselected                      = 0x7f08067e;
    public static final int tab_left_selector                                 = 0x7f08067f;
    public static final int tab_right_drawable_selected                       = 0x7f080680;
    public static final int tab_right_drawable_unselected                     = 0x7f080681;
    public static final int tab_right_selector                                = 0x7f080682;
    public static final int tab_selector                                      = 0x7f080684;
    public static final int tab_text_selector                                 = 0x7f080685;
    public static final int tags_background                                   = 0x7f080686;
    public static final int test_custom_background                            = 0x7f080687;
    public static final int test_level_drawable                               = 0x7f080688;
    public static final int textcolor_conceive_options                        = 0x7f080689;
    public static final int textcolor_kids_options                            = 0x7f08068a;
    public static final int textcolor_pregnancy_options                       = 0x7f08068b;
    public static final int tooltip_frame_dark                                = 0x7f08068c;
    public static final int tooltip_frame_light                               = 0x7f08068d;
    public static final int transparent                                       = 0x7f080691;
    public static final int transparent_black_circle                          = 0x7f080692;
    public static final int transparent_rectangle_with_border                 = 0x7f080693;
    public static final int tw__action_heart_off_default                      = 0x7f080694;
    public static final int tw__action_heart_on_default                       = 0x7f080695;
    public static final int tw__bg_media_badge                                = 0x7f080696;
    public static final int tw__btn_composer_tweet                            = 0x7f080697;
    public static final int tw__call_to_action                                = 0x7f080698;
    public static final int tw__composer_close                                = 0x7f080699;
    public static final int tw__composer_logo_blue                            = 0x7f08069a;
    public static final int tw__composer_logo_white                           = 0x7f08069b;
    public static final int tw__gif_badge                                     = 0x7f08069c;
    /**
     * The frames numbered 00000 to 00059 take 60 consecutive values from 0x7f08069d to 0x7f0806d8,
     * so within this run frame n equals 0x7f08069d + n. For example, frame 00010 is 0x7f08069d +
     * 10 = 0x7f0806a7, as declared below.
     */
    public static final int tw__heart_animation_detail_60fps_00000            = 0x7f08069d;
    public static final int tw__heart_animation_detail_60fps_00001            = 0x7f08069e;
    public static final int tw__heart_animation_detail_60fps_00002            = 0x7f08069f;
    public static final int tw__heart_animation_detail_60fps_00003            = 0x7f0806a0;
    public static final int tw__heart_animation_detail_60fps_00004            = 0x7f0806a1;
    public static final int tw__heart_animation_detail_60fps_00005            = 0x7f0806a2;
    public static final int tw__heart_animation_detail_60fps_00006            = 0x7f0806a3;
    public static final int tw__heart_animation_detail_60fps_00007            = 0x7f0806a4;
    public static final int tw__heart_animation_detail_60fps_00008            = 0x7f0806a5;
    public static final int tw__heart_animation_detail_60fps_00009            = 0x7f0806a6;
    public static final int tw__heart_animation_detail_60fps_00010            = 0x7f0806a7;
    public static final int tw__heart_animation_detail_60fps_00011            = 0x7f0806a8;
    public static final int tw__heart_animation_detail_60fps_00012            = 0x7f0806a9;
    public static final int tw__heart_animation_detail_60fps_00013            = 0x7f0806aa;
    public static final int tw__heart_animation_detail_60fps_00014            = 0x7f0806ab;
    public static final int tw__heart_animation_detail_60fps_00015            = 0x7f0806ac;
    public static final int tw__heart_animation_detail_60fps_00016            = 0x7f0806ad;
    public static final int tw__heart_animation_detail_60fps_00017            = 0x7f0806ae;
    public static final int tw__heart_animation_detail_60fps_00018            = 0x7f0806af;
    public static final int tw__heart_animation_detail_60fps_00019            = 0x7f0806b0;
    public static final int tw__heart_animation_detail_60fps_00020            = 0x7f0806b1;
    public static final int tw__heart_animation_detail_60fps_00021            = 0x7f0806b2;
    public static final int tw__heart_animation_detail_60fps_00022            = 0x7f0806b3;
    public static final int tw__heart_animation_detail_60fps_00023            = 0x7f0806b4;
    public static final int tw__heart_animation_detail_60fps_00024            = 0x7f0806b5;
    public static final int tw__heart_animation_detail_60fps_00025            = 0x7f0806b6;
    public static final int tw__heart_animation_detail_60fps_00026            = 0x7f0806b7;
    public static final int tw__heart_animation_detail_60fps_00027            = 0x7f0806b8;
    public static final int tw__heart_animation_detail_60fps_00028            = 0x7f0806b9;
    public static final int tw__heart_animation_detail_60fps_00029            = 0x7f0806ba;
    public static final int tw__heart_animation_detail_60fps_00030            = 0x7f0806bb;
    public static final int tw__heart_animation_detail_60fps_00031            = 0x7f0806bc;
    public static final int tw__heart_animation_detail_60fps_00032            = 0x7f0806bd;
    public static final int tw__heart_animation_detail_60fps_00033            = 0x7f0806be;
    public static final int tw__heart_animation_detail_60fps_00034            = 0x7f0806bf;
    public static final int tw__heart_animation_detail_60fps_00035            = 0x7f0806c0;
    public static final int tw__heart_animation_detail_60fps_00036            = 0x7f0806c1;
    public static final int tw__heart_animation_detail_60fps_00037            = 0x7f0806c2;
    public static final int tw__heart_animation_detail_60fps_00038            = 0x7f0806c3;
    public static final int tw__heart_animation_detail_60fps_00039            = 0x7f0806c4;
    public static final int tw__heart_animation_detail_60fps_00040            = 0x7f0806c5;
    public static final int tw__heart_animation_detail_60fps_00041            = 0x7f0806c6;
    public static final int tw__heart_animation_detail_60fps_00042            = 0x7f0806c7;
    public static final int tw__heart_animation_detail_60fps_00043            = 0x7f0806c8;
    public static final int tw__heart_animation_detail_60fps_00044            = 0x7f0806c9;
    public static final int tw__heart_animation_detail_60fps_00045            = 0x7f0806ca;
    public static final int tw__heart_animation_detail_60fps_00046            = 0x7f0806cb;
    public static final int tw__heart_animation_detail_60fps_00047            = 0x7f0806cc;
    public static final int tw__heart_animation_detail_60fps_00048            = 0x7f0806cd;
    public static final int tw__heart_animation_detail_60fps_00049            = 0x7f0806ce;
    public static final int tw__heart_animation_detail_60fps_00050            = 0x7f0806cf;
    public static final int tw__heart_animation_detail_60fps_00051            = 0x7f0806d0;
    public static final int tw__heart_animation_detail_60fps_00052            = 0x7f0806d1;
    public static final int tw__heart_animation_detail_60fps_00053            = 0x7f0806d2;
    public static final int tw__heart_animation_detail_60fps_00054            = 0x7f0806d3;
    public static final int tw__heart_animation_detail_60fps_00055            = 0x7f0806d4;
    public static final int tw__heart_animation_detail_60fps_00056            = 0x7f0806d5;
    public static final int tw__heart_animation_detail_60fps_00057            = 0x7f0806d6;
    public static final int tw__heart_animation_detail_60fps_00058            = 0x7f0806d7;
    /**
     * The last frame of the run, 0x7f08069d + 59 = 0x7f0806d8. The next entry continues at
     * 0x7f0806d9 with no gap.
     */
    public static final int tw__heart_animation_detail_60fps_00059            = 0x7f0806d8;
    public static final int tw__ic_gif_badge                                  = 0x7f0806d9;
    public static final int tw__ic_inline_share                               = 0x7f0806da;
    public static final int tw__ic_logo_blue                                  = 0x7f0806db;
    public static final int tw__ic_logo_default                               = 0x7f0806dc;
    public static final int tw__ic_logo_white                                 = 0x7f0806dd;
    public static final int tw__ic_play_default                               = 0x7f0806de;
    public static final int tw__ic_play_pressed                               = 0x7f0806df;
    public static final int tw__ic_retweet_dark                               = 0x7f0806e0;
    public static final int tw__ic_retweet_light                              = 0x7f0806e1;
    public static final int tw__ic_seekbar_bg                                 = 0x7f0806e2;
    public static final int tw__ic_seekbar_progress_bg                        = 0x7f0806e3;
    public static final int tw__ic_seekbar_secondary_bg                       = 0x7f0806e4;
    public static final int tw__ic_tweet_photo_error_dark                     = 0x7f0806e5;
    public static final int tw__ic_tweet_photo_error_light                    = 0x7f0806e6;
    public static final int tw__ic_tweet_verified                             = 0x7f0806e7;
    public static final int tw__ic_video_pause                                = 0x7f0806e8;
    public static final int tw__ic_video_pause_pressed                        = 0x7f0806e9;
    public static final int tw__ic_video_play                                 = 0x7f0806ea;
    public static final int tw__ic_video_play_pressed                         = 0x7f0806eb;
    public static final int tw__ic_video_replay                               = 0x7f0806ec;
    public static final int tw__ic_video_replay_pressed                       = 0x7f0806ed;
    public static final int tw__ic_vine_badge                                 = 0x7f0806ee;
    public static final int tw__like_action                                   = 0x7f0806ef;
    public static final int tw__login_btn                                     = 0x7f0806f0;
    public static final int tw__login_btn_default                             = 0x7f0806f1;
    public static final int tw__login_btn_disabled                            = 0x7f0806f2;
    public static final int tw__login_btn_pressed                             = 0x7f0806f3;
    public static final int tw__player_overlay                                = 0x7f0806f4;
    public static final int tw__quote_tweet_border                            = 0x7f0806f5;
    public static final int tw__seekbar_thumb                                 = 0x7f0806f6;
    public static final int tw__share_action                                  = 0x7f0806f7;
    public static final int tw__video_pause_btn                               = 0x7f0806f8;
    public static final int tw__video_play_btn                                = 0x7f0806f9;
    public static final int tw__video_replay_btn                              = 0x7f0806fa;
    public static final int tw__video_seekbar                                 = 0x7f0806fb;
    public static final int tw__vine_badge                                    = 0x7f0806fc;
    public static final int unfollow_btn_topic                                = 0x7f0806fd;
    public static final int unselected_poll_progress_bar                      = 0x7f0806fe;
    public static final int view_shadow                                       = 0x7f0806ff;
    public static final int vip_credit_tab_background                         = 0x7f080701;
    public static final int vip_credit_tab_selector                           = 0x7f080702;
    public static final int vip_jobtype_info_bg_marshmellow                   = 0x7f080703;
    public static final int vip_jobtype_info_rectangle_bg                     = 0x7f080704;
    public static final int vip_jobtype_rectangle_bg_marshmellow              = 0x7f080705;
    public static final int vip_jobtype_rectangle_overlay_bg                  = 0x7f080706;
    public static final int vip_note_bg                                       = 0x7f080707;
    public static final int vip_rounded_border_white_bg                       = 0x7f080708;
    public static final int vip_static_banner_bg                              = 0x7f080709;
    public static final int vip_tab_background                                = 0x7f08070a;
    public static final int vip_tab_selector                                  = 0x7f08070b;
    public static final int wt_welcome_community                              = 0x7f08070c;
    /**
     * The highest value declared, 0x7f08070d. Every identifier in this class therefore lies from
     * 0x7f0800aa to 0x7f08070d inclusive.
     */
    public static final int wt_welcome_community_v2                           = 0x7f08070d;

    static {
        // The static block runs once, when the class is initialized, and it completes before any
        // other class can read the twelve blank finals. Each assignment must run exactly once, or
        // the code does not compile. The values follow the same ascending order as the
        // declarations above.
        bg_selected_topic_tag = 0x7f080171;
        bg_topic_tag = 0x7f08017e;
        // The value 0x7f080342 fills the one-number gap between ic_back_1 and ic_back_white.
        ic_back_arrow = 0x7f080342;
        // This line and the next two give the three form entries consecutive values, 0x7f0803de to
        // 0x7f0803e0. They sit between ic_food at 0x7f0803dd and ic_gallery_storage at 0x7f0803e4.
        ic_form_calendar = 0x7f0803de;
        ic_form_clock = 0x7f0803df;
        ic_form_drop_down = 0x7f0803e0;
        ic_kid_placeholder = 0x7f08041b;
        // The value 0x7f080497 is one above ic_phone_black_24 and one below ic_phone_contact.
        ic_phone_codes_no_result = 0x7f080497;
        ic_placeholder_circle = 0x7f08049e;
        // The value 0x7f080616 is one above placeholder_4_3 and one below placeholder_square.
        placeholder_rect = 0x7f080616;
        rounded_active_btn = 0x7f08063e;
        // The last blank final assigned. Once this line runs, class initialization is complete and
        // all twelve fields hold their identifiers.
        rounded_gray_bg = 0x7f080649;
    }
}
