/*
 * Body of the delete-account reply; when omitted, status defaults to false and message to null.
 */
package com.dallenia.settings.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DeleteAccountResponse(
    @Json(name = "status")
    val status: Boolean = false,
    @Json(name = "message")
    val message: String? = null
)
