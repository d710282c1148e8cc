/*
 * Holds compile-time int IDs for the app's animation resources, one constant per anim resource,
 * for Android calls that load animations by ID. The values follow the standard 0xPPTTEEEE layout:
 * 0x7f is the app package, every constant here shares type byte 0x01, and the entry index rises by
 * one in name order. So abc_fade_in is entry 0x0000, and wheel_reset_out is entry 0x003a, the
 * 59th. Because these are static final ints, the compiler copies them into callers, so a changed
 * value reaches only the classes that are recompiled.
 */
package app.resources12;

public final class AnimRes {
	/**
	 * If a value stops matching the packaged resource table, loading it either throws
	 * Resources.NotFoundException or returns a different animation.
	 */
	public static final int abc_fade_in=0x7f010000;
	public static final int abc_fade_out=0x7f010001;
	public static final int abc_grow_fade_in_from_bottom=0x7f010002;
	public static final int abc_popup_enter=0x7f010003;
	public static final int abc_popup_exit=0x7f010004;
	public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
	public static final int abc_slide_in_bottom=0x7f010006;
	public static final int abc_slide_in_top=0x7f010007;
	public static final int abc_slide_out_bottom=0x7f010008;
	public static final int abc_slide_out_top=0x7f010009;
	public static final int abc_tooltip_enter=0x7f01000a;
	public static final int abc_tooltip_exit=0x7f01000b;
	/**
	 * The enter_from and exit_to constants pair left with right on adjacent entries, 0x000c to
	 * 0x000f.
	 */
	public static final int anim_enter_from_left=0x7f01000c;
	public static final int anim_enter_from_right=0x7f01000d;
	public static final int anim_exit_to_left=0x7f01000e;
	public static final int anim_exit_to_right=0x7f01000f;
	public static final int appear=0x7f010010;
	public static final int bottom_sheet_slide_out=0x7f010011;
	public static final int bottom_sheet_slide_up=0x7f010012;
	public static final int bounce_effect=0x7f010013;
	/**
	 * The btn_checkbox_ and btn_radio_ constants, entries 0x0014 to 0x001f, each name a separate
	 * animation resource with its own ID.
	 */
	public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010014;
	public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010015;
	public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010016;
	public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010017;
	public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010018;
	public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f010019;
	public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001a;
	public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001b;
	public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001c;
	public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f01001d;
	public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f01001e;
	public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f01001f;
	public static final int checklist_add_animation=0x7f010020;
	public static final int checklist_remove_animation=0x7f010021;
	public static final int design_bottom_sheet_slide_in=0x7f010022;
	public static final int design_bottom_sheet_slide_out=0x7f010023;
	public static final int design_snackbar_in=0x7f010024;
	public static final int design_snackbar_out=0x7f010025;
	public static final int expand_in=0x7f010026;
	public static final int fragment_fast_out_extra_slow_in=0x7f010027;
	public static final int gray_to_pink=0x7f010028;
	public static final int item_animation_from_bottom=0x7f010029;
	public static final int layout_animation_from_bottom=0x7f01002a;
	public static final int mtrl_bottom_sheet_slide_in=0x7f01002b;
	public static final int mtrl_bottom_sheet_slide_out=0x7f01002c;
	public static final int mtrl_card_lowers_interpolator=0x7f01002d;
	/**
	 * The nav_default_ enter, exit, pop enter and pop exit constants take entries 0x002e to
	 * 0x0031, in that order.
	 */
	public static final int nav_default_enter_anim=0x7f01002e;
	public static final int nav_default_exit_anim=0x7f01002f;
	public static final int nav_default_pop_enter_anim=0x7f010030;
	public static final int nav_default_pop_exit_anim=0x7f010031;
	public static final int shake=0x7f010032;
	public static final int slide_down=0x7f010033;
	public static final int slide_in_likes_counter=0x7f010034;
	public static final int slide_out_likes_counter=0x7f010035;
	public static final int slide_up=0x7f010036;
	public static final int tw__accelerate_cubic=0x7f010037;
	/** <pre>
	  *   Resource ID #0x7f010038
	  * Type: anim
	  * </pre>
	  */
	public static final int tw__slide_out=0x7f010038;
	/**
	 * The wheel_reset pair ends the table, which runs without gaps from 0x7f010000 through
	 * 0x7f01003a.
	 */
	public static final int wheel_reset_in=0x7f010039;
	public static final int wheel_reset_out=0x7f01003a;
}
