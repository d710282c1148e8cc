/*
 * Retrofit declarations for the mobile steps of user verification. It checks a number, requests
 * and verifies a code sent to it, and starts a password reset. Every call posts to a full address
 * given by @Url, which defaults to a companion constant. The check and OTP calls send their fields
 * from a string map as a form, and the reset call sends a request object as the body. Each result
 * arrives as a Retrofit Response around ApiResponse, so the HTTP status is kept.
 */
package com.dallenia.userverification.endpoints

import com.dallenia.userverification.dtos.CheckMobileResponse
import com.dallenia.userverification.dtos.ForgotPasswordMobileRequest
import com.dallenia.utils.network.Response as ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Mobile number checks, mobile OTP and the mobile password reset. The maps come from
 * UserVerificationRepository (phone or identifier, country_code, source, resend, otp).
 */
interface MobileEndPoint {

    @POST
    @FormUrlEncoded
    suspend fun checkMobile(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = CHECK_MOBILE
    ): Response<ApiResponse<CheckMobileResponse>>

    @POST
    suspend fun forgotMobilePassword(
        @Body requestBody: ForgotPasswordMobileRequest,
        @Url url: String = FORGOT_PASSWORD
    ): Response<ApiResponse<Any>>

    /**
     * Unlike the other calls, the payload type is nullable Any?, so an empty data part still
     * decodes.
     */
    @POST
    @FormUrlEncoded
    suspend fun requestMobileOtp(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = REQUEST_OTP
    ): Response<ApiResponse<Any?>>

    @POST
    @FormUrlEncoded
    suspend fun verifyMobileOtp(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = VERIFY_OTP
    ): Response<ApiResponse<Any>>

    companion object {
        const val CHECK_MOBILE = "https://service.example/api/v3/check-mobile"
        const val FORGOT_PASSWORD = "https://service.example/api/v3/forgot-password/mobile"
        const val REQUEST_OTP = "https://otp.apphost.example/otp/mobile/request"
        const val VERIFY_OTP = "https://otp.apphost.example/otp/mobile/verify"
    }
}
