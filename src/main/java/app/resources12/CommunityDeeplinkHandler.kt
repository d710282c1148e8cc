/*
 * Routes community deeplinks by testing the link against a series of string-resource prefixes,
 * where the first match decides the screen that CommunityLauncher opens. process calls the base
 * process before any branch reads the inherited metaData, and most branches then fill a field or
 * two of metaData from the URI before launching. canProcess answers whether a link belongs here
 * using the same prefixes, with the poll-list and community paths compared as whole strings,
 * ignoring case. Helper methods pull path segments and query values out of the URI for question
 * replies, user profiles and dynamic forms.
 */
package app.resources12

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.CommunityLauncher
import com.dallenia.data.TargetMetaData
import deeplink.BaseDeeplinkProcessor
import deeplink.DeepLinkHelper
import deeplink.UrlUtils

class CommunityDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    /**
     * Returns true when a screen was launched; it returns false for an unmatched link, a user link
     * with no last path segment, or a poll or community link whose context does not implement
     * TargetCallback.
     */
    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        var processed = false
        Logger.log(TAG, "Executing Community deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)

        if (deeplink.startsWith(context.getString(StringRes.dynamic_path_prefix))) {
            openUrl(context, uriFromIntent)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_question_path_prefix))) {
            openReply(context, metaData, uriFromIntent)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_topic_path_prefix))) {
            // The topics check is reached only after the topic prefix has matched; a topics link
            // opens the topic page, and any other topic link opens a feed titled with its last
            // path segment.
            if (deeplink.startsWith(context.getString(StringRes.cm_topics_path_prefix))) {
                CommunityLauncher.openTopicPage(context, metaData, false);
            } else {
                val segment: String? = UrlUtils.getLastPathSegment(uriFromIntent)
                metaData.title = segment
                CommunityLauncher.openTopicFeed(context, metaData, false);
            }
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_feed_hashtag_path_prefix))) {
            val segment: String? = UrlUtils.getLastPathSegment(uriFromIntent)
            metaData.target = segment;
            CommunityLauncher.openHashtagFeed(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_expert_landing))) {
            CommunityLauncher.openSecondaryScreen(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_ask_expert))) {
            CommunityLauncher.openExpertQuestion(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_add_post))) {
            CommunityLauncher.openQuestionForm(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.cm_search_prefix))) {
            CommunityLauncher.openAltScreen(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.user_dashboard_path))
        ) {
            CommunityLauncher.openTarget(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.user_setting_path))
        ) {
            CommunityLauncher.openAuthenticatedScreen(context, metaData)
            return true;
        }


        // These three named sections are checked before user_edit_path, so a link that matches one
        // of them and the generic edit path opens the named section rather than the empty one.
        if (deeplink.startsWith(context.getString(StringRes.user_basic_details_edit_path))) {
            CommunityLauncher.openPostSection(context, metaData, "Basic Details", false)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.user_contact_details_edit_path))) {
            CommunityLauncher.openPostSection(context, metaData, "Contact Details", false)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.user_other_details_edit_path))) {
            CommunityLauncher.openPostSection(context, metaData, "Other Details", false)
            return true;
        }

        if (deeplink.startsWith(context.getString(StringRes.user_edit_path))) {
            CommunityLauncher.openPostSection(context, metaData, "", false)
            return true;
        }


        // The result comes straight from openTitle, so a user link with no last path segment ends
        // processing with false instead of trying later prefixes.
        if (deeplink.startsWith(context.getString(StringRes.cm_user_path_prefix))) {
            return openTitle(context, metaData, uriFromIntent)
        }

        if (deeplink.startsWith(context.getString(StringRes.blocked_user_path))) {
            CommunityLauncher.openDetailScreen(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.my_post_path))) {
            CommunityLauncher.openMyPosts(context, metaData, false)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.my_answer_path))) {
            CommunityLauncher.openMyReplies(context, metaData, false)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.bookmarks_path))) {
            CommunityLauncher.openListScreen(context, metaData)
            return true;
        }
        if (deeplink.startsWith(context.getString(StringRes.unanswered_path))) {
            CommunityLauncher.openUnansweredFeed(context, metaData, false)
            return true;
        }
        // Poll links open the poll feed; the bare community path is handed back to the hosting listener.
        if (deeplink.startsWith(context.getString(StringRes.cm_poll_path_prefix))
            || deeplink.startsWith(context.getString(StringRes.cm_polls_path_prefix))
            || context.getString(StringRes.poll_list_path_prefix).equals(deeplink, true)
        ) {
            // Poll links launch only when the context implements TargetCallback; otherwise
            // processed stays false.
            if (context is DeepLinkHelper.TargetCallback) {
                openTarget(context, metaData, context as DeepLinkHelper.TargetCallback)
                processed = true
            }
        } else if (context.getString(StringRes.communityPathPrefix)
                .equals(deeplink, true)
        ) {
            // The bare community path opens nothing here; the path string and metaData go to the
            // context's onTargetResolved instead.
            if (context is DeepLinkHelper.TargetCallback) {
                context.onTargetResolved(
                    context.getString(StringRes.communityPathPrefix),
                    metaData
                )
                processed = true
            }
        }
        return processed;
    }

    /**
     * Prefix tests use startsWith with the default case-sensitive match, while the poll-list and
     * community paths must equal the whole link, ignoring case.
     */
    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Community deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.dynamic_path_prefix)) || deeplink.startsWith(
            context.getString(
                StringRes.cm_question_path_prefix
            )
        ) || deeplink.startsWith(
            context.getString(StringRes.cm_topic_path_prefix)
        ) || deeplink.startsWith(
            context.getString(StringRes.cm_feed_hashtag_path_prefix)
        ) || deeplink.startsWith(
            context.getString(StringRes.cm_expert_landing)
        ) || deeplink.startsWith(context.getString(StringRes.cm_ask_expert)) || deeplink.startsWith(
            context.getString(StringRes.cm_add_post)) || deeplink.startsWith(context.getString(StringRes.cm_search_prefix)) || deeplink.startsWith(
            context.getString(StringRes.user_dashboard_path)) || deeplink.startsWith(
            context.getString(StringRes.user_setting_path)) || deeplink.startsWith(
            context.getString(StringRes.user_edit_path)) || deeplink.startsWith(
            context.getString(StringRes.cm_user_path_prefix)) || deeplink.startsWith(
            context.getString(StringRes.blocked_user_path)) || deeplink.startsWith(
            context.getString(StringRes.my_post_path)) || deeplink.startsWith(
            context.getString(StringRes.my_answer_path)) || deeplink.startsWith(
            context.getString(StringRes.bookmarks_path)) || deeplink.startsWith(
            context.getString(StringRes.unanswered_path)) || deeplink.startsWith(
            context.getString(StringRes.cm_poll_path_prefix)
        ) || deeplink.startsWith(context.getString(StringRes.cm_polls_path_prefix)) || context.getString(
            StringRes.poll_list_path_prefix).equals(deeplink, true) || context.getString(StringRes.communityPathPrefix)
            .equals(deeplink, true);
    }

    /**
     * The whole URI, query included, is passed on as the form URL.
     */
    private fun openUrl(context: Context, uriFromIntent: Uri) {
        val url = uriFromIntent.toString()
        CommunityLauncher.openDynamicForm(context, url)
    }
    /**
     * Opens the poll feed using the given metadata, with false as the last launcher argument.
     */
    private fun openTarget(
        context: Context,
        targetMetaData: TargetMetaData,
        listener: DeepLinkHelper.TargetCallback,
    ) {
        CommunityLauncher.openPollFeed(context, targetMetaData, false);
    }

    /**
     * Opens answer detail when the link carries a usable replyId, and otherwise opens similar
     * questions for the topic. For .../123?replyId=45, targetId becomes 45 and questionId 123; for
     * .../123 with no replyId, or with replyId=4a, targetId becomes 123.
     */
    private fun openReply(context: Context, targetMetaData: TargetMetaData?, uriFromIntent: Uri) {
        val topicId: Int = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
        val replyValue = uriFromIntent.getQueryParameter("replyId");
        // The value must be all digits and fit in an Int; toIntOrNull gives null for a value too
        // large for Int, such as 99999999999, which sends the link to the similar-question branch.
        val replyId = replyValue?.takeIf { TextUtils.isDigitsOnly(it) }?.toIntOrNull()
        if (replyId != null) {
            targetMetaData?.targetId = replyId
            targetMetaData?.questionId = topicId
            targetMetaData?.source = "url_deep_link"
            CommunityLauncher.openAnswerDetail(context, targetMetaData, false)
        } else {
            topicId.also { targetMetaData?.targetId = it }
            targetMetaData?.source = "url_deep_link"
            CommunityLauncher.openSimilarQuestion(context, targetMetaData, false)
        }
    }

    /**
     * The last path segment is used as the profile slug, set as the title.
     */
    private fun openTitle(context: Context, targetMetaData: TargetMetaData, uriFromIntent: Uri) : Boolean {
        val segment: String? = UrlUtils.getLastPathSegment(uriFromIntent)
        if (segment != null) {
            targetMetaData.title = segment
            CommunityLauncher.openUserProfileBySlug(context, targetMetaData, false)
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "CommunityDeeplink"
    }
}
