/*
 * Declares Retrofit calls for search: landing data, typed paged search and feedback saving and
 * updating. Search results come back as a raw ResponseBody that the caller parses, through an
 * RxJava Single or a suspend call.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.search.SearchResultFeedbackResponse
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single
import okhttp3.ResponseBody

interface SearchEndPointNew {

    @GET("search/v2/landing")
    fun fetchDefaultSearchLandingData(): Single<ResponseBody>

    @GET("search/v2")
    fun fetchSearchData(
        @Query("type") type: String,
        @Query("q") query: String,
        @Query("page") page: String
    ): Single<ResponseBody>


    /**
     * Same search/v2 request as fetchSearchData with an extra feature parameter, returning
     * retrofit2.Response so the status can be checked.
     */
    @GET("search/v2")
    suspend fun fetchSearchResult(
        @Query("type") type: String,
        @Query("q") query: String,
        @Query("page") page: String,
        @Query("feature") searchUseFor: String
    ): retrofit2.Response<ResponseBody>


    @FormUrlEncoded
    @POST("feedback_content/save")
    fun feedBackSave(
        @FieldMap param: HashMap<String, String>
    ): Single<Response<SearchResultFeedbackResponse>>


    @FormUrlEncoded
    @POST("feedback_content/update")
    fun feedBackUpdate(
        @FieldMap param: HashMap<String, String>
    ): Single<Response<Any>>

}
