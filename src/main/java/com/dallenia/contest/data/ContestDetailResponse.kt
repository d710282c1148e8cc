/*
 * A parcelable Moshi response that holds the model under the JSON key "contest". The model is null
 * when that key is absent.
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
data class ContestDetailResponse(
    @Json(name = "contest") val contestModel: ContestModel? = null
) : Parcelable
