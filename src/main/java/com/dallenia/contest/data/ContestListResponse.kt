/*
 * A parcelable Moshi response that carries the list under the JSON key "contests". The list is
 * null when that key is absent or null.
 */
package com.dallenia.contest.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ContestListResponse(
    @Json(name = "contests") var contestList: List<ContestModel>? = null
) : Parcelable
