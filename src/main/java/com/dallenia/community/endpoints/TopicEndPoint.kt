/*
 * Declares Retrofit calls for topics and groups: topic lists, topic feeds, group search, join,
 * leave and topic banners. The list and group calls return RxJava Observables, while feeds and
 * banners return a Call that the caller must execute or enqueue.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.community.data.dtos.TopicBannerResponse
import com.dallenia.utils.network.Response
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Observable
import okhttp3.ResponseBody

interface TopicEndPoint {

    @FormUrlEncoded
    @POST("topics/list")
    fun fetchQuestionsTopicList(@FieldMap param: HashMap<String, String>): Observable<Response<ParentTownCategories>>

    /**
     * The feed comes back as a raw body for the caller to parse.
     */
    @FormUrlEncoded
    @POST("feed/group/1")
    fun fetchTopicFeeds(
        @FieldMap param: HashMap<String, String?>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("groups/find")
    fun returnOnFetchAllTopicList(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ParentTownTopics>>

    @FormUrlEncoded
    @POST("group/join")
    fun joinGroup(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    @FormUrlEncoded
    @POST("group/leave")
    fun leaveGroup(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    /**
     * A GET to a caller-supplied URL, to which Retrofit appends topic as a query parameter.
     */
    @GET
    fun fetchTopicBanners(
        @Url url: String,
        @Query("topic") topic: String
    ): Call<Response<TopicBannerResponse>>
}
