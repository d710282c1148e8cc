/*
 * Declares Retrofit calls for contextual blocking: block with a form-field map, unblock with one
 * user id, and a paged GET of blocked users.
 */
package com.dallenia.community.endpoints

import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.utils.network.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface BlockUserEndPoint {
    @FormUrlEncoded
    @POST("user/contextual-block/block")
    fun contextualBlockUser(
        @FieldMap params: HashMap<String, String>
    ): Observable<Response<Any>>


    /**
     * Sends only the blockedUserId form field, with the Int written as its decimal text.
     */
    @FormUrlEncoded
    @POST("user/contextual-block/unblock")
    fun contextualUnBlockUser(
        @Field("blockedUserId") blockedUserId: Int
    ): Observable<Response<Any>>

    @GET("user/contextual-block/list")
    fun getContextualBlockUserList(@Query("page") page: String): Observable<Response<BlockedUsersResponse>>


}
