/*
 * Gives post-detail screens one entry point for reply operations. Each call is delegated unchanged
 * to a network repository, and its ApiResult is returned as is. No caching, retry or error
 * translation happens here, so failures arrive exactly as the network layer produced them.
 */
package app.postdetails.repository

import result.ApiResult
import com.dallenia.community.data.dtos.PostRepliesResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response

class PostDetailsRepository {

    /**
     * Each PostDetailsRepository owns its own network repository, and with it its own endpoint
     * proxy.
     */
    val repository = PostDetailsNetworkRepository()

    //add or edit first level reply
    suspend fun addEditFirstLevelReply(
        isEditReply: Boolean,
        postData: HashMap<String, String>
    ): ApiResult<Response<ParentFeed>> {
        // A false isEditReply adds a new reply, and true edits an existing one, using the same
        // map.
        return repository.addEditFirstLevelReply(isEditReply, postData)
    }

    //add second level reply
    suspend fun addSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        return repository.addSecondLevelReply(postData)
    }

    //delete first level replies
    suspend fun deleteFirstLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        return repository.deleteFirstLevelReply(postData)
    }

    //delete second level replies
    suspend fun deleteSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        return repository.deleteSecondLevelReply(postData)
    }

    //fetch second level replies
    suspend fun fetchSecondLevelReplies(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        return repository.fetchSecondLevelReplies(postData)
    }

    //return on fetch first level replies
    suspend fun returnOnFetchFirstLevelReplies(postData: HashMap<String, String>): ApiResult<Response<PostRepliesResponse>> {
        // Passes the map through untouched, so any paging or post keys must already be in it.
        return repository.returnOnFetchFirstLevelReplies(postData)
    }

}
