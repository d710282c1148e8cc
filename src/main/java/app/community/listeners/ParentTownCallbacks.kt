/*
 * Extends CommunityCallbacks with hooks for reply threads, so one implementer handles both general
 * community actions and reply-specific ones such as report, share, paging and refresh. Reply
 * methods usually pair a ParentTownReply with its row model or an integer model identifier, and
 * onReplyAction accepts a null reply. onRefresh and onLoadMore sit beside the inherited refresh
 * hooks, and all of them must be implemented.
 */
package app.community.listeners

import app.article.base.RecyclerRow
import app.community.rows.CommunityReplyViewModel2
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.utils.CommunityCardEventData

interface ParentTownCallbacks : CommunityCallbacks {
    fun onReplyAction(reply: ParentTownReply?, parentModelIdentifier: Int)
    fun onTopicAction(topic: ParentTownTopic, model: CommunityReplyViewModel2, modelIdentifier: Int)
    fun onModelAction(modelIdentifier: Int, viewModel: RecyclerRow)
    fun onRefresh()
    fun onLoadMore()
    fun onReplyReport(parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?)
    fun onViewModelAction(viewModel: CommunityReplyViewModel2)
    fun onReplyCardAction(parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?)
    fun onReplyShare(parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?)
    fun onReplyModelAction(viewModel: CommunityReplyViewModel2, reply: ParentTownReply)
}
