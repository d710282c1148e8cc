package com.velvovan.app.endpoint

import com.fenrero.dtos.AppConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the app configuration read at start (versions, counters, tracker info).
 */
interface AppEndPoint {

    /**
     * The outer retrofit2.Response carries HTTP status, and the inner Response is the app's own
     * envelope.
     */
    @GET("app/config")
    suspend fun fetchAppConfigData(@Query("app_instance_id") appInstanceId: String?): Response<com.dallenia.utils.network.Response<AppConfigResponse>>
}
