/*
 * Holds int IDs for text resources under type byte 0x11 of the 0x7f package, for Android resource
 * methods that return text. There are 32 constants, each one above the last in name order, running
 * from 0x7f110000 to 0x7f11001f.
 */
package app.resources12;

public final class StringRes {
	/**
	 * The community_ entries, 0x0000 to 0x0008, are named for counts such as comments, likes,
	 * votes, days and weeks.
	 */
	public static final int community_answers_title=0x7f110000;
	public static final int community_no_of_poll_votes=0x7f110001;
	public static final int community_number_of_comments=0x7f110002;
	public static final int community_number_of_comments_pb=0x7f110003;
	public static final int community_number_of_days=0x7f110004;
	public static final int community_number_of_likes=0x7f110005;
	public static final int community_number_of_more_comments=0x7f110006;
	public static final int community_number_of_upvotes=0x7f110007;
	public static final int community_number_of_weeks=0x7f110008;
	/**
	 * The joda_time_android_ entries, 0x0009 to 0x001b, split into abbrev_ and full forms and into
	 * in_num and num_..._ago forms. Code that formats a relative time must pick the ID matching
	 * both direction and length.
	 */
	public static final int joda_time_android_abbrev_in_num_days=0x7f110009;
	public static final int joda_time_android_abbrev_in_num_hours=0x7f11000a;
	public static final int joda_time_android_abbrev_in_num_minutes=0x7f11000b;
	public static final int joda_time_android_abbrev_in_num_seconds=0x7f11000c;
	public static final int joda_time_android_abbrev_num_days_ago=0x7f11000d;
	public static final int joda_time_android_abbrev_num_hours_ago=0x7f11000e;
	public static final int joda_time_android_abbrev_num_minutes_ago=0x7f11000f;
	public static final int joda_time_android_abbrev_num_seconds_ago=0x7f110010;
	public static final int joda_time_android_duration_hours=0x7f110011;
	public static final int joda_time_android_duration_minutes=0x7f110012;
	public static final int joda_time_android_duration_seconds=0x7f110013;
	public static final int joda_time_android_in_num_days=0x7f110014;
	public static final int joda_time_android_in_num_hours=0x7f110015;
	public static final int joda_time_android_in_num_minutes=0x7f110016;
	public static final int joda_time_android_in_num_seconds=0x7f110017;
	public static final int joda_time_android_num_days_ago=0x7f110018;
	public static final int joda_time_android_num_hours_ago=0x7f110019;
	public static final int joda_time_android_num_minutes_ago=0x7f11001a;
	public static final int joda_time_android_num_seconds_ago=0x7f11001b;
	public static final int mtrl_badge_content_description=0x7f11001c;
	/**
	 * The tw__time_ hours, mins and secs constants take the last three entries, 0x001d to 0x001f.
	 */
	public static final int tw__time_hours=0x7f11001d;
	public static final int tw__time_mins=0x7f11001e;
	public static final int tw__time_secs=0x7f11001f;
}
