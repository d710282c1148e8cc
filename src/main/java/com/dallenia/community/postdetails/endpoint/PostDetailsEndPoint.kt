/*
 * Declares Retrofit suspend calls to create, edit, delete and fetch answers on a post and the
 * comments under them. Each call is a form-encoded POST whose body is exactly the caller's map, so
 * the caller must supply every field name the server expects. Results are wrapped twice: the outer
 * retrofit2.Response carries the HTTP status, and the inner Response carries the server's payload.
 */
package com.dallenia.community.postdetails.endpoint

import com.dallenia.community.data.dtos.PostRepliesResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Replies on a post's detail screen: answers (first level) and the comments under an answer
 * (second level). Every call posts the caller's form fields.
 */
interface PostDetailsEndPoint {

    @FormUrlEncoded
    @POST("answer/save")
    suspend fun addFirstLevelReply(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<ParentFeed>>

    @FormUrlEncoded
    @POST("answer/edit")
    suspend fun editFirstLevelReply(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<ParentFeed>>

    @FormUrlEncoded
    @POST("answer/comment/save")
    suspend fun addSecondLevelReply(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<ParentFeed>>

    /**
     * Removals return no typed payload, only the inner wrapper, hence Any.
     */
    @FormUrlEncoded
    @POST("answer/remove")
    suspend fun deleteFirstLevelReply(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<Any>>

    @FormUrlEncoded
    @POST("answer/comment/remove")
    suspend fun deleteSecondLevelReply(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<Any>>

    @FormUrlEncoded
    @POST("answer/comment/get")
    suspend fun fetchSecondLevelReplies(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<ParentFeed>>

    /**
     * Unlike the other calls, the first-level list comes back as a PostRepliesResponse rather than
     * a ParentFeed.
     */
    @FormUrlEncoded
    @POST("answer/get")
    suspend fun returnOnFetchFirstLevelReplies(@FieldMap param: HashMap<String, String>): retrofit2.Response<Response<PostRepliesResponse>>
}
