/*
 * Holds saved kick session data as a Parcelable with Moshi-generated JSON adapters. The JSON key
 * "sessionInfo" fills dailyWidget and "sessionDetails" fills sessionDetails, and each defaults to
 * a fresh nested instance when its key is absent.
 */
package com.dallenia.telbedex.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Represents a user's current status for saved kick session details
 */
@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class KickSave(
    @Json(name = "sessionInfo")
    val dailyWidget: DailyWidget? = DailyWidget(),

    @Json(name = "sessionDetails")
    val sessionDetails: CountedKicks? = CountedKicks(),
    ) : Parcelable {

    /**
     * Display text for the session; each field defaults to an empty string when its key is
     * missing.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    @Keep
    data class DailyWidget(
        @Json(name = "icon")
        val icon: String? = "",
        @Json(name = "subTitle")
        val subTitle: String? = "",
        @Json(name = "title")
        val title: String? = ""
    ) : Parcelable

    /**
     * Kick counts and timing are kept as strings; only sessionId defaults to null, and the rest
     * default to empty strings.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    @Keep
    data class CountedKicks(
        @Json(name = "countedKicks")
        val countedKicks: String? = "",
        @Json(name = "reportedKicks")
        val reportedKicks: String? = "",
        @Json(name = "sessionId")
        val sessionId: String? = null,
        @Json(name = "startTime")
        val startTime: String? = "",
        @Json(name = "date")
        val date: String? = ""
    ) : Parcelable
}
