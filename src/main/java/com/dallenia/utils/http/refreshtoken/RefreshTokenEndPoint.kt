/*
 * Declares a Retrofit POST that sends a RefreshTokenRequest body plus a Refresh-Token header,
 * returning an unexecuted Call whose result is a Response wrapping RefreshTokenResponse.
 */
package com.dallenia.utils.http.refreshtoken

import com.dallenia.utils.network.Response
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenEndPoint {
    @POST("https://api.service.example/authentication/v1/refresh-token")
    fun refreshAccessToken(
        @Header("Refresh-Token") refreshToken: String?,
        @Body requestBody: RefreshTokenRequest
    ): Call<Response<RefreshTokenResponse>>
}
