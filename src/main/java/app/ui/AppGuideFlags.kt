/*
 * Records which one-time guides, tooltips and coach marks the user has already seen, as boolean
 * flags in the private preference file "app_guide". Each guide has a reader that returns false
 * until its writer has stored true, so callers show a guide while the reader is false and then
 * call the writer. initPreferences must run before any other call, because every method goes
 * through the lateinit field. The VIP coach mark flags append the user id from AppPrefs to their
 * keys, so each account has its own flags; all other flags are shared by every user of the device.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import app.crashlytics.Logger
import app.resources2.AppPrefs

object AppGuideFlags {

    /**
     * Set by initPreferences and again by reset; reading it before the first initPreferences call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The file is looked up by name and mode, so calling this again just points the field at the
     * same "app_guide" file.
     */
    fun initPreferences(context: Context) {
        sharedPreferences = context.getSharedPreferences("app_guide", Context.MODE_PRIVATE)
    }

    /**
     * Reads default to false, so a fresh install or a cleared file reports every guide as not yet
     * shown.
     */
    fun isAddImageTutorialShown(): Boolean =
        sharedPreferences.getBoolean("add_image_tutorial", false)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this already returns true; callers get Unit back, with no success flag.
     */
    fun markAddImageTutorial() =
        sharedPreferences.edit().putBoolean("add_image_tutorial", true).apply()

    fun isArticlesPageIndicatorShown(): Boolean =
        sharedPreferences.getBoolean("articles_page_indicator", false)

    fun markArticlesPageIndicator() =
        sharedPreferences.edit().putBoolean("articles_page_indicator", true).apply()

    fun isBabySizeTutorialShown(): Boolean =
        sharedPreferences.getBoolean("baby_size_tutorial", false)

    fun markBabySizeTutorial() =
        sharedPreferences.edit().putBoolean("baby_size_tutorial", true).apply()

    fun isBabySizeExploreTooltipShown(): Boolean =
        sharedPreferences.getBoolean("baby_size_explore_tooltip", false)

    fun markBabySizeExploreTooltip() =
        sharedPreferences.edit().putBoolean("baby_size_explore_tooltip", true).apply()

    fun isCardStageTutorialShown(): Boolean =
        sharedPreferences.getBoolean("card_stage_tutorial", false)

    fun markCardStageTutorial() =
        sharedPreferences.edit().putBoolean("card_stage_tutorial", true).apply()

    fun isChangeTopicTutorialShown(): Boolean =
        sharedPreferences.getBoolean("change_topic_tutorial", false)

    fun markChangeTopicTutorial() =
        sharedPreferences.edit().putBoolean("change_topic_tutorial", true).apply()

    fun isSearchIconTutorialShown(): Boolean =
        sharedPreferences.getBoolean("search_icon_tutorial", false)

    fun markSearchIconTutorial() =
        sharedPreferences.edit().putBoolean("search_icon_tutorial", true).apply()

    fun isDailyPointsTutorialShown(): Boolean =
        sharedPreferences.getBoolean("daily_points_tutorial", false)

    fun markDailyPointsTutorial() =
        sharedPreferences.edit().putBoolean("daily_points_tutorial", true).apply()

    fun isLeaderBoardCmShown(): Boolean =
        sharedPreferences.getBoolean("leader_board_cm", false)

    fun markLeaderBoardCm() =
        sharedPreferences.edit().putBoolean("leader_board_cm", true).apply()

    fun isManageProfileTutorialShown(): Boolean =
        sharedPreferences.getBoolean("manage_profile_tutorial", false)

    fun markManageProfileTutorial() =
        sharedPreferences.edit().putBoolean("manage_profile_tutorial", true).apply()

    fun isMoreToolsShown(): Boolean =
        sharedPreferences.getBoolean("more_tools", false)

    fun markMoreTools() =
        sharedPreferences.edit().putBoolean("more_tools", true).apply()

    fun isNsfwPhotosShown(): Boolean =
        sharedPreferences.getBoolean("nsfw_photos", false)

    fun markNsfwPhotos() =
        sharedPreferences.edit().putBoolean("nsfw_photos", true).apply()

    fun isPointsHistoryTutorialShown(): Boolean =
        sharedPreferences.getBoolean("points_history_tutorial", false)

    fun markPointsHistoryTutorial() =
        sharedPreferences.edit().putBoolean("points_history_tutorial", true).apply()

    fun isProfileImageTutorialShown(): Boolean =
        sharedPreferences.getBoolean("profile_image_tutorial", false)

    fun markProfileImageTutorial() =
        sharedPreferences.edit().putBoolean("profile_image_tutorial", true).apply()

    /**
     * The stored key is tickled_bookmark_tooltip; changing that string would make every user see
     * the tooltip again.
     */
    fun isBookmarkTooltipShown(): Boolean =
        sharedPreferences.getBoolean("tickled_bookmark_tooltip", false)

    fun markBookmarkTooltip() =
        sharedPreferences.edit().putBoolean("tickled_bookmark_tooltip", true).apply()


    fun isAddPostTutorialShown(): Boolean =
        sharedPreferences.getBoolean("add_post_tutorial", false)

    fun markAddPostTutorial() =
        sharedPreferences.edit().putBoolean("add_post_tutorial", true).apply()


    fun isTrackerTabTutorialShown(): Boolean =
        sharedPreferences.getBoolean("tracker_tab_tutorial", false)

    @JvmStatic
    fun markTrackerTabTutorial() =
        sharedPreferences.edit().putBoolean("tracker_tab_tutorial", true).apply()

    fun isTracker3dTutorialShown(): Boolean =
        sharedPreferences.getBoolean("tracker_3d_tutorial", false)

    fun markTracker3dTutorial() =
        sharedPreferences.edit().putBoolean("tracker_3d_tutorial", true).apply()


    fun isPregnancyTrackerShareTooltipShown(): Boolean =
        sharedPreferences.getBoolean("pregnancy_tracker_share_tooltip", false)

    fun markPregnancyTrackerShareTooltip() =
        sharedPreferences.edit().putBoolean("pregnancy_tracker_share_tooltip", true).apply()


    fun isRewardsTutorialShown(): Boolean =
        sharedPreferences.getBoolean("rewards_tutorial", false)

    fun markRewardsTutorial() =
        sharedPreferences.edit().putBoolean("rewards_tutorial", true).apply()


    fun isSelectedFramesCmShown(): Boolean =
        sharedPreferences.getBoolean("selected_frames_cm", false)

    fun markSelectedFramesCm() =
        sharedPreferences.edit().putBoolean("selected_frames_cm", true).apply()


    fun isSideMenuPointsCmShown(): Boolean =
        sharedPreferences.getBoolean("side_menu_points_cm", false)

    fun markSideMenuPointsCm() =
        sharedPreferences.edit().putBoolean("side_menu_points_cm", true).apply()

    /**
     * The key ends in a capital C, and keys are case-sensitive, so selected_stickers_cm would be a
     * different flag.
     */
    fun isSelectedStickersCmShown(): Boolean =
        sharedPreferences.getBoolean("selected_stickers_Cm", false)

    fun markSelectedStickersCm() =
        sharedPreferences.edit().putBoolean("selected_stickers_Cm", true).apply()

    fun isTrackerIntroCoachmarkShown(context: Context): Boolean =
        sharedPreferences.getBoolean("tracker_intro_coachmark", false)

    /**
     * Unlike the mark methods, this stores whatever isShown holds, so passing false makes the
     * coach mark count as unseen again.
     */
    fun setTrackerIntroCoachmark(context: Context, isShown: Boolean) =
        sharedPreferences.edit().putBoolean("tracker_intro_coachmark", isShown).apply()

    /**
     * The user id is appended with no separator, so for user id 42 the key is
     * vip_home_coach_mark_banner42. The reader and writer must resolve the same user id, or the
     * banner keeps showing.
     */
    fun isVipHomeCoachMarkBannerShown(context: Context): Boolean =
        sharedPreferences.getBoolean("vip_home_coach_mark_banner${AppPrefs.getUserId(context)}", false)

    fun markVipHomeCoachMarkBanner(context: Context) =
        sharedPreferences.edit().putBoolean("vip_home_coach_mark_banner${AppPrefs.getUserId(context)}", true).apply()

    fun isVipJobTypeCoachMarkShown(context: Context): Boolean =
        sharedPreferences.getBoolean("vip_home_coach_mark_job_type${AppPrefs.getUserId(context)}", false)

    fun markVipJobTypeCoachMark(context: Context) =
        sharedPreferences.edit().putBoolean("vip_home_coach_mark_job_type${AppPrefs.getUserId(context)}", true).apply()

    fun isVipCreditDataCoachMarkShown(context: Context): Boolean =
        sharedPreferences.getBoolean("vip_home_coach_mark_credit_data${AppPrefs.getUserId(context)}", false)

    fun markVipCreditDataCoachMark(context: Context) =
        sharedPreferences.edit().putBoolean("vip_home_coach_mark_credit_data${AppPrefs.getUserId(context)}", true).apply()

    fun isVoiceSearchTooltipShown(): Boolean =
        sharedPreferences.getBoolean("voice_search_tooltip", false)

    fun markVoiceSearchTooltip() =
        sharedPreferences.edit().putBoolean("voice_search_tooltip", true).apply()

    /**
     * Clears every flag in the file, including the VIP keys of all accounts, so each guide shows
     * again. The clear goes through the current field, so initPreferences must already have run;
     * the field is then reassigned from the given context.
     */
    @JvmStatic
    fun reset(context: Context) {
        Logger.log("AppGuideFlags", "AppGuideFlags::reset")
        sharedPreferences.edit().clear().apply()
        sharedPreferences = context.getSharedPreferences("app_guide", Context.MODE_PRIVATE)
    }
}
