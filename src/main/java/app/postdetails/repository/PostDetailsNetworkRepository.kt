package app.postdetails.repository

import app.network.MoshiFactory
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Success
import com.dallenia.community.data.dtos.PostRepliesResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.postdetails.endpoint.PostDetailsEndPoint
import com.dallenia.utils.network.Response
import com.squareup.moshi.Types

/**
 * Every call maps the Retrofit response the same way: a successful response becomes Success with
 * its body cast to the declared type, and anything else becomes ApiError wrapping the server's
 * error payload, read from errorBody() (body() is null for a failed response).
 */
class PostDetailsNetworkRepository {

    /**
     * The endpoint proxy is created once per repository instance and shared by all calls.
     */
    val endPoint: PostDetailsEndPoint = RetrofitFactory.getRetrofit().create(
        PostDetailsEndPoint::class.java
    )

    suspend fun addEditFirstLevelReply(
        isEdit: Boolean, postData: HashMap<String, String>
    ): ApiResult<Response<ParentFeed>> {
        // The same payload goes to the add endpoint when isEdit is false and to the edit endpoint
        // when true.
        val response = if (!isEdit) endPoint.addFirstLevelReply(postData)
        else endPoint.editFirstLevelReply(postData)

        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else ApiError(errorPayload(response, ParentFeed::class.java))
    }

    suspend fun addSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        val response = endPoint.addSecondLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else ApiError(errorPayload(response, ParentFeed::class.java))
    }

    suspend fun deleteFirstLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.deleteFirstLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<Any>)
        else ApiError(errorPayload(response, Any::class.java))
    }

    suspend fun deleteSecondLevelReply(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.deleteSecondLevelReply(postData)
        return if (response.isSuccessful) Success(response.body() as Response<Any>)
        else ApiError(errorPayload(response, Any::class.java))
    }

    suspend fun fetchSecondLevelReplies(postData: HashMap<String, String>): ApiResult<Response<ParentFeed>> {
        val response = endPoint.fetchSecondLevelReplies(postData)
        return if (response.isSuccessful) Success(response.body() as Response<ParentFeed>)
        else ApiError(errorPayload(response, ParentFeed::class.java))
    }

    suspend fun returnOnFetchFirstLevelReplies(postData: HashMap<String, String>): ApiResult<Response<PostRepliesResponse>> {
        val response = endPoint.returnOnFetchFirstLevelReplies(postData)
        return if (response.isSuccessful) Success(response.body() as Response<PostRepliesResponse>)
        else ApiError(errorPayload(response, PostRepliesResponse::class.java))
    }

    /**
     * A failed response's payload, read from errorBody() as a successful body would be; null when
     * there is none or it is not that JSON.
     */
    private fun <T> errorPayload(response: retrofit2.Response<Response<T>>, type: Class<*>): Response<T>? =
        response.errorBody()?.let { body ->
            runCatching {
                MoshiFactory.getMoshi().adapter<Response<T>>(Types.newParameterizedType(Response::class.java, type))
                    .fromJson(body.source())
            }.getOrNull()
        }

}
