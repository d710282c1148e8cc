/*
 * Open base holding error_code, status and message from JSON, where message reads as an empty
 * string when null.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponse {
    @Json(name = "error_code")
    var errorCode: Int = 0

    @Json(name = "status")
    var status: String? = null

    @Json(name = "message")
    var message: String? = null
        get() = field ?: ""
}
