package app.inject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.kids.Navigator
import app.navigation.ArticleNavigator
import app.navigation.CommunityNavigator
import app.resources2.AppPrefs
import com.velvovan.app.ui.HealingFromLossHostActivity
import com.dallenia.checklist.ui.ChecklistActivity
import app.core.base.CoreApp
import com.dallenia.tracker.ui.activities.AddEditKidActivity
import com.dallenia.tracker.ui.activities.LaunchThreeDeeActivity

object PregnancyTrackerNavigationModule {

    fun createNavigator(): Navigator {
        return PregnancyTrackerNavigatorImpl()
    }

    private class PregnancyTrackerNavigatorImpl : Navigator {

        override fun openWeekArticle(context: Context, weekId: Int) {
            LaunchThreeDeeActivity.launch(
                context,
                weekId
            )
        }

        override fun openTracker(context: Context) {
            // Kid id 0 with flag true. openPregnancyTools sends the same id 0 and the same
            // "tracker_kidProfile" tag, but with false. openKidProfile passes the caller's kidId
            // with false.
            val intent = AddEditKidActivity.newIntent(
                context,
                0,
                true,
                "tracker_kidProfile"
            )
            context.startActivity(intent)
        }

        override fun openKidProfile(context: Context, kidId: Int) {
            val intent = AddEditKidActivity.newIntent(
                context,
                kidId,
                false,
                "tracker_kidProfile"
            )
            context.startActivity(intent)
        }

        override fun openKidSettings(context: Context, kidId: Int) {
            // The cast throws ClassCastException if the application object is not a CoreApp. That
            // holds for every method that calls getIntent.
            val coreApp = context.applicationContext as CoreApp
            val payload = Bundle().apply {
                putString("tracker_type", "baby")
            }
            // The kid id is written to AppPrefs before the activity is started, so it is already
            // saved by the time the intent goes out.
            AppPrefs.setLastKidId(context, kidId)
            val intent = coreApp.getIntent(38).apply {
                putExtras(payload)
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                // non-Activity context, such as the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        override fun openAddKid(context: Context) {
            val coreApp = context.applicationContext as CoreApp
            val intent = coreApp.getIntent(1).apply {
                // CLEAR_TOP is added on top of NEW_TASK. If the target activity is already in the
                // task, the activities above it are finished.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        override fun openQuestion(context: Context, questionId: String) {
            // questionId goes into the URI path as given, with no encoding. The ACTION_VIEW intent
            // is resolved by whatever is registered for that URI.
            val uri = Uri.parse("tap://app/q/$questionId")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        override fun openWebView(context: Context, webViewUrl: String) {
            // The arguments are the URL, null, the source tag "tracker_article" and false.
            ArticleNavigator.launchWebView(
                context,
                webViewUrl,
                null,
                "tracker_article",
                false
            )
        }

        override fun openSettings(context: Context) {
            ArticleNavigator.launchArticles(context)
        }

        override fun openPregnancyTools(context: Context) {
            val intent = AddEditKidActivity.newIntent(
                context,
                0,
                false,
                "tracker_kidProfile"
            )
            context.startActivity(intent)
        }

        override fun openPaywall(activity: Activity) {
            // Needs an Activity, not a Context. It starts ChecklistActivity with the source tag
            // "tracker_card".
            ChecklistActivity.start(activity, "tracker_card")
        }

        override fun openChecklist(context: Context) {
            CommunityNavigator.openCommunityPage(context, null, false)
        }

        override fun openCommunity(context: Context) {
            context.startActivity(
                Intent(context, HealingFromLossHostActivity::class.java)
            )
        }
    }
}
