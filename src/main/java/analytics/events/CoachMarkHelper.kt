package analytics.events

import android.view.View
import app.coachmark.CoachMark
import app.coachmark.CoachMarkPopup
import app.coachmark.CoachMarkCallback
import app.coachmark.CoachMarkListener
import app.navigation.CommunityLauncher
import app.resources12.AnimRes
import app.resources12.StringRes2
import app.resources2.AppPrefs
import app.ui.AppGuideFlags
import app.ui.DeepLinkRouter
import com.dallenia.community.ui.PostQuestionActivityV2
import com.dallenia.community.ui.SideMenuActivity
import com.dallenia.utils.activity.BaseActivity

/**
 * Shows coach marks on the community tab and handles their dismissal and actions.
 */
class CoachMarkHelper(
    private val activity: BaseActivity?,
    private val coachMarkListener: CoachMarkListener
) {

    /**
     * Holds the last mark built, so a host implementing CoachMarkCallback can be handed it.
     * Dismissal clears it.
     */
    private var currentCoachMark: CoachMarkPopup? = null

    /**
     * Shows a coach mark for the given view with the specified title and subtitle.
     * 
     * @param targetView The view to attach the coach mark to
     * @param description Array of [titleRes, subtitleRes]
     * @param tag The tag identifier for the coach mark
     */
    fun showCoachMark(targetView: View?, description: IntArray, tag: String) {
        val act = activity ?: return
        // Every entry point exits early when there is no activity or consumeCallback() returns
        // true, so no mark is built or shown.
        if (act.consumeCallback()) return
        
        currentCoachMark = CoachMark.newBuilder(act)
            .setView(targetView ?: return)
            .setListener(coachMarkListener)
            .setDescription(description)
            .setSource(tag)
            .build()
        
        currentCoachMark?.show()
        
        // The mark is handed to the host only after show(). dismissCoachMark later sends null
        // through the same callback.
        if (act is CoachMarkCallback) {
            currentCoachMark?.let { mark ->
                act.onCoachMarkReady(mark)
            }
        }
    }

    /**
     * Dismisses the current coach mark and marks its tutorial as done.
     * 
     * @param targetView The view associated with the coach mark
     * @param tag The tag identifier for the coach mark
     */
    fun dismissCoachMark(targetView: View, tag: String) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        
        // Dismissing counts as seeing the tutorial. Its flag is set so the mark is not offered
        // again. Unknown tags set no flag.
        when (tag) {
            "coachmark_view_profile_in_community_tab" -> AppGuideFlags.markProfileImageTutorial()
            "coachmark_view_search_in_community_tab" -> AppGuideFlags.markSearchIconTutorial()
            "coachmark_ask_question_in_community_tab" -> AppGuideFlags.markAddPostTutorial()
            "coachmark_alltools_in_community_tab" -> AppGuideFlags.markMoreTools()
        }
        
        currentCoachMark = null
        
        if (act is CoachMarkCallback) {
            act.onCoachMarkReady(null)
        }
    }

    /**
     * Performs the action associated with the coach mark (e.g., navigate to feature).
     * 
     * @param view The view that was clicked
     * @param tag The tag identifier for the coach mark
     */
    fun performCoachMarkAction(view: View, tag: String) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        
        // Each action sets the same tutorial flag as dismissal, after starting the navigation.
        when (tag) {
            "coachmark_view_profile_in_community_tab" -> {
                // The result returns to the activity's onActivityResult with request code 297.
                act.startActivityForResult(SideMenuActivity.newIntent(act), 297)
                act.overridePendingTransition(AnimRes.anim_enter_from_left, AnimRes.anim_exit_to_right)
                AppGuideFlags.markProfileImageTutorial()
            }
            "coachmark_view_search_in_community_tab" -> {
                CommunityLauncher.openAltScreen(act, null)
                AppGuideFlags.markSearchIconTutorial()
            }
            
            "coachmark_ask_question_in_community_tab" -> {
                PostQuestionActivityV2.start(act, -1, false)
                AppGuideFlags.markAddPostTutorial()
            }
            
            "coachmark_alltools_in_community_tab" -> {
                DeepLinkRouter.navigateToTarget(act, "more", null, false)
                AppGuideFlags.markMoreTools()
            }
        }
    }

    /**
     * Shows coach mark for Ask Question feature.
     * 
     * @param questionBoxView The view to attach the coach mark to
     */
    fun showAskQuestionCoachMark(questionBoxView: View?) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        // A null target shows nothing. The view is also passed through as the coach mark target.
        if (questionBoxView == null) return
        
        showCoachMark(
            questionBoxView,
            intArrayOf(StringRes2.community_cm_title_ask_a_question, StringRes2.community_cm_subtitle_need_advice),
            "coachmark_ask_question_in_community_tab"
        )
    }

    /**
     * Shows coach mark for More Tools feature.
     * 
     * @param moreToolsView The view to attach the coach mark to
     */
    fun showMoreToolsCoachMark(moreToolsView: View?) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        if (moreToolsView == null) return
        
        showCoachMark(
            moreToolsView,
            intArrayOf(StringRes2.community_cm_title_checkout_awesome_feature, StringRes2.community_cm_subtitle_we_have_lot_of_offer),
            "coachmark_alltools_in_community_tab"
        )
    }

    /**
     * Shows coach mark for Tracker feature based on tracker type.
     * 
     * @param trackerWheelView The tracker wheel view to attach the coach mark to
     */
    fun showTrackerCoachMark(trackerWheelView: View?) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        if (trackerWheelView == null) return
        // Shown at most once. Once the tracker tutorial flag is set, later calls do nothing.
        if (AppGuideFlags.isTrackerTabTutorialShown()) return
        
        // The description array is chosen by tracker type. Unknown or missing types fall to the
        // empty-tracker text.
        val description = when (AppPrefs.getTrackerType(act)) {
            "pregnant" -> 
                intArrayOf(StringRes2.community_cm_pregnancy_tracker_title, StringRes2.community_cm_pregnancy_tracker_sub_title)
            "baby" -> 
                intArrayOf(StringRes2.community_cm_baby_tracker_title, StringRes2.community_cm_baby_tracker_sub_title)
            "healing" -> { 
                // For a healing tracker no mark is shown, but the tutorial is still marked done,
                // so later calls stop at the check above.
                AppGuideFlags.markTrackerTabTutorial()
                return
            }
            else -> 
                intArrayOf(StringRes2.community_cm_empty_tracker_title, StringRes2.community_cm_empty_tracker_sub_title)
        }
        
        // This mark is built only when the activity itself implements CoachMarkListener. Unlike
        // showCoachMark, it is not handed to a CoachMarkCallback host.
        if (act is CoachMarkListener) {
            currentCoachMark = CoachMark.newBuilder(act)
                .setView(trackerWheelView)
                .setListener(coachMarkListener)
                .setDescription(description)
                .setSource("coachmark_view_tracker_in_community_tab")
                .build()
            
            currentCoachMark?.show()
        }
    }

    /**
     * Schedules a coach mark for the profile image after a 300 ms delay.
     * 
     * @param profileImageView The profile image view to attach the coach mark to
     */
    fun scheduleProfileCoachMark(profileImageView: View?) {
        val act = activity ?: return
        // The activity and view are captured now. consumeCallback() is checked only when the 300
        // ms delay fires.
        if (profileImageView == null) return
        
        profileImageView.postDelayed({
            onProfileCoachMarkClick(act, this, profileImageView)
        }, 300L)
    }

    /**
     * Shows the profile coach mark once the scheduled delay has passed.
     * 
     * @param activity The base activity context
     * @param helper The coach mark helper instance
     * @param view The view to attach the coach mark to
     */
    private fun onProfileCoachMarkClick(activity: BaseActivity, helper: CoachMarkHelper, view: View) {
        if (activity.consumeCallback()) return
        
        helper.showCoachMark(
            view,
            intArrayOf(StringRes2.community_cm_title_you_can_check_profile, StringRes2.community_cm_subtitle_click_here_to_edit_profile),
            "coachmark_view_profile_in_community_tab"
        )
    }

    /**
     * Shows coach mark for Search feature.
     * 
     * @param cardSearchView The search card view to attach the coach mark to
     */
    fun showSearchCoachMark(cardSearchView: View?) {
        val act = activity ?: return
        if (act.consumeCallback()) return
        if (cardSearchView == null) return
        
        showCoachMark(
            cardSearchView,
            intArrayOf(StringRes2.community_cm_search_title, StringRes2.community_cm_search_sub_title),
            "coachmark_view_search_in_community_tab"
        )
    }
}
