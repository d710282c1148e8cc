package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.utils.network.TrackerInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply to leaving healing mode. Field order and defaults are the ones
 * HealingModeLeaveResponseJsonAdapter builds it with.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HealingModeLeaveResponse(
    @Json(name = "target_fetch_form_url") var targetFetchFromUrl: String?,
    @Json(name = "tracker_info") var trackerInfo: TrackerInfo?,
    @Json(name = "form_fields") var formFields: List<FormFields> = emptyList()
)
