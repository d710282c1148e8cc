/*
 * Declares the Retrofit POST for device registration: the @Url argument, which defaults to a fixed
 * absolute address, sets the target, and the raw Response keeps the HTTP status for the caller.
 */
package com.dallenia.utils.attribution

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AttributionTrackerEndpoint {

    @POST
    suspend fun postRegisterDevice(
        @Body registerDeviceRequestBody: AttributionRegisterDeviceRequestBody,
        @Url url: String = "https://api.app.example/attribution/api/device/register"
    ): Response<com.dallenia.utils.network.Response<AttributionRegisterDeviceResponse>>
}
