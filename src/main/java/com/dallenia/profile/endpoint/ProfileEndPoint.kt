/*
 * Declares suspend Retrofit calls for dynamic forms, dropdown lists, phone countries and stored
 * profile data. Each result is wrapped twice: first in Retrofit's Response, which carries the HTTP
 * status, then in the app's own Response envelope, which holds the typed payload. Most calls take
 * their address at call time through @Url, so one declaration serves whichever endpoint the caller
 * passes. The profile fetch and save calls use fixed absolute addresses, and the form fetch uses a
 * path relative to the base URL.
 */
package com.dallenia.profile.endpoint

import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.v2.dtos.CountryDropDownListResponse
import com.dallenia.profile.v2.dtos.DropDownListResponse
import com.dallenia.profile.v2.dtos.ProfileDataResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ProfileEndPoint {

    @GET
    suspend fun fetchDynamicFormFields(
        @Url url: String?
    ) : Response<com.dallenia.utils.network.Response<ProfileDynamicFormResponse>>

    @POST
    suspend fun submitDynamicFormData(
        @Url url: String?,
        @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<Any>>

    @GET
    suspend fun fetchDropDownList(
        @Url url: String
    ): Response<com.dallenia.utils.network.Response<DropDownListResponse>>


    @GET("https://profile-api.example/api/v3/user-profile-data/fetch")
    suspend fun fetchUserProfileData(): Response<com.dallenia.utils.network.Response<ProfileDataResponse>>

    @FormUrlEncoded
    @POST("https://profile-api.example/api/v3/user-profile-data/save")
    suspend fun postUserProfileData(@FieldMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<Any>>

    @POST
    suspend fun reGenerateOtp(
        @Url url: String?,
        @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<Any>>

    /**
     * Retrofit leaves the country parameter out of the URL when it is null.
     */
    @GET
    suspend fun fetchPhoneCountries(
        @Url url: String,
        @Query("country") country: String?
    ): Response<com.dallenia.utils.network.Response<CountryDropDownListResponse>>

    @GET("form/fetch")
    suspend fun fetchProfileDynamicFormFromServer(@Query("type") formType: String):
            Response<com.dallenia.utils.network.Response<ProfileDynamicFormResponse>>

    @POST
    suspend fun getFieldChangeAPIRequestData(
        @Url url: String?,
        @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<FieldChangeResponse>>

    @POST
    suspend fun submitDynamicFormForProfile(
        @Url url: String?,
        @QueryMap postData: HashMap<String, String>
    ): Response<com.dallenia.utils.network.Response<ParentTownUser>>
}
