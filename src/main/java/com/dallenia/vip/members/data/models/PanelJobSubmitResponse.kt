/*
 * Holds whether a job submission went through, and the value may be null when the response gives
 * none.
 */
package com.dallenia.vip.members.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PanelJobSubmitResponse(
    @Json(name = "submitted")
    var submitted: Boolean?
)
