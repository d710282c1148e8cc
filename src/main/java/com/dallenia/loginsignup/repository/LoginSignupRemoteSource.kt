/*
 * Sends login form data to AuthEndPoint and passes the raw reply through
 * BaseRemoteSource.processResponse, which wraps it as an ApiResult.
 */
package com.dallenia.loginsignup.repository

import com.dallenia.loginsignup.endpoint.AuthEndPoint
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import java.util.HashMap
import result.ApiResult
import remote.BaseRemoteSource

class LoginSignupRemoteSource(private val authEndPoint: AuthEndPoint): BaseRemoteSource() {
    suspend fun login(postData: HashMap<String?, String?>): ApiResult<Response<ParentTownUser>> =
        processResponse(authEndPoint.login(postData))

}
