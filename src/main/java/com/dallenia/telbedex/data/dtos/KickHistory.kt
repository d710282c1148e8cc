/*
 * Holds one kick-counting session as decoded from JSON: counters, status, start time, a widget's
 * title, subtitle and icon, and a list of timestamped entries. Defaults apply only when a key is
 * absent; sessionId alone defaults to null rather than an empty string.
 */
package com.dallenia.telbedex.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KickHistory(
    @Json(name = "countedKicks")
    val countedKicks: Int? = 0,
    @Json(name = "dailyWidget")
    val dailyWidget: DailyWidget? = DailyWidget(),
    @Json(name = "history")
    val history: List<History> = emptyList(),
    @Json(name = "kickStatus")
    val kickStatus: String? = "",
    @Json(name = "reportedKicks")
    val reportedKicks: String? = "",
    @Json(name = "sessionId")
    val sessionId: String? = null,
    @Json(name = "startTime")
    val startTime: String? = ""
) {
    @Keep
    data class DailyWidget(
        @Json(name = "icon")
        val icon: String? = "",
        @Json(name = "subTitle")
        val subTitle: String? = "",
        @Json(name = "title")
        val title: String? = ""
    )

    /**
     * One history entry, a start time and a type, both empty when not sent.
     */
    @Keep
    data class History(
        @Json(name = "startTime")
        val startTime: String? = "",
        @Json(name = "type")
        val type: String? = ""
    )
}
