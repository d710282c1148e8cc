/*
 * Wraps each AuthEndPoint authentication call so that its raw result passes through
 * processMicroServiceResponse, inherited from BaseRemoteSource, and comes back as an ApiResult
 * holding a Response. Every method is a suspend function that forwards its request unchanged and
 * keeps no state, and the endpoint is supplied through the constructor.
 */
package com.dallenia.loginsignupv2.repository

import com.dallenia.loginsignupv2.data.request.CompleteEmailRequest
import com.dallenia.loginsignupv2.data.request.CompletePhoneNumberRequest
import com.dallenia.loginsignupv2.data.request.EmailLoginRequest
import com.dallenia.loginsignupv2.data.request.SignupRequest
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.endpoint.AuthEndPoint
import com.dallenia.utils.network.Response
import result.ApiResult
import remote.BaseRemoteSource

class LoginSignupRemoteSource(private val authEndPoint: AuthEndPoint) : BaseRemoteSource() {

    /**
     * The two complete calls yield a plain String payload, while login and signup yield a
     * LoginResponse.
     */
    suspend fun completeEmail(request: CompleteEmailRequest): ApiResult<Response<String>> {
        return processMicroServiceResponse(authEndPoint.completeEmail(request))
    }

    suspend fun completePhoneNumber(request: CompletePhoneNumberRequest): ApiResult<Response<String>> {
        return processMicroServiceResponse(authEndPoint.completePhoneNumber(request))
    }

    suspend fun login(emailLoginRequest: EmailLoginRequest): ApiResult<Response<LoginResponse>> {
        return processMicroServiceResponse(authEndPoint.login(emailLoginRequest))
    }

    suspend fun signup(signupRequest: SignupRequest): ApiResult<Response<LoginResponse>>{
        return processMicroServiceResponse(authEndPoint.signup(signupRequest))
    }
}
