/*
 * Holds named int constants for animation resources, one per animation, with values that mostly
 * rise by one. All but one are compile-time constants that the compiler can inline into callers.
 * layout_animation_from_bottom is assigned in the static block instead, so it is read from this
 * class at run time and cannot be used as a switch case label.
 */
package app.resources7;

public final class AnimationIds {
    /**
     * From here through mtrl_card_lowers_interpolator each value is one more than the previous,
     * with layout_animation_from_bottom taking its place in the run through the static block.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_enter_from_left = 2130771980;
    public static final int anim_enter_from_right = 2130771981;
    public static final int anim_exit_to_left = 2130771982;
    public static final int anim_exit_to_right = 2130771983;
    public static final int appear = 2130771984;
    public static final int bottom_sheet_slide_out = 2130771985;
    public static final int bottom_sheet_slide_up = 2130771986;
    public static final int bounce_effect = 2130771987;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static final int checklist_add_animation = 2130772000;
    public static final int checklist_remove_animation = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int expand_in = 2130772006;
    public static final int fragment_fast_out_extra_slow_in = 2130772007;
    public static final int gray_to_pink = 2130772008;

    public static final int item_animation_from_bottom = 2130772009;
    /**
     * A blank final, so Java requires exactly one assignment, which the static block makes; its
     * value sits between its neighbours, one above item_animation_from_bottom and one below
     * mtrl_bottom_sheet_slide_in.
     */
    public static final int layout_animation_from_bottom;
    public static final int mtrl_bottom_sheet_slide_in = 2130772011;
    public static final int mtrl_bottom_sheet_slide_out = 2130772012;
    public static final int mtrl_card_lowers_interpolator = 2130772013;
    /**
     * The run jumps by five here, from the previous constant's value; the skipped values belong to
     * no constant in this class.
     */
    public static final int shake = 2130772018;
    public static final int slide_down = 2130772019;
    public static final int slide_in_likes_counter = 2130772020;
    public static final int slide_out_likes_counter = 2130772021;
    public static final int slide_up = 2130772022;

    /**
     * The sequence skips two values before this constant.
     */
    public static final int wheel_reset_in = 2130772025;
    public static final int wheel_reset_out = 2130772026;

    static {
        // Being assigned in an initializer rather than by a constant expression, this field is
        // read at run time, and any access from another class first triggers initialization of
        // AnimationIds.
        layout_animation_from_bottom = 2130772010;
    }
}
