/*
 * Registers a device through the endpoint and turns the HTTP outcome into an ApiResult: a 2xx
 * reply with a body gives Success or ApiError, chosen by the body's isSuccess flag, and every
 * other case gives Failure.
 */
package com.dallenia.utils.attribution

import com.dallenia.utils.network.Response

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class AttributionNetworkRepository(private val endPoint: AttributionTrackerEndpoint) {

    suspend fun postRegisterDevice(
        attributionRegisterDeviceRequestBody: AttributionRegisterDeviceRequestBody
    ): ApiResult<Response<AttributionRegisterDeviceResponse>> {
        val response = endPoint.postRegisterDevice(attributionRegisterDeviceRequestBody)
        return if (response.isSuccessful) {
            response.body()?.let {
                // An isSuccess that is false or null gives ApiError, which still carries the
                // parsed body.
                if (response.body()?.isSuccess == true) {
                    Success(it)
                } else {
                    ApiError(it)
                }
            } ?: Failure(Throwable("Response is NULL"))
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }
}
