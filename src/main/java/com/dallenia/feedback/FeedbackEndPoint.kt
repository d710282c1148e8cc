/*
 * Retrofit interface that posts feedback as a form-encoded body to feedback/save, sending each map
 * entry as one field.
 */
package com.dallenia.feedback

import com.dallenia.utils.network.Response

import retrofit2.Call

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackEndPoint {

    @FormUrlEncoded
    @POST("feedback/save")
    fun sendFeedback(@FieldMap queryParams: HashMap<String, String>): Call<Response<Any>>

}
