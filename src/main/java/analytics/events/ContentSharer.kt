/*
 * Routes a share action on a feed row by its type string. For "reply", "question" and "booth", it
 * reads the share URL from the model, records a share event for that type and passes the URL, a
 * content label and event data to ShareLauncher.sendShare, which opens the chooser. When the URL
 * is null, no chooser opens. Types without a branch, such as "comment" or null, do nothing.
 */
package analytics.events

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PrivaRioItemModel
import app.community.rows.PrivaRioRow
import app.community.rows.PostStateModel
import app.sharing.BaseFragment
import com.dallenia.community.utils.CommunityCardEventData
import app.resources12.CommunityEventTracker

object ContentSharer {
    fun share(type: String?, data: RecyclerRow?, fragment: BaseFragment) {
        when (type) {
            "reply" -> {
                val model = data as CommunityReplyViewModel2
                // The reply share is tracked only when the model, feed and topic are all non-null.
                model.model?.feed?.topic?.let {
                    CommunityEventTracker.trackReplyShare(it, model.reply)
                }
                // Ids are turned into text with toString, so a broken chain gives the text "null".
                // The last argument is the current value of replyId at share time.
                val cardEventData = CommunityCardEventData(
                    "reply",
                    model.model?.feed?.topic?.id.toString(), model.model?.resolveSourceScreen(),
                    model.model?.feed?.topic?.parentTownGroup?.id?.toString(),
                    model.model?.feed?.topic?.parentTownGroup?.name, null, null, model.replyId.get()
                )
                val url = model.reply.url
                // A null reply URL skips the chooser, even though the share was already tracked
                // above.
                if (url != null) {
                    ShareLauncher.sendShare(fragment.requireContext(), url, "question", cardEventData)
                }
            }
            "question" -> {
                if (data != null) {
                    val model = data as PostStateModel
                    val topic = model.topic
                    if (topic != null) {
                        // The question share is tracked only when the topic has a parentTownGroup.
                        // The ids in the event are read from model.topic and turned into text.
                        topic.parentTownGroup?.run {
                            CommunityEventTracker.trackQuestionShare(
                                model.topic?.id.toString(), model.topic?.groupId.toString(),
                                model.topic?.slug
                            )
                        }
                        // A missing share URL returns from share() at once, so no chooser opens.
                        val shareUrl = topic.shareUrl ?: return
                        ShareLauncher.sendShare(fragment.requireContext(), shareUrl, "question", model.buildEventData())
                    }
                }
            }
            "booth" -> {
                if (data is PrivaRioRow) {
                    val model = data.model
                    // A missing share URL returns from share() entirely. A missing booth id only
                    // skips the tracking; the share does not depend on it.
                    val shareUrl = model.feed.privaRioShareUrl ?: return
                    model.feed.booth?.id?.let { CommunityEventTracker.trackPhotoShare(it, shareUrl) }
                    ShareLauncher.sendShare(fragment.requireContext(), shareUrl, "booth", model.eventData)
                } else if (data is PrivaRioItemModel) {
                    val model = data.feedModel
                    // A null feedModel skips tracking and sharing.
                    if (model != null) {
                        val shareUrl = model.feed.privaRioShareUrl ?: return
                        model.feed.booth?.id?.let { CommunityEventTracker.trackPhotoShare(it, shareUrl) }
                        ShareLauncher.sendShare(fragment.requireContext(), shareUrl, "booth", model.eventData)
                    }
                }
            }
        }
    }
}
