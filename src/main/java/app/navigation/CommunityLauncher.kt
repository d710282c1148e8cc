/*
 * Turns navigation requests, mostly described by a TargetMetaData, into started activities. Nearly
 * every method follows one path: cast the application context to CoreApp, ask getIntent for the
 * intent behind a fixed integer id, fill a new Bundle with screen-specific keys, hand that bundle
 * and the metadata to NavigationHelper.addTargetDataToBundle, attach it with putExtras, and call
 * startActivity on the caller's context. A null context means nothing happens. Some methods first
 * check the metadata and return silently when a required value is absent, so callers get no signal
 * that no screen opened. The object keeps no state of its own.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.core.base.CoreApp
import app.dimens.StringRes
import app.resources2.AppPrefs
import com.dallenia.data.TargetMetaData
import core.extensions.getCoreApp

object CommunityLauncher {

    /**
     * Opens the screen for id 35 with no keys of its own, only the helper's data. If the
     * application object is not a CoreApp, the cast throws ClassCastException; every method here
     * that casts has the same precondition.
     */
    @JvmStatic
    fun openTarget(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(35)
                .apply {
                    // Inside apply, this is the intent returned by getIntent, while it still names
                    // the caller's context, so startActivity launches from that context.
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    this.putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Returns early on null metadata, then stores the target id under KEY_USER_ID as a String
     * built by a template, not as a number.
     */
    @JvmStatic
    fun openUserProfileById(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (targetMetaData == null) return
        val userId = targetMetaData.targetId
        context?.let {
            (it.applicationContext as CoreApp).getIntent(14)
                .apply {
                    val bundle = Bundle().apply {
                        putString("KEY_USER_ID", "$userId")
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    // The screen-specific keys go in before addTargetDataToBundle runs, so any key
                    // the helper writes under the same name replaces the value set above.
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Shares id 14 with openUserProfileById but identifies the user by the metadata title under
     * user_slug instead of by an id.
     */
    @JvmStatic
    fun openUserProfileBySlug(context: Context?, targetMetaData: TargetMetaData?,
                              isFromNotification: Boolean) {
        // The Elvis return exits when either the metadata or its title is null; an empty title
        // still passes, unlike in openTopicFeed.
        val userSlug = targetMetaData?.title ?: return
        context?.let {
            (it.applicationContext as CoreApp).getIntent(14)
                .apply {
                    val bundle = Bundle().apply {
                        putString("user_slug", userSlug)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Uses the title as a topic slug for id 47 and rejects both null and empty titles; for
     * example, a title of "" opens nothing.
     */
    @JvmStatic
    fun openTopicFeed(context: Context?, targetMetaData: TargetMetaData?,
                      isFromNotification: Boolean) {
        val topicSlug = targetMetaData?.title
        if (topicSlug != null && !TextUtils.isEmpty(topicSlug)) {
            context?.let {
                (it.applicationContext as CoreApp).getIntent(47)
                    .apply {
                        val bundle = Bundle().apply {
                            // Position -1 and an empty groupId are fixed here, so the only
                            // per-call values are the slug and the notification flag.
                            putInt("position", -1)
                            putString("groupId", "")
                            putString("topic_slug", topicSlug)
                            putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        }
                        NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                        putExtras(bundle)
                        it.startActivity(this)
                    }
            }
        }
    }

    /**
     * Opens id 30 with page type topic. Unlike openTopicFeed it never checks the title, so it
     * starts even when the metadata is null.
     */
    @JvmStatic
    fun openTopicPage(context: Context?, targetMetaData: TargetMetaData?,
                      isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(30)
                .apply {
                    val bundle = Bundle().apply {
                        putString("key_community_page_type", "topic")
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Takes a non-null URL and skips addTargetDataToBundle entirely, so dynamic_form_url is the
     * only extra this method adds.
     */
    @JvmStatic
    fun openDynamicForm(context: Context?, dynamicFormUrl: String) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(70)
                .apply {
                    putExtra("dynamic_form_url", dynamicFormUrl)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Plain form of the shared path for id 10, with no keys of its own.
     */
    @JvmStatic
    fun openAltScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(10)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Needs a logged-in user: when AppPrefs.isLoggedIn is false, nothing opens and the caller is
     * not told.
     */
    @JvmStatic
    fun openAuthenticatedScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            if(!AppPrefs.isLoggedIn(it)){
                // This return sits in an inline let lambda, so it leaves openAuthenticatedScreen
                // itself, not just the lambda.
                return
            }
            (it.applicationContext as CoreApp).getIntent(28)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Opens id 22; addSticker is always true from this entry point.
     */
    @JvmStatic
    fun openStickerEditor(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(22)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("addSticker", true)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    @JvmStatic
    fun openQuestionForm(context: Context?, targetMetaData: TargetMetaData?) {
        // Shares screen 9 with openExpertQuestion. Only the is_expert_question flag tells the
        // two apart.
        context?.let {
            (it.applicationContext as CoreApp).getIntent(9)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("is_expert_question", false)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    @JvmStatic
    fun openExpertQuestion(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(9)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("is_expert_question", true)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Plain form of the shared path for id 8, with no keys of its own.
     */
    @JvmStatic
    fun openDefaultTarget(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(8)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Builds no intent here; it delegates to NavigationHelper.openFeatureStackWithTracker with the
     * fixed value 9 and passes no metadata.
     */
    @JvmStatic
    fun openMainTab(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 9)
        }
    }

    /**
     * Plain form of the shared path for id 60, with no keys of its own.
     */
    @JvmStatic
    fun openDetailScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(60)
                .apply {
                    val bundle = Bundle()
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Plain form of the shared path for id 48, with no keys of its own.
     */
    @JvmStatic
    fun openListScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
        (it.applicationContext as CoreApp).getIntent(48)
            .apply {
                val bundle = Bundle()
                NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                putExtras(bundle)
                it.startActivity(this)
            }
        }
    }

    @JvmStatic
    fun openSecondaryScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
        (it.applicationContext as CoreApp).getIntent(59)
            .apply {
                // The bundle is filled and attached to the intent.
                val bundle = Bundle()
                NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                putExtras(bundle)
                it.startActivity(this)
            }
        }
    }

    /**
     * Runs two steps in order: it broadcasts the unanswered_tab action, which setPackage limits to
     * receivers in this app's own package, and then starts the intent for id 1 obtained through
     * getCoreApp().
     */
    @JvmStatic
    fun openUnansweredTab(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            it.sendBroadcast(Intent("unanswered_tab").setPackage(it.packageName))
            it.getCoreApp().getIntent(1)
                .apply {
                    // With FLAG_ACTIVITY_CLEAR_TOP, when the target activity already sits in the
                    // task, Android finishes the activities above it instead of stacking another
                    // copy on top.
                    this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.startActivity(this)
                }
        }
    }

    /**
     * openMyPosts, openMyReplies and openMyPhotos all open id 34 for the stored user and differ
     * only in key_community_page_url and key_source: user/questions with my_posts, user/answers
     * with my_replies, and booth/user/get with my_photos.
     */
    @JvmStatic
    fun openMyPosts(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(34)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        // The user id comes from AppPrefs at call time, not from the metadata.
                        putString("KEY_USER_ID", AppPrefs.getUserId(it))
                        putString("key_community_page_url", "user/questions")
                        putString("key_source", "my_posts")
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Same path as openMyPosts, with the answers page URL.
     */
    @JvmStatic
    fun openMyReplies(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(34)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        putString("KEY_USER_ID", AppPrefs.getUserId(it))
                        putString("key_community_page_url", "user/answers")
                        putString("key_source", "my_replies")
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Same path as openMyPosts, with the booth photo URL.
     */
    @JvmStatic
    fun openMyPhotos(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(34)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        putString("KEY_USER_ID", AppPrefs.getUserId(it))
                        putString("key_community_page_url", "booth/user/get")
                        putString("key_source", "my_photos")
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Needs a question id: null metadata, a null targetId or a targetId of -1 ends the call. For
     * example, targetId -1 returns before any intent is built.
     */
    @JvmStatic
    fun openSimilarQuestion(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (targetMetaData == null) return
        val qid = targetMetaData.targetId?.takeIf { it != -1 } ?: return
        context?.let {
            (it.applicationContext as CoreApp).getIntent(17)
                .apply {
                    val bundle = Bundle().apply {
                        putInt("position", -1)
                        // toInt narrows the id so it fits putInt.
                        putInt("id", qid.toInt())
                        // Unlike openAnswerDetail, this forwards the metadata source as
                        // key_source.
                        putString("key_source", targetMetaData.source)
                        putBoolean("is_from_simillar_question", false)
                        putBoolean("is_from_privario", false)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Opens the same id 17 as openSimilarQuestion but needs two ids, targetId as the answer and
     * questionId as the question. If either is null or -1, nothing opens; for example, targetId 5
     * with questionId -1 returns at the second check.
     */
    @JvmStatic
    fun openAnswerDetail(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (targetMetaData == null) return
        val aid = targetMetaData.targetId?.takeIf { it != -1 } ?: return
        val qid = targetMetaData.questionId?.takeIf { it != -1 } ?: return
        context?.let {
            (it.applicationContext as CoreApp).getIntent(17)
                .apply {
                    val bundle = Bundle().apply {
                        putInt("position", -1)
                        // id holds the question and answers_id holds the answer, so the screen
                        // receives both.
                        putInt("id", qid.toInt())
                        putInt("answers_id", aid.toInt())
                        putBoolean("is_from_simillar_question", false)
                        putBoolean("is_from_privario", false)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Opens id 17 with is_from_privario set. It converts targetId to Int first and only then
     * rejects -1, so a null id or -1 ends the call.
     */
    @JvmStatic
    fun openPrivaRioEntry(context: Context?, targetMetaData: TargetMetaData?,
                            isFromNotification: Boolean) {
        if (targetMetaData == null) return
        val photoId = targetMetaData.targetId?.toInt() ?: return
        if (photoId == -1) {
            return
        }
        context?.let {
            (it.applicationContext as CoreApp).getIntent(17)
                .apply {
                    val bundle = Bundle().apply {
                        putInt("position", -1)
                        putInt("id", photoId)
                        putBoolean("is_from_simillar_question", false)
                        // is_from_privario true sets this apart from the other two id-17
                        // launchers, which both send false.
                        putBoolean("is_from_privario", true)
                        // putParcelable with null stores the key with a null value, so
                        // containsKey("rewards") is true while getParcelable returns null.
                        putParcelable("rewards", null)
                        putString("key_source", targetMetaData.source)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Opens id 25 as a booth feed labelled Photos. The page URL comes from the feed_end_url string
     * resource, resolved through the context at call time.
     */
    @JvmStatic
    fun openBoothFeed(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(25)
                .apply {
                    val bundle = Bundle().apply {
                        putString("key_community_page_type", "booth")
                        putString("key_community_page_data",
                                "Photos")
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        putString("key_community_page_url", it.getString(StringRes.feed_end_url))
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Checks both arguments up front, so targetMetaData is smart-cast to non-null inside the
     * lambdas and target can be read directly.
     */
    @JvmStatic
    fun openHashtag(context: Context?, targetMetaData: TargetMetaData?) {
        if (context == null || targetMetaData == null) return
        context.let {
            (it.applicationContext as CoreApp).getIntent(62)
                .apply {
                    val bundle = Bundle().apply {
                        putString("hashtag", targetMetaData.target)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Same as openHashtag except for id 61.
     */
    @JvmStatic
    fun openHashtagFeed(context: Context?, targetMetaData: TargetMetaData?) {
        if (context == null || targetMetaData == null) return
        context.let {
            (it.applicationContext as CoreApp).getIntent(61)
                .apply {
                    val bundle = Bundle().apply {
                        putString("hashtag", targetMetaData.target)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * The section comes from the caller rather than the metadata; isFromPostDetails false and
     * itemId -1 are fixed.
     */
    @JvmStatic
    fun openPostSection(context: Context?, targetMetaData: TargetMetaData?, section: String,
                        isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(15)
                .apply {
                    val bundle = Bundle().apply {
                        putBoolean("isFromPostDetails", false)
                        putInt("itemId", -1)
                        putString("Section", section)
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * openPollFeed and openUnansweredFeed share id 24 and the feed_end_url URL; only the page type
     * and page data differ, poll versus unanswered.
     */
    @JvmStatic
    fun openPollFeed(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(24)
                .apply {
                    val bundle = Bundle().apply {
                        putString("key_community_page_type", "poll")
                        putString("key_community_page_data", "poll")
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        putString("key_community_page_url", it.getString(StringRes.feed_end_url))
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }

    /**
     * Same as openPollFeed, with unanswered as the page type and data.
     */
    @JvmStatic
    fun openUnansweredFeed(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            (it.applicationContext as CoreApp).getIntent(24)
                .apply {
                    val bundle = Bundle().apply {
                        putString("key_community_page_type", "unanswered")
                        putString("key_community_page_data", "unanswered")
                        putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                        putString("key_community_page_url", it.getString(StringRes.feed_end_url))
                    }
                    NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                    putExtras(bundle)
                    it.startActivity(this)
                }
        }
    }
}
