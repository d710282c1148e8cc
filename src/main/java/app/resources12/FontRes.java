/*
 * Holds int IDs for the app's font resources under type byte 0x09 of the 0x7f package, for loading
 * typefaces by ID, for example through ResourcesCompat.getFont.
 */
package app.resources12;

public final class FontRes {
	public static final int head_oh=0x7f090002;
	public static final int head_th_font=0x7f090003;
	public static final int opti_frank_furter_medium=0x7f090004;
	public static final int optifrankfurter=0x7f090005;
	/**
	 * The five plus_jakarta_sans weights are separate resources at entries 0x0006 to 0x000a, and
	 * each is picked by its own ID.
	 */
	public static final int plus_jakarta_sans_bold=0x7f090006;
	public static final int plus_jakarta_sans_extrabold=0x7f090007;
	public static final int plus_jakarta_sans_medium=0x7f090008;
	public static final int plus_jakarta_sans_regular=0x7f090009;
	public static final int plus_jakarta_sans_semibold=0x7f09000a;
	public static final int source_sans_pro=0x7f09000b;
	public static final int source_sans_pro_bold=0x7f09000c;
	public static final int source_sans_pro_semibold=0x7f09000d;
}
