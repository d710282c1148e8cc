/*
 * Turns plain verification arguments into request payloads and hands them to
 * UserVerificationRemoteSource. Most calls pack their arguments into a HashMap under the keys in
 * the Keys companion. The forgot-password calls wrap the address in a DTO instead. Mobile OTP
 * requests first ask OtpDeactivationPolicy about the source and ISO code, and when it answers true
 * they return an ApiError without reaching the network.
 */
package app.userverification.repository

import com.dallenia.userverification.dtos.ForgotPasswordEmailRequest
import com.dallenia.userverification.dtos.ForgotPasswordMobileRequest
import com.dallenia.utils.network.Response
import app.resources5.OtpDeactivationPolicy
import result.ApiError
import result.ApiResult

class UserVerificationRepository(private val remoteSource: UserVerificationRemoteSource) {
    /**
     * Here the address goes under the email key, while the OTP calls send it under the identifier
     * key.
     */
    suspend fun checkEmail(email: String, source: String) =
        remoteSource.checkEmail(HashMap<String, String>().apply {
            put(Keys.EMAIL, email)
            put(Keys.SOURCE, source)
        })

    /**
     * The number goes under phone and the ISO code under country_iso_code.
     */
    suspend fun checkMobile(mobile: String, isoCode: String, source: String) =
        remoteSource.checkMobile(HashMap<String, String>().apply {
            put(Keys.PHONE, mobile)
            put(Keys.COUNTRY_CODE, isoCode)
            put(Keys.SOURCE, source)
        })

    suspend fun forgotEmailPassword(email: String) =
        remoteSource.forgotEmailPassword(ForgotPasswordEmailRequest(email))

    suspend fun forgotMobilePassword(phone: String) =
        remoteSource.forgotMobilePassword(ForgotPasswordMobileRequest(phone))

    suspend fun requestEmailOtp(email: String, resend: Int, source: String) =
        remoteSource.requestEmailOtp(HashMap<String, String>().apply {
            put(Keys.IDENTIFIER, email)
            put(Keys.SOURCE, source)
            // The resend count is sent as its decimal string, so 1 becomes "1".
            put(Keys.RESEND, resend.toString())
        })

    suspend fun requestMobileOtp(mobile: String, isoCode: String, resend: Int, source: String) :ApiResult<Response<Any?>>{

        // Despite the variable's name, a true result here means the API is skipped and an error is
        // returned.
        val shouldCallApi =
            OtpDeactivationPolicy.isDeactivatedFromRemoteConfig(source, isoCode)

        if (shouldCallApi) {
            // The error wraps a Response whose body is null, so callers see a failure that carries
            // no server payload.
            return ApiError(Response<Any?>(null))
        }
        else {

            // This call is reached only when the policy returns false for this source and ISO
            // code.
            return remoteSource.requestMobileOTP(HashMap<String, String>().apply {
                put(Keys.IDENTIFIER, mobile)
                put(Keys.COUNTRY_CODE, isoCode)
                put(Keys.SOURCE, source)
                put(Keys.RESEND, resend.toString())
            })
        }
    }

    suspend fun verifyEmailOtp(email: String, otp: String, source: String) =
        remoteSource.verifyEmailOtp(HashMap<String, String>().apply {
            put(Keys.IDENTIFIER, email)
            put(Keys.SOURCE, source)
            put(Keys.OTP, otp)
        })

    /**
     * Unlike the email check, this sends the ISO code along with the number, source and code.
     */
    suspend fun verifyMobileOtp(mobile: String, isoCode: String, otp: String, source: String) =
        remoteSource.verifyMobileOTP(HashMap<String, String>().apply {
            put(Keys.IDENTIFIER, mobile)
            put(Keys.COUNTRY_CODE, isoCode)
            put(Keys.SOURCE, source)
            put(Keys.OTP, otp)
        })

    // Request parameter keys
    companion object Keys {
        private const val EMAIL = "email"
        private const val SOURCE = "source"
        private const val PHONE = "phone"
        private const val COUNTRY_CODE = "country_iso_code"
        private const val IDENTIFIER = "identifier"
        private const val RESEND = "resend"
        private const val OTP = "otp"
    }
}
