/*
 * Sends the post-reply requests through a Retrofit-generated PostDetailsEndPoint and turns each
 * raw Retrofit response into an ApiResult. Each public method makes exactly one suspending
 * endpoint call with the caller's form map, unmodified. The methods differ only in which endpoint
 * they call and the payload type they declare. No state is shared between calls apart from the
 * endpoint proxy.
 */
package app.postdetails.repository

import app.network.RetrofitFactory
import result.ApiResult
import result.Success
import com.dallenia.community.data.dtos.PostRepliesResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.postdetails.endpoint.PostDetailsEndPoint
import com.dallenia.utils.network.Response
import remote.BaseRemoteSource

/**
 * Every call maps the Retrofit response the same way: a successful response becomes Success with
 * its body cast to the declared type, and anything else becomes ApiError wrapping the server's
 * error payload, read from errorBody() by processMicroServiceResponse (body() is null for a
 * failed response).
 */
class PostDetailsNetworkRepository : BaseRemoteSource() {

    /**
     * Built once per repository instance, when the object is constructed, from whatever Retrofit
     * instance RetrofitFactory returns.
     */
    val endPoint: PostDetailsEndPoint = RetrofitFactory.getRetrofit().create(
        PostDetailsEndPoint::class.java
    )

    suspend fun addEditFirstLevelReply(
        isEdit: Boolean, postData: HashMap<String, String>
    ): ApiResult<Response<ParentFeed>> {
        // isEdit only chooses the endpoint. Both branches take the same map and yield the same
        // response type, so the mapping below is shared.
        val response = if (!isEdit) endPoint.addFirstLevelReply(postData)
        else endPoint.editFirstLevelReply(postData)

        // Because of type erasure, the generic argument of the cast is not checked at runtime. A
        // mismatched payload therefore only fails where the caller reads it.
        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else processMicroServiceResponse(response)
    }

    suspend fun addSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        val response = endPoint.addSecondLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else processMicroServiceResponse(response)
    }

    /**
     * Delete results are typed as Response<Any>, so callers get the wrapper without a typed
     * payload.
     */
    suspend fun deleteFirstLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.deleteFirstLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<Any>)
        else processMicroServiceResponse(response)
    }

    suspend fun deleteSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.deleteSecondLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<Any>)
        else processMicroServiceResponse(response)
    }

    suspend fun fetchSecondLevelReplies(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        val response = endPoint.fetchSecondLevelReplies(postData)
        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else processMicroServiceResponse(response)
    }

    /**
     * First-level replies come back as PostRepliesResponse, unlike the second-level fetch, which
     * declares ParentFeed.
     */
    suspend fun returnOnFetchFirstLevelReplies(postData: HashMap<String, String>): ApiResult<Response<PostRepliesResponse>> {
        val response = endPoint.returnOnFetchFirstLevelReplies(postData)
        return if (response.isSuccessful) Success(response.body() as Response<PostRepliesResponse>)
        else processMicroServiceResponse(response)
    }

}
