/*
 * Declares the callbacks a community feed handler implements, so that row models can forward user
 * actions and refresh requests to a single object. The actions cover blocking, polls, follows,
 * hides, card actions, replies and PrivaRio items. Most methods pass the originating row model,
 * such as RecyclerRow, PostStateModel or PrivaRioStateHolder, so the handler can update that row
 * directly. Several methods also carry a CommunityCardEventData that may be null.
 */
package app.community.listeners

import android.view.View
import app.article.base.RecyclerRow
import app.community.rows.BoothStoriesRow
import app.community.rows.PrivaRioReplyRow
import app.community.rows.PrivaRioStateHolder
import app.community.rows.PollStateModel
import app.community.rows.PostStateModel
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser

interface CommunityCallbacks {
    fun onBlockAction(userId: Int, blockType: String, blockTypeId: Int, communityCardEventData: CommunityCardEventData?)
    fun onPollAction(viewList: View, pollStateModel: PollStateModel)
    fun onCommentPrivaRioAction(commentPrivaRioModel: PrivaRioReplyRow)
    fun onUserSelected(parentTownUser: ParentTownUser?)
    fun onViewModelSelected(viewModel: RecyclerRow)
    /**
     * Sits beside onRefreshRequested, and neither takes arguments, so any difference between the
     * two is up to the implementer.
     */
    fun onListRefresh()
    fun onRefreshRequested()
    fun onReplyCardClicked(parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?)
    fun onHideAction(hideUrl: String, viewModel: PostStateModel)
    fun onCardAction(cardType: String, actions: List<ParentTownNewActions?>?, model: RecyclerRow)
    fun onPostStateChanged(viewModel: PostStateModel)
    fun onFollowChanged(isFollow: Boolean, postStateModel: PostStateModel, source: String)
    fun onBoothStoriesSelected(boothStoriesViewModel: BoothStoriesRow)
    fun onModelActionRequested(viewModel: RecyclerRow, action: String)
    /**
     * The model is nullable here, unlike in onPrivaRioSelected and onPrivaRioModelAction.
     */
    fun onPrivaRioAction(privaRioModel: PrivaRioStateHolder?)
    fun onPrivaRioSelected(privaRioModel: PrivaRioStateHolder)
    /**
     * userId is nullable here, while onBlockAction takes a non-null Int. screenType and
     * blockStatus arrive as raw Ints.
     */
    fun onEntityAction(userId: Int?, entityType: String, entityId: Int, communityCardEventData: CommunityCardEventData?, screenType: Int, blockStatus: Int)
    fun onPrivaRioModelAction(privaRioModel: PrivaRioStateHolder, modelIdentifier: Int)
}
