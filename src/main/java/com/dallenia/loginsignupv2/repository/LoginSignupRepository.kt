/*
 * Turns login and registration calls into request objects for LoginSignupRemoteSource, and passes
 * user data on to LoginSignupLocalSource. Each public login or register method fixes a method name
 * ("email", "facebook", "google" or "phone") and forwards to one of two private builders. Those
 * builders encrypt the password with AesEncryptor under a fixed key before building an
 * EmailLoginRequest or a SignupRequest. The completeEmail and completePhoneNumber calls skip
 * encryption and wrap their arguments directly. No state is kept beyond the two sources.
 */
package com.dallenia.loginsignupv2.repository

import app.resources2.AesEncryptor
import com.dallenia.loginsignupv2.data.request.CompleteEmailRequest
import com.dallenia.loginsignupv2.data.request.CompletePhoneNumberRequest
import com.dallenia.loginsignupv2.data.request.EmailLoginRequest
import com.dallenia.loginsignupv2.data.request.SignupRequest
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.utils.network.Response
import result.ApiResult

/**
 * Repository class that works with local and remote data sources.
 *
 */
class LoginSignupRepository constructor(
    private val remoteSource: LoginSignupRemoteSource,
    private val localSource: LoginSignupLocalSource
) {

    companion object {
        /**
         * Login and signup both use this key, so passwords are encrypted the same way on either
         * path.
         */
        private const val PASSWORD_ENCRYPTION_KEY = "PLACEHOLDER_KEY_"
    }

    private suspend fun login(
        method: String, email: String? = null, phone: String? = null,
        password: String? = null, token: String? = null, code: String? = null,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        // Only the password is encrypted; the other fields go out as given, and any field the
        // caller left out stays null.
        val request = EmailLoginRequest(
            method, email, phone,
            AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, password ?: ""), token, code,
            referrerSlug
        )
        return remoteSource.login(request)
    }

    private suspend fun signup(
        method: String, email: String? = null, phone: String? = null, fullName: String?,
        password: String, code: String?,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        // Unlike login, the password here is non-null, so it is encrypted as given with no
        // fallback.
        val request = SignupRequest(
            method, email, phone, fullName,
            AesEncryptor.encrypt(PASSWORD_ENCRYPTION_KEY, password),
            code, referrerSlug
        )
        return remoteSource.signup(request)
    }

    suspend fun completeEmail(email: String): ApiResult<Response<String>> {
        return remoteSource.completeEmail(CompleteEmailRequest(email))
    }

    suspend fun completePhoneNumber(
        countryCode: String, phone: String
    ): ApiResult<Response<String>> {
        return remoteSource.completePhoneNumber(CompletePhoneNumberRequest(countryCode, phone))
    }

    suspend fun loginWithEmail(
        email: String?, password: String?, referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        return login("email", email = email, password = password, referrerSlug = referrerSlug)
    }

    suspend fun loginWithFacebook(
        token: String? = null, code: String? = null,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        // Social logins send no password; the provider token or code is passed instead.
        return login("facebook", token = token, code = code, referrerSlug = referrerSlug)
    }

    suspend fun loginWithGoogle(
        token: String? = null, code: String? = null,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        return login("google", token = token, code = code, referrerSlug = referrerSlug)
    }

    suspend fun loginWithMobile(
        countryCode: String?, phone: String?, password: String?,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        // The country code and phone are joined with no separator, so "+1" and "5550100" become
        // "+15550100".
        return login(
            "phone", phone = countryCode + phone, password = password,
            referrerSlug = referrerSlug
        )
    }

    suspend fun registerWithEmail(
        email: String, name: String, password: String, code: String,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        return signup(
            "email", email = email, fullName = name, password = password,
            code = code, referrerSlug = referrerSlug
        )
    }

    suspend fun registerWithMobile(
        countryCode: String?,
        phone: String,
        name: String,
        password: String,
        code: String,
        referrerSlug: String? = null
    ): ApiResult<Response<LoginResponse>> {
        // The phone is built the same way as in loginWithMobile, so a number registered here
        // matches the form that login sends.
        return signup(
            "phone", phone = countryCode + phone, fullName = name, password = password,
            code = code, referrerSlug = referrerSlug
        )
    }

    fun updateUserData(loginResponse: LoginResponse?, authType: String, token: String?) {
        // The values are passed through unchanged; this method does no checks on a null
        // loginResponse or token.
        localSource.updateUserData(loginResponse, authType, token)
    }
}
