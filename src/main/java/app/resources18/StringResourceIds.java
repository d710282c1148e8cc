/*
 * Holds int ids named after strings, with values rising by one in declaration order from
 * 2131820544 to 2131820575. The 32 fields therefore cover that range with no gaps or repeats.
 */
package app.resources18;

public final class StringResourceIds {
    /**
     * Fields with initializers are inlined into reading classes at compile time.
     */
    public static final int community_answers_title = 2131820544;
    /**
     * community_no_of_poll_votes is a blank final assigned in the static block, so it is not a
     * compile-time constant and cannot serve as a case label or annotation value.
     */
    public static final int community_no_of_poll_votes;
    public static final int community_number_of_comments = 2131820546;
    public static final int community_number_of_comments_pb = 2131820547;
    public static final int community_number_of_days = 2131820548;
    public static final int community_number_of_likes = 2131820549;
    public static final int community_number_of_more_comments = 2131820550;
    public static final int community_number_of_upvotes = 2131820551;
    public static final int community_number_of_weeks = 2131820552;
    /**
     * The joda_time_android_ entries run from 2131820553 to 2131820571, nineteen consecutive
     * values.
     */
    public static final int joda_time_android_abbrev_in_num_days = 2131820553;
    public static final int joda_time_android_abbrev_in_num_hours = 2131820554;
    public static final int joda_time_android_abbrev_in_num_minutes = 2131820555;
    public static final int joda_time_android_abbrev_in_num_seconds = 2131820556;
    public static final int joda_time_android_abbrev_num_days_ago = 2131820557;
    public static final int joda_time_android_abbrev_num_hours_ago = 2131820558;
    public static final int joda_time_android_abbrev_num_minutes_ago = 2131820559;
    public static final int joda_time_android_abbrev_num_seconds_ago = 2131820560;
    public static final int joda_time_android_duration_hours = 2131820561;
    public static final int joda_time_android_duration_minutes = 2131820562;
    public static final int joda_time_android_duration_seconds = 2131820563;
    public static final int joda_time_android_in_num_days = 2131820564;
    public static final int joda_time_android_in_num_hours = 2131820565;
    public static final int joda_time_android_in_num_minutes = 2131820566;
    public static final int joda_time_android_in_num_seconds = 2131820567;
    public static final int joda_time_android_num_days_ago = 2131820568;
    public static final int joda_time_android_num_hours_ago = 2131820569;
    public static final int joda_time_android_num_minutes_ago = 2131820570;
    public static final int joda_time_android_num_seconds_ago = 2131820571;
    public static final int mtrl_badge_content_description = 2131820572;
    /**
     * The three tw__ entries take the last three values, 2131820573 to 2131820575.
     */
    public static final int tw__time_hours = 2131820573;
    public static final int tw__time_mins = 2131820574;
    public static final int tw__time_secs = 2131820575;

    static {
        // Its value 2131820545 sits between community_answers_title and
        // community_number_of_comments, keeping the run unbroken.
        community_no_of_poll_votes = 2131820545;
    }
}
