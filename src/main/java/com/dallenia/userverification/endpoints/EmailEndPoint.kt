/*
 * Retrofit declarations for the email steps of user verification: checking an address, requesting
 * and verifying an email code, and starting a password reset. Each call posts to a full address
 * passed through @Url, which defaults to a constant of the companion object. Three calls send form
 * fields from a string map, and the reset call sends a request object as its body. Results come
 * wrapped in a Retrofit Response, so the caller sees the HTTP status as well as the decoded
 * ApiResponse.
 */
package com.dallenia.userverification.endpoints

import com.dallenia.userverification.dtos.CheckEmailResponse
import com.dallenia.userverification.dtos.ForgotPasswordEmailRequest
import com.dallenia.utils.network.Response as ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Email checks, email OTP and the email password reset. The maps come from
 * UserVerificationRepository (email or identifier, source, resend, otp).
 */
interface EmailEndPoint {

    @POST
    @FormUrlEncoded
    suspend fun checkEmail(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = CHECK_EMAIL
    ): Response<ApiResponse<CheckEmailResponse>>

    /**
     * This call is not form encoded, so the Retrofit converter serializes the whole request object
     * as the body.
     */
    @POST
    suspend fun forgotEmailPassword(
        @Body requestBody: ForgotPasswordEmailRequest,
        @Url url: String = FORGOT_PASSWORD
    ): Response<ApiResponse<Any>>

    /**
     * The payload is typed Any, so no field of it is mapped onto a model.
     */
    @POST
    @FormUrlEncoded
    suspend fun requestEmailOtp(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = REQUEST_OTP
    ): Response<ApiResponse<Any>>

    @POST
    @FormUrlEncoded
    suspend fun verifyEmailOtp(
        @FieldMap params: HashMap<String, String>,
        @Url url: String = VERIFY_OTP
    ): Response<ApiResponse<Any>>

    companion object {
        const val CHECK_EMAIL = "https://service.example/api/v3/check-email"
        const val FORGOT_PASSWORD = "https://service.example/api/v3/forgot-password/email"
        const val REQUEST_OTP = "https://otp.apphost.example/otp/email/request"
        const val VERIFY_OTP = "https://otp.apphost.example/otp/email/verify"
    }
}
