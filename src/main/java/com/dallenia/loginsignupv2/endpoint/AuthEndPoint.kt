/*
 * Declares the Retrofit calls for completing a phone number or email (PUT) and for login and
 * signup (POST), all as suspend functions. Each call takes a request body and an @Url that
 * defaults to one of the absolute URL constants, so the path comes from that argument rather than
 * from the method annotation. The results are wrapped in retrofit2.Response, which keeps the HTTP
 * status and error body visible, around the shared ApiResponse envelope.
 */
package com.dallenia.loginsignupv2.endpoint

import com.dallenia.loginsignupv2.data.request.CompleteEmailRequest
import com.dallenia.loginsignupv2.data.request.CompletePhoneNumberRequest
import com.dallenia.loginsignupv2.data.request.EmailLoginRequest
import com.dallenia.loginsignupv2.data.request.SignupRequest
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.utils.network.Response as ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AuthEndPoint {
    @PUT
    suspend fun completePhoneNumber(
        @Body requestBody: CompletePhoneNumberRequest,
        @Url url: String = COMPLETE_PHONE
    ): Response<ApiResponse<String>>

    @PUT
    suspend fun completeEmail(
        @Body requestBody: CompleteEmailRequest,
        @Url url: String = COMPLETE_EMAIL
    ): Response<ApiResponse<String>>

    @POST
    suspend fun login(
        @Body requestBody: EmailLoginRequest,
        @Url url: String = LOGIN
    ): Response<ApiResponse<LoginResponse>>

    @POST
    suspend fun signup(
        @Body requestBody: SignupRequest,
        @Url url: String = SIGNUP
    ): Response<ApiResponse<LoginResponse>>

    /**
     * These are absolute URLs, so Retrofit uses them as they are instead of resolving them against
     * the base URL. The completion calls and the auth calls go to different hosts.
     */
    companion object {
        const val COMPLETE_PHONE = "https://gateway.service.example/profile-identity/api/user/phone"
        const val COMPLETE_EMAIL = "https://gateway.service.example/profile-identity/api/user/email"
        const val LOGIN = "https://api.service.example/authentication/v1/sign-in"
        const val SIGNUP = "https://api.service.example/authentication/v1/sign-up"
    }
}
