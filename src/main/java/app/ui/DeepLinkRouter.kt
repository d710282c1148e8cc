/*
 * Maps a deep-link target string to the screen, broadcast or action that handles it, and otherwise
 * shows a coming-soon toast. navigateToTarget matches the target exactly against a fixed list and
 * passes the context, the metadata and usually the notification flag to the matching launcher or
 * navigator. Every matched branch returns, so the fallback toast appears only for a null or
 * unlisted target. A few targets are handled here directly: share and tap_article check the
 * metadata first, invite goes through startInvite, and the media targets end without doing
 * anything. startInvite gives a progress dialog to DialogCallback so the invite flow can close it.
 */
package app.ui

import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import app.dimens.StringRes
import app.navigation.CommunityLauncher
import app.navigation.CommunityNavigator
import app.navigation.ContentNavigator
import app.navigation.ContentScreenLauncher
import app.navigation.ContestLauncher
import app.navigation.CuisineNavigator
import app.navigation.FeatureLauncher
import app.navigation.FoodNavigator
import app.navigation.ImageRouter
import app.navigation.MedicineNavigator
import app.navigation.MultiScreenNavigator
import app.navigation.NavigationHelper
import app.navigation.NotificationRouter
import app.navigation.ProductNavigator
import app.navigation.ShopNavigator
import app.navigation.TargetActivityLauncher
import app.navigation.TargetNavigator
import app.navigation.TargetRouter
import app.navigation.TargetScreenLauncher
import app.navigation.ArticleNavigator
import app.resources2.EventTracker
import com.dallenia.data.TargetMetaData

/**
 * Holds no fields, so each routing decision depends only on the arguments of that call.
 */
object DeepLinkRouter {
    @JvmStatic
    fun navigateToTarget(
        context: Context?,
        target: String?,
        targetMetaData: TargetMetaData?,
        isFromNotification: Boolean,
        source: String = ""
    ) {
        // A null target skips matching and falls through to the toast below. Matching is
        // case-sensitive, so "Kid" matches but "kid" falls to the toast.
        if (target != null) {
            // Some keys share one handler: "activites" and "activities", "article" and "question",
            // "reward" and "reward_details", "rewards_history" and "my_rewards_history",
            // "my_points_history" and "points_history", and "article_activity" and "articles". The
            // submission-status keys pass the target string itself and always false for the
            // notification flag, while the campaign keys pass isFromNotification. The three fixed
            // tracker keys pass null metadata, but "tracker" passes its metadata with an empty
            // type.
            when (target) {
                "edit_profile" -> { CommunityLauncher.openPostSection(context, targetMetaData, "", isFromNotification); return }
                "activites" -> { TargetNavigator.launchTargetDetail(context, targetMetaData); return }
                "activity_details" -> { TargetNavigator.launchCategoryTarget(context, "", targetMetaData); return }
                "kick_counter" -> { TargetActivityLauncher.openTargetScreen(context, targetMetaData); return }
                "contests" -> { ContestLauncher.openContestWinners(context, targetMetaData); return }
                "all_cuisine_list" -> { CuisineNavigator.openDeepLinkScreen(context, targetMetaData); return }
                "baby_tracker" -> { TargetRouter.openTracker(context, "baby", null); return }
                "article_activity" -> { ArticleNavigator.launchArticles(context); return }
                "more" -> { CommunityNavigator.openCommunityPage(context, targetMetaData, isFromNotification); return }
                "article" -> { CommunityLauncher.openSimilarQuestion(context, targetMetaData, isFromNotification); return }
                "healing_checklist_activity" -> { TargetRouter.openTargetApi(context, targetMetaData); return }
                "contest" -> { ContestLauncher.openContest(context, targetMetaData, isFromNotification); return }
                "user_slug" -> { CommunityLauncher.openUserProfileBySlug(context, targetMetaData, isFromNotification); return }
                "content_tagging" -> { TargetRouter.openTagging(context, targetMetaData); return }
                "Kid" -> { TargetRouter.openKidProfile(context, targetMetaData, isFromNotification); return }
                "bookmark" -> { CommunityLauncher.openListScreen(context, targetMetaData); return }
                "unanswered_tab" -> { CommunityLauncher.openUnansweredTab(context, targetMetaData); return }
                "booth_add" -> { CommunityLauncher.openDefaultTarget(context, targetMetaData); return }
                "add_post" -> { CommunityLauncher.openQuestionForm(context, targetMetaData); return }
                "articles" -> { ArticleNavigator.launchArticles(context); return }
                "share" -> {
                    // Sharing needs a non-null context, metadata and title. The target URL is
                    // passed on as it is, even when null.
                    if (context != null && targetMetaData != null) {
                        val title = targetMetaData.title
                        if (title != null) {
                            InviteShareHelper.shareInviteLink(context, title, targetMetaData.targetUrl)
                        }
                    }
                    // Returning even when nothing was shared keeps a share target with incomplete
                    // metadata from showing the coming-soon toast.
                    return
                }
                "checklist" -> { ContentNavigator.launchTarget(context, targetMetaData, isFromNotification); return }
                "activities" -> { TargetNavigator.launchTargetDetail(context, targetMetaData); return }
                "blocked_user" -> { CommunityLauncher.openDetailScreen(context, targetMetaData); return }
                "rewards_history" -> { MultiScreenNavigator.openScreen32(context, targetMetaData); return }
                "expert_qna" -> { CommunityLauncher.openSecondaryScreen(context, targetMetaData); return }
                "leaderboard" -> { TargetScreenLauncher.openTargetScreen(context, targetMetaData); return }
                "product_sub_category" -> { ProductNavigator.openScreen67(context, targetMetaData); return }
                "tap_article" -> {
                    if (targetMetaData != null) {
                        val targetUrl = targetMetaData.targetUrl
                        // TextUtils.isEmpty treats "" like null, so a targetUrl of "" opens
                        // nothing. The share URL and source are passed on without checks.
                        if (targetUrl != null && !TextUtils.isEmpty(targetUrl)) {
                            ArticleNavigator.launchWebView(context, targetUrl, targetMetaData.shareUrl, source, isFromNotification)
                        }
                    }
                    // As with share, a tap_article target with no usable URL ends here silently
                    // and shows no toast.
                    return
                }
                "feedback" -> { FeatureLauncher.openFeatureDetail(context, targetMetaData); return }
                "reward" -> { MultiScreenNavigator.openDetailsPage(context, targetMetaData, isFromNotification); return }
                "my_points_history" -> { MultiScreenNavigator.openScreen33(context, targetMetaData); return }
                "pregnancy_tracker" -> { TargetRouter.openTracker(context, "pregnant", null); return }
                "cuisine_recipes_list" -> { CuisineNavigator.openCuisineScreen(context, targetMetaData); return }
                "healing_symptoms_activity" -> { TargetRouter.openSymptom(context, targetMetaData); return }
                "rewards" -> { MultiScreenNavigator.openDetailsPageFromNotification(context, targetMetaData, isFromNotification); return }
                "reward_details" -> { MultiScreenNavigator.openDetailsPage(context, targetMetaData, isFromNotification); return }
                "my_photos" -> { CommunityLauncher.openMyPhotos(context, targetMetaData, isFromNotification); return }
                "poll_tab" -> { CommunityLauncher.openPollFeed(context, targetMetaData, isFromNotification); return }
                "booth_tab" -> { CommunityLauncher.openBoothFeed(context, targetMetaData, isFromNotification); return }
                "booth" -> { CommunityLauncher.openPrivaRioEntry(context, targetMetaData, isFromNotification); return }
                "user_dasgboard" -> { CommunityLauncher.openTarget(context, targetMetaData); return }
                "user" -> { CommunityLauncher.openUserProfileById(context, targetMetaData, isFromNotification); return }
                "my_answers" -> { CommunityLauncher.openMyReplies(context, targetMetaData, isFromNotification); return }
                "question" -> { CommunityLauncher.openSimilarQuestion(context, targetMetaData, isFromNotification); return }
                "answer" -> { CommunityLauncher.openAnswerDetail(context, targetMetaData, isFromNotification); return }
                "my_post" -> { CommunityLauncher.openMyPosts(context, targetMetaData, isFromNotification); return }
                "topic" -> { CommunityLauncher.openTopicPage(context, targetMetaData, isFromNotification); return }
                "community_topic_activity" -> { CommunityLauncher.openTopicFeed(context, targetMetaData, isFromNotification); return }
                "community_hash_tag_activity" -> { CommunityLauncher.openHashtagFeed(context, targetMetaData); return }
                "community_booth_hash_tag_activity" -> { CommunityLauncher.openHashtag(context, targetMetaData); return }
                "ask_expert_question" -> { CommunityLauncher.openExpertQuestion(context, targetMetaData); return }
                "add_photo" -> { CommunityLauncher.openStickerEditor(context, targetMetaData); return }
                "tracker" -> { TargetRouter.openTracker(context, "", targetMetaData); return }
                "invite" -> { startInvite(context); return }
                "landing_search_activity" -> { CommunityLauncher.openAltScreen(context, targetMetaData); return }
                "update_healing_loss" -> { TargetRouter.openForResultSecond(context, targetMetaData); return }
                "leave_healing_mode" -> { TargetRouter.openLeaveHealingMode(context, targetMetaData); return }
                "recipes" -> { CuisineNavigator.openRecipesScreen(context, targetMetaData); return }
                "webview" -> { NavigationHelper.openWebPage(context, targetMetaData, isFromNotification); return }
                "food_item_details" -> { FoodNavigator.openFoodItemDetails(context, targetMetaData, isFromNotification); return }
                "food_item_list" -> { FoodNavigator.openFoodItemList(context, targetMetaData, isFromNotification); return }
                "baby_size_pager" -> { TargetRouter.openBabySize(context, targetMetaData); return }
                "shop" -> { ShopNavigator.broadcastShopAction(context); return }
                "vip_apply" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "userDeclined" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "userRemind" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "userApproved" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "submissionApproved" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "influencerCampaignDetails" -> { NotificationRouter.openCampaign(context, targetMetaData, isFromNotification); return }
                "campaignApplicationApproved" -> { NotificationRouter.openCampaign(context, targetMetaData, isFromNotification); return }
                "campaignApplicationRejected" -> { NotificationRouter.openCampaign(context, targetMetaData, isFromNotification); return }
                "newCampaignPublished" -> { NotificationRouter.openCampaign(context, targetMetaData, isFromNotification); return }
                "campaignDeadline" -> { NotificationRouter.openCampaign(context, targetMetaData, isFromNotification); return }
                "userMoreInfoRequired" -> { NotificationRouter.openSubmissionStatus(context, target, targetMetaData, false); return }
                "product_detail" -> { ProductNavigator.openScreen66(context, targetMetaData); return }
                "my_rewards_history" -> { MultiScreenNavigator.openScreen32(context, targetMetaData); return }
                "update_baby_status" -> { TargetRouter.openForResultFirst(context, targetMetaData); return }
                "points_history" -> { MultiScreenNavigator.openScreen33(context, targetMetaData); return }
                "products" -> { ProductNavigator.openStageScreen(context, source, targetMetaData); return }
                "points" -> { MultiScreenNavigator.openScreen13(context, targetMetaData, isFromNotification); return }
                "food_category" -> { FoodNavigator.openFoodHome(context, targetMetaData, isFromNotification); return }
                // Media targets are recognised but open nothing
                "media", "media_audio", "media_video", "media_collection", "media_collection_audio",
                "media_collection_video", "video", "audio_with_key", "video_with_key" -> return
                "tab_article" -> { ArticleNavigator.sendArticleTabBroadcast(context); return }
                "gallery" -> { ImageRouter.openImageView(context, targetMetaData); return }
                "add_sonogram_photo" -> { TargetRouter.openStickerAdd(context, targetMetaData); return }
                "recipes_details" -> { CuisineNavigator.openRecipeScreen(context, targetMetaData, isFromNotification); return }
                "medicines" -> { MedicineNavigator.openMedicineDetails(context, targetMetaData, isFromNotification); return }
                "healing_tracker" -> { TargetRouter.openTracker(context, "healing", null); return }
                "settings" -> { CommunityLauncher.openAuthenticatedScreen(context, targetMetaData); return }
                "notifications" -> { ContentScreenLauncher.openContentScreen(context, targetMetaData); return }
            }
        }
        // Reached only when target is null or matches no key. A null context means no toast at
        // all. Type 1 selects ToastHelper's orange warning style.
        if (context != null) {
            ToastHelper.showToast(context, context.getString(StringRes.community_label_coming_soon), 1)
        }
    }

    /**
     * Called from navigateToTarget for the "invite" key. Does nothing when the context is null.
     */
    fun startInvite(context: Context?) {
        if (context != null) {
            // The dialog is created before the invite request so that the callback already holds
            // it when any outcome arrives.
            val progressDialog: ProgressDialog = ProgressDialogHelper.createProgressDialog(context, true, context.getString(StringRes.activities_please_wait))
            // The callback receives the dialog and decides when it is dismissed. This method never
            // shows or dismisses it directly.
            TapLinkHandler.getInstance().sendInvite(context, DialogCallback(progressDialog))
            // Logged once per call with a non-null context, right after sendInvite returns.
            EventTracker.trackInviteShown()
        }
    }
}
