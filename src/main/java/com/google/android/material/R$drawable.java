/*
 * Maps each drawable name to a fixed int, so code can pass these numbers wherever a drawable id is
 * expected instead of naming the drawable as a string. The class holds nothing but public static
 * final int constants, with no methods or mutable state, so there is no call order to respect. The
 * values rise in the same order as the names sort alphabetically, which also makes every value
 * distinct.
 */
package com.google.android.material;

/**
 * The class is final and all of its members are static, so it is only read through the class name,
 * as in R$drawable.abc_vector_test.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class: 0x7f0800aa is 2131230890 as a decimal int, and every
   * later field is larger.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800aa;

  /**
   * Each field is a constant variable, so any code that reads it gets the number copied in when
   * that code is compiled. A changed value here only reaches callers after they are recompiled
   * too.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800ab;

  public static final int abc_btn_borderless_material = 0x7f0800ac;

  public static final int abc_btn_check_material = 0x7f0800ad;

  /**
   * This is exactly one above abc_btn_check_material (0x7f0800ad to 0x7f0800ae), because a name
   * that adds a suffix sorts directly after its shorter prefix.
   */
  public static final int abc_btn_check_material_anim = 0x7f0800ae;

  /**
   * The 000 and 015 suffixes compare as text, and 000 sorts before 015, so this value is the lower
   * of the pair.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800af;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800b0;

  public static final int abc_btn_colored_material = 0x7f0800b1;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800b2;

  public static final int abc_btn_radio_material = 0x7f0800b3;

  public static final int abc_btn_radio_material_anim = 0x7f0800b4;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800b5;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800b6;

  /**
   * Here 00001 sorts before 00012, which gives 0x7f0800b7 before 0x7f0800b8, the same ordering
   * rule as in the check and radio pairs above.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800b7;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800b8;

  public static final int abc_cab_background_internal_bg = 0x7f0800b9;

  public static final int abc_cab_background_top_material = 0x7f0800ba;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800bb;

  public static final int abc_control_background_material = 0x7f0800bc;

  public static final int abc_dialog_material_background = 0x7f0800bd;

  public static final int abc_edit_text_material = 0x7f0800be;

  public static final int abc_ic_ab_back_material = 0x7f0800bf;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800c0;

  public static final int abc_ic_clear_material = 0x7f0800c1;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800c2;

  public static final int abc_ic_go_search_api_material = 0x7f0800c3;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800c4;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800c5;

  public static final int abc_ic_menu_overflow_material = 0x7f0800c6;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800c7;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800c8;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800c9;

  public static final int abc_ic_search_api_material = 0x7f0800ca;

  public static final int abc_ic_voice_search_api_material = 0x7f0800cb;

  public static final int abc_item_background_holo_dark = 0x7f0800cc;

  public static final int abc_item_background_holo_light = 0x7f0800cd;

  public static final int abc_list_divider_material = 0x7f0800ce;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0800cf;

  public static final int abc_list_focused_holo = 0x7f0800d0;

  public static final int abc_list_longpressed_holo = 0x7f0800d1;

  public static final int abc_list_pressed_holo_dark = 0x7f0800d2;

  public static final int abc_list_pressed_holo_light = 0x7f0800d3;

  /**
   * The _dark and _light variants always come as adjacent values with dark first, since 'd' sorts
   * before 'l'.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800d4;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800d5;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800d6;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800d7;

  public static final int abc_list_selector_holo_dark = 0x7f0800d8;

  public static final int abc_list_selector_holo_light = 0x7f0800d9;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800da;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800db;

  public static final int abc_ratingbar_indicator_material = 0x7f0800dc;

  public static final int abc_ratingbar_material = 0x7f0800dd;

  public static final int abc_ratingbar_small_material = 0x7f0800de;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800df;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800e0;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800e1;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800e2;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800e3;

  public static final int abc_seekbar_thumb_material = 0x7f0800e4;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800e5;

  public static final int abc_seekbar_track_material = 0x7f0800e6;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800e7;

  /**
   * The next field jumps from 0x7f0800e8 to 0x7f0800eb, a step of three. Neighbouring fields do
   * not have to differ by one; only the rising order holds.
   */
  public static final int abc_spinner_textfield_background_material = 0x7f0800e8;

  public static final int abc_switch_thumb_material = 0x7f0800eb;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800ec;

  public static final int abc_tab_indicator_material = 0x7f0800ed;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ee;

  /**
   * The character '_' sorts before 'f', which is why abc_text_cursor_material comes before every
   * abc_textfield entry in both name and value.
   */
  public static final int abc_text_cursor_material = 0x7f0800ef;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800f3;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800f4;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800f5;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800f6;

  public static final int abc_textfield_search_material = 0x7f0800f7;

  public static final int abc_vector_test = 0x7f0800f8;

  /**
   * The values jump from 0x7f0800f8 to 0x7f080101 here as the names move from the abc_ prefix to
   * avd_. Only comparisons of order between ids are meaningful; differences between ids are not.
   */
  public static final int avd_hide_password = 0x7f080101;

  public static final int avd_show_password = 0x7f080102;

  /**
   * The static state names and their _animation names interleave purely by sort order. For
   * example, checked_mtrl (0x7f08019d) comes before checked_to_unchecked_mtrl_animation
   * (0x7f08019e) and unchecked_mtrl (0x7f08019f).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08019d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08019e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08019f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801a0;

  public static final int btn_radio_off_mtrl = 0x7f0801a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801a2;

  public static final int btn_radio_on_mtrl = 0x7f0801a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801a4;

  public static final int design_fab_background = 0x7f0801e3;

  public static final int design_ic_visibility = 0x7f0801e4;

  public static final int design_ic_visibility_off = 0x7f0801e5;

  public static final int design_password_eye = 0x7f0801e6;

  public static final int design_snackbar_background = 0x7f0801e7;

  /**
   * The gap from 0x7f0801e7 to 0x7f080383 is the widest jump between neighbouring fields in the
   * class, and no rule here depends on its size.
   */
  public static final int ic_clock_black_24dp = 0x7f080383;

  public static final int ic_keyboard_black_24dp = 0x7f08040f;

  public static final int ic_m3_chip_check = 0x7f08043a;

  public static final int ic_m3_chip_checked_circle = 0x7f08043b;

  public static final int ic_m3_chip_close = 0x7f08043c;

  public static final int ic_mtrl_checked_circle = 0x7f08044f;

  public static final int ic_mtrl_chip_checked_black = 0x7f080450;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080451;

  public static final int ic_mtrl_chip_close_circle = 0x7f080452;

  /**
   * "m3_" sorts before "material", because '3' comes before 'a'. "material" in turn sorts before
   * "mtrl", so these three groups appear in this order.
   */
  public static final int m3_appbar_background = 0x7f0805c4;

  public static final int m3_popupmenu_background_overlay = 0x7f0805c5;

  public static final int m3_radiobutton_ripple = 0x7f0805c6;

  public static final int m3_selection_control_ripple = 0x7f0805c7;

  public static final int m3_tabs_background = 0x7f0805c8;

  public static final int m3_tabs_line_indicator = 0x7f0805c9;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0805ca;

  public static final int m3_tabs_transparent_background = 0x7f0805cb;

  public static final int material_cursor_drawable = 0x7f0805e0;

  public static final int material_ic_calendar_black_24dp = 0x7f0805e1;

  public static final int material_ic_clear_black_24dp = 0x7f0805e2;

  public static final int material_ic_edit_black_24dp = 0x7f0805e3;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805e4;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805e5;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805e6;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805e7;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805e8;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805e9;

  public static final int mtrl_dialog_background = 0x7f0805ed;

  public static final int mtrl_dropdown_arrow = 0x7f0805ee;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0805ef;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0805f0;

  public static final int mtrl_ic_cancel = 0x7f0805f1;

  public static final int mtrl_ic_error = 0x7f0805f2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0805f3;

  public static final int mtrl_popupmenu_background = 0x7f0805f4;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0805f5;

  public static final int mtrl_tabs_default_indicator = 0x7f0805f6;

  /**
   * Uses the same int type as every other field. Code comparing ids should use == on these values,
   * not compare names.
   */
  public static final int navigation_empty_icon = 0x7f0805f8;

  public static final int notification_action_background = 0x7f0805f9;

  public static final int notification_bg = 0x7f0805fb;

  public static final int notification_bg_low = 0x7f0805fc;

  public static final int notification_bg_low_normal = 0x7f0805fd;

  public static final int notification_bg_low_pressed = 0x7f0805fe;

  public static final int notification_bg_normal = 0x7f0805ff;

  public static final int notification_bg_normal_pressed = 0x7f080600;

  public static final int notification_icon_background = 0x7f080601;

  public static final int notification_template_icon_bg = 0x7f080603;

  public static final int notification_template_icon_low_bg = 0x7f080604;

  public static final int notification_tile_bg = 0x7f080605;

  public static final int notify_panel_notification_icon_bg = 0x7f080606;

  /**
   * As a constant variable, this field, like any other here, can serve as a case label in a switch
   * on an int id, because its value is known at compile time.
   */
  public static final int test_custom_background = 0x7f080687;

  public static final int tooltip_frame_dark = 0x7f08068c;

  /**
   * This is the largest value: 0x7f08068d is 2131232397 in decimal. That is still below
   * Integer.MAX_VALUE (0x7fffffff), so every id in the class is a positive int.
   */
  public static final int tooltip_frame_light = 0x7f08068d;
}
