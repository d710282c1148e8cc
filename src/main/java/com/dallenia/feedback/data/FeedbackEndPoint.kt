/*
 * Retrofit endpoint that POSTs a FeedbackSaveRequest as the body and returns the HTTP response.
 */
package com.dallenia.feedback.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackEndPoint {
    @POST("https://api.example/feedbackhub/v1/save")
    suspend fun submitFeedback(@Body body: FeedbackSaveRequest): Response<com.dallenia.utils.network.Response<Any>>
}
