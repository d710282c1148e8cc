/*
 * Declares the Retrofit calls for booth posts: stickers, hashtag lists, single posts, comments,
 * likes, removal, like lists, art and stories. Most calls form-encode a caller-built map and
 * return RxJava Observables. The suspend calls return retrofit2.Response, so callers can read the
 * HTTP status before the body.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Observable

interface CommunityPrivaRioEndPoint {

    /**
     * Targets the same stickers/get path as fetchStickerFromServer with no parameters, but through
     * an Observable instead of a suspend call.
     */
    @POST("stickers/get")
    fun fetchStickers(): Observable<Response<ParentTownStickerList>>

    @FormUrlEncoded
    @POST("booth/get/hashtag")
    fun getPrivaRioHashList(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<PrivaRioFeedList>>

    @FormUrlEncoded
    @POST("booth/edit")
    fun editCaption(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("booth/get/single")
    fun getPrivaRioDetails(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<PrivaRioFeed>>

    /**
     * Fetching and posting comments both return PrivaRioFeed.
     */
    @FormUrlEncoded
    @POST("booth/comment/get")
    fun getPrivaRioComments(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<PrivaRioFeed>>

    @FormUrlEncoded
    @POST("booth/like")
    fun likePrivaRio(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>

    @FormUrlEncoded
    @POST("booth/unlike")
    fun unlikePrivaRio(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>

    @FormUrlEncoded
    @POST("booth/comment")
    fun postPrivaRioComment(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<PrivaRioFeed>>

    @FormUrlEncoded
    @POST("booth/comment/remove")
    fun removePrivaRioComment(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("booth/remove")
    fun removePrivaRio(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    /**
     * Not form-encoded, so the map goes into the URL query string rather than into the POST body.
     */
    @POST("booth/like/list")
    suspend fun fetchPrivaRioLikeList(
        @QueryMap param: HashMap<String, String>
    ): retrofit2.Response<Response<LikesResponse>>

    /**
     * Takes no parameters, so booth art is fetched with a bare POST to booth/art/get.
     */
    @POST("booth/art/get")
    suspend fun fetchPrivaRioArtsFromServer(): retrofit2.Response<Response<ParentTownStickerList>>

    @POST("stickers/get")
    suspend fun fetchStickerFromServer(): retrofit2.Response<Response<ParentTownStickerList>>

    /**
     * The caller supplies the full request URL, and no other parameters are sent.
     */
    @POST
    fun getBoothStories(@Url url: String): Observable<Response<BoothStoriesResponse>>
}
