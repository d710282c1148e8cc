/*
 * A facade over two sources. Drafts, menu tools and feed filters come from
 * CommunityLocalRepository through suspend calls, while posting and reply likes go to
 * CommunityNetworkRepository. Callers use drafts keyed by post type, so saveDraft, getDraft and
 * clearDraft must use the same postType string to reach the same draft.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.engine.database.postDraft.model.PostDraftEntity
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.MenuToolsEntity
import result.ApiResult
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import community.response.FeedListResponse

class PostRepository {
    /**
     * Local store for drafts, menu tools and feed filters.
     */
    private val draftLocalSource = CommunityLocalRepository()
    /**
     * Network source for feed submission and reaction lists.
     */
    private val postNetworkSource = CommunityNetworkRepository()

    /**
     * Unlike saveDraft and getDraft, this accepts a null postType and passes it on unchanged.
     */
    suspend fun clearDraft(postType: String?) {
        draftLocalSource.deletePostDraft(postType)
    }

    suspend fun saveDraft(postDraftEntity: PostDraftEntity, postType: String) {
        draftLocalSource.savePostDraft(postDraftEntity, postType)
    }

    suspend fun getDraft(postType: String): PostDraftEntity? {
        return draftLocalSource.getPostDraft(postType)
    }

    /**
     * Returns tools as the first element and filters as the second, and either list may be null.
     */
    suspend fun getToolsAndFilters(): Pair<List<MenuToolsEntity>?, List<CommunityFeedFilterEntity>?> {
        return draftLocalSource.fetchToolsAndFiltersForHomeScreen()
    }

    /**
     * Sends postData through the network source's fetchCommunityFeed. The result arrives later on
     * the returned LiveData as a FeedListResponse event.
     */
    fun submitPost(postData: HashMap<String, String?>): MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>> {
        return postNetworkSource.fetchCommunityFeed(postData)
    }

    suspend fun getMenuTools(): List<MenuToolsEntity> {
        return draftLocalSource.fetchMenuTools()
    }

    /**
     * Unlike submitPost, this suspends and returns a single ConsumableEvent directly instead of a
     * LiveData.
     */
    suspend fun fetchReplyLikes(
        source: String,
        replyId: String,
        page: String,
        reactionKey: String,
        postCardId: String
    ): ConsumableEvent<ApiResult<Response<LikesResponse>>> {
        return postNetworkSource.fetchUserReactedList(source, replyId, page, reactionKey, postCardId)
    }
}
