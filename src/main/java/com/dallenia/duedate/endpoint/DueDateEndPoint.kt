/*
 * Retrofit calls for the due date: a form POST of the given fields, and a POST without a body that
 * removes it. Both suspend and return the raw retrofit Response wrapping the app's Response.
 */
package com.dallenia.duedate.endpoint

import com.dallenia.utils.network.Response
import java.util.HashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Saves or removes the signed-in user's due date.
 */
interface DueDateEndPoint {

    @FormUrlEncoded
    @POST("user/due_date")
    suspend fun postDueDateToServer(@FieldMap params: HashMap<String, String?>): retrofit2.Response<Response<Boolean>>

    @POST("user/due_date/remove")
    suspend fun removeUsersDueDate(): retrofit2.Response<Response<Boolean>>
}
