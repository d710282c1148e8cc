/*
 * Generic envelope wrapping a decoded payload; its status fields come from ResponseModel.
 */
package com.dallenia.utils.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response<T>(
    @Json(name = "response")
    var response: T
) : ResponseModel()
