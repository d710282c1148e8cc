/*
 * Declares Retrofit calls for the community feed, topics and expert feed. The feed calls return a
 * raw Call<ResponseBody>, so the caller must execute or enqueue it and parse the body itself.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.utils.network.Response
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Observable
import okhttp3.ResponseBody

interface CommunityEndPoint {

    @FormUrlEncoded
    @POST
    fun fetchCommunityFeed(
        @FieldMap param: HashMap<String, String>,
        @Url url: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("feeds/2")
    fun fetchCommunityFeed(
        @FieldMap param: HashMap<String, String?>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("feeds/2")
    fun fetchCommunityHashTagFeed(
        @FieldMap param: HashMap<String, String>
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun fetchTopics(
        @FieldMap param: HashMap<String, String>,
        @Url url: String
    ): Observable<Response<ParentTownTopics>>


    @GET("expert/feed")
    fun fetchExpertFeed(
        @QueryMap param: HashMap<String, String>
    ): Call<ResponseBody>

}
