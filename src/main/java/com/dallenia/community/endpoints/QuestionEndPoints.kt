/*
 * Declares Retrofit calls for community questions: polls, replies, posting and editing, follow and
 * like toggles, removal, link previews, post details, like lists, similar questions, hashtags and
 * hiding. Most calls form-encode a caller-built map and return an RxJava Observable. The detail
 * calls and the raw save/edit calls return a Call<ResponseBody> that the caller must run and
 * parse.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.community.data.dtos.ParentTownPreviewUrl
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.ParentFeedList
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Observable
import okhttp3.ResponseBody

interface QuestionEndPoints {

    @FormUrlEncoded
    @POST("poll/vote")
    fun pollVote(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<PollFeed>>

    @FormUrlEncoded
    @POST("answer/comment/save")
    fun postReply(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentFeed>>

    /**
     * question/edit is also declared as fetchCommunityEditQuestionResponse, which returns the raw
     * body instead of ParentFeedList.
     */
    @FormUrlEncoded
    @POST("question/edit")
    fun editCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentFeedList>>

    /**
     * question/save is also declared as fetchCommunityAddQuestionResponse. This one parses into
     * ParentFeedList, while that one hands back the raw body.
     */
    @FormUrlEncoded
    @POST("question/save")
    fun postCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentFeedList>>

    @FormUrlEncoded
    @POST("question/follow")
    fun followCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentFeed>>

    @FormUrlEncoded
    @POST("question/unfollow")
    fun unFollowCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentFeed>>

    @FormUrlEncoded
    @POST("question/like")
    fun likeCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>


    @FormUrlEncoded
    @POST("question/unlike")
    fun unLikeCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>

    @FormUrlEncoded
    @POST("question/remove")
    fun deleteCommunityPost(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("parse/question")
    fun previewUrl(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentTownPreviewUrl>>

    @FormUrlEncoded
    @POST("question/save")
    fun fetchCommunityAddQuestionResponse(
        @FieldMap param: HashMap<String, String>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("question/edit")
    fun fetchCommunityEditQuestionResponse(
        @FieldMap param: HashMap<String, String>
    ): Call<ResponseBody>

    @GET("question")
    fun fetchCommunityPostDetails(
        @Query("appVersion") appVersion: String,
        @Query("questionId") questionId: String,
        @Query("countryCode") countryCode: String?,
        @Query("page") page: String,
        @Query("replySorting") replySortBy: String
    ): Call<ResponseBody>

    /**
     * Same request as fetchCommunityPostDetails plus answerId, which is placed before countryCode
     * in the query.
     */
    @GET("question")
    fun fetchCommunityPostDetailsWithAnswer(
        @Query("appVersion") appVersion: String,
        @Query("questionId") questionId: String,
        @Query("answerId") answerId: String,
        @Query("countryCode") countryCode: String?,
        @Query("page") page: String,
        @Query("replySorting") replySortBy: String
        ): Call<ResponseBody>


    /**
     * Suspend call returning retrofit2.Response, so the caller checks the HTTP status itself.
     */
    @FormUrlEncoded
    @POST("likes")
    suspend fun fetchLikeList(
        @FieldMap param: HashMap<String, String>
    ): retrofit2.Response<Response<LikesResponse>>

    /**
     * All three values go into the query string of a GET, and page is passed as text.
     */
    @GET("create/question/similar")
    fun fetchSimilarQuestion(
        @Query("page") page: String,
        @Query("title") title: String,
        @Query("message") message: String
    ): Observable<Response<SimilarQuestionResponse>>


    /**
     * Sends the search text as the single form field q.
     */
    @FormUrlEncoded
    @POST("hashtag/suggestions")
    fun fetchSuggestedHashTag(@Field("q") param: String): Observable<Response<HashTagResponse>>


    @GET("hashtag/trending")
    fun fetchTrendingHashTag(): Observable<Response<HashTagResponse>>

    /**
     * The caller builds the full URL, and the POST carries no form fields.
     */
    @POST
    fun hideCommunityPost(@Url url: String?): Observable<Response<Any>>


}
