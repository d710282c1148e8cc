/*
 * Declares the Retrofit calls that like and unlike an answer. Each posts the caller's map as form
 * fields and emits a ReactionResponse wrapped in Response through an RxJava Observable.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import io.reactivex.Observable

interface AnswerEndPoints {
    @FormUrlEncoded
    @POST("answer/like")
    fun onReplyLike(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>

    @FormUrlEncoded
    @POST("answer/unlike")
    fun onReplyUnlike(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<ReactionResponse>>

}
