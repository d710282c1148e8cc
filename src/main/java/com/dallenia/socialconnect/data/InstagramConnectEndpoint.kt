package com.dallenia.socialconnect.data

import com.dallenia.utils.network.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Instagram connection: the authorisation page to open, then the token it gave back.
 */
interface InstagramConnectEndpoint {

    @GET("social/instagram/connect")
    suspend fun connectInstagram(): retrofit2.Response<Response<InstagramConnectResponse>>

    @FormUrlEncoded
    @POST("social/instagram/token")
    suspend fun sendInstagramToken(
        @Field("token") token: String
    ): retrofit2.Response<Response<InstagramSendTokenResponse>>
}
