/*
 * Declares Retrofit suspend calls for a dynamic form flow: loading form fields and posting them
 * back, previewing and saving social accounts, saving a page, and posting field-change and OTP
 * requests. Each call wraps its payload in the shared network Response type inside Retrofit's
 * Response, so callers check HTTP status before reading the body. Calls taking @Url get their full
 * endpoint from the caller; the others use fixed absolute URLs or a relative path resolved against
 * the Retrofit base URL.
 */
package com.dallenia.dynamicform.endpoint

import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.dynamicform.data.models.SocialAccounts
import com.dallenia.dynamicform.data.models.SocialSaveResponse
import com.dallenia.dynamicform.data.models.TikTokSocialResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DynamicFormEndPoint {
    @GET
    suspend fun fetchDynamicFormFields(@Url url: String?): Response<com.dallenia.utils.network.Response<ProfileDynamicFormResponse>>

    /**
     * Each map entry is sent as a form field in the request body.
     */
    @FormUrlEncoded
    @POST
    suspend fun submitDynamicFormData(
        @Url url: String?,
        @FieldMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<DynamicFormSaveResponse>>

    /**
     * An absolute URL here overrides the Retrofit base URL.
     */
    @GET("https://api.formservice.example/onboarding/social/tiktok-preview")
    suspend fun fetchTikTokData(
        @Query("username") username: String
    ): Response<com.dallenia.utils.network.Response<TikTokSocialResponse>>

    @FormUrlEncoded
    @POST("https://www.formservice.example/api/v1/social/account/save")
    suspend fun socialSave(@FieldMap params: HashMap<String, String>): Response<com.dallenia.utils.network.Response<SocialSaveResponse>>

    @FormUrlEncoded
    @POST("vip/user/fb/page/save")
    suspend fun saveFbPage(@FieldMap params: HashMap<String, String>): Response<com.dallenia.utils.network.Response<SocialAccounts>>

    /**
     * Unlike the submit call, these entries travel as URL query parameters on a POST with no form
     * body.
     */
    @POST
    suspend fun getFieldChangeAPIRequestData(
        @Url url: String?,
        @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<FieldChangeResponse>>

    /**
     * Same query-parameter style as the field-change call; the payload type is Any, so callers get
     * an untyped body.
     */
    @POST
    suspend fun reGenerateOtp(
        @Url url: String?, @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<Any>>

    /**
     * Same endpoint as socialSave but with three named form fields; influencerId is sent as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("https://www.formservice.example/api/v1/social/account/save")
    suspend fun socialSaveForTikTok(
        @Field("type") type: String?,
        @Field("username") username: String?,
        @Field("influencerId") influencerId: Int
    ): Response<com.dallenia.utils.network.Response<SocialSaveResponse>>

}
