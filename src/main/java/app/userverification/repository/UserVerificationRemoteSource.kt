/*
 * Forwards each email and mobile verification call to its matching endpoint and passes the
 * endpoint's result through processResponse from BaseRemoteSource. Email checks, OTP requests, OTP
 * checks and password resets go through emailEndPoint, and the mobile ones through mobileEndPoint.
 * The class keeps no state beyond the two endpoints, so the calls can run in any order.
 */
package app.userverification.repository

import com.dallenia.userverification.dtos.ForgotPasswordEmailRequest
import com.dallenia.userverification.dtos.ForgotPasswordMobileRequest
import com.dallenia.userverification.endpoints.EmailEndPoint
import com.dallenia.userverification.endpoints.MobileEndPoint
import remote.BaseRemoteSource

/**
 * Both endpoints are supplied by the caller and kept for the object's lifetime.
 */
class UserVerificationRemoteSource(
    private val emailEndPoint: EmailEndPoint, private val mobileEndPoint: MobileEndPoint
) : BaseRemoteSource() {

    /**
     * The map is sent unchanged, and UserVerificationRepository chooses its keys and values.
     */
    suspend fun checkEmail(postData: HashMap<String, String>) =
        processResponse(emailEndPoint.checkEmail(postData))

    suspend fun checkMobile(postData: HashMap<String, String>) =
        processResponse(mobileEndPoint.checkMobile(postData))

    suspend fun forgotEmailPassword(postData: ForgotPasswordEmailRequest) =
        processResponse(emailEndPoint.forgotEmailPassword(postData))

    suspend fun forgotMobilePassword(postData: ForgotPasswordMobileRequest) =
        processResponse(mobileEndPoint.forgotMobilePassword(postData))

    suspend fun requestEmailOtp(postData: HashMap<String, String>) =
        processResponse(emailEndPoint.requestEmailOtp(postData))

    suspend fun requestMobileOTP(postData: HashMap<String, String>) =
        processResponse(mobileEndPoint.requestMobileOtp(postData))

    suspend fun verifyEmailOtp(postData: HashMap<String, String>) =
        processResponse(emailEndPoint.verifyEmailOtp(postData))

    suspend fun verifyMobileOTP(postData: HashMap<String, String>) =
        processResponse(mobileEndPoint.verifyMobileOtp(postData))
}
