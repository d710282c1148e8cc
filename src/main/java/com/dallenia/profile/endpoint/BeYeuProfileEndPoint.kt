/*
 * Declares Retrofit calls for the user profile and phone checks, each taking its request headers
 * as a map per call rather than from fixed annotations. The first three return RxJava Observables
 * that emit the parsed body, while checkProfileExist is a suspend call returning the raw Retrofit
 * Response so callers can check the HTTP status before reading BaseResponse.
 */
package com.dallenia.profile.endpoint

import okhttp3.RequestBody
import com.dallenia.dtos.beyeu.AuthResponse
import com.dallenia.dtos.beyeu.BaseResponse
import com.dallenia.profile.data.dtos.beyeu.CheckPhoneDuplicateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface BeYeuProfileEndPoint {
    @GET("/api/v4/users/profile")
    fun getUserProfile( @HeaderMap headers: Map<String, String>):
            Observable<AuthResponse>

    @POST("/api/v4/users/profile/edit")
    fun updateUserProfile( @HeaderMap headers: Map<String, String>,
                           @Body body: RequestBody?
    ): Observable<AuthResponse>
    @GET("/api/v4/users/is-phone-valid")
    fun checkPhoneDuplicate(@HeaderMap headers: Map<String, String>, @Query("phone") phone: String):
            Observable<CheckPhoneDuplicateResponse>

    @FormUrlEncoded
    @POST("/api/v4/auth/get-profile")
    suspend fun checkProfileExist(
        @HeaderMap headers: Map<String, String>?,
        @Field("phone") phoneNumber: String?,
    ): Response<BaseResponse>
}
