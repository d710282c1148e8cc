/*
 * Holds the optional actions count read from the JSON key "actions"; Moshi uses
 * ArticleFollowResponseJsonAdapter for it, and Android can parcel it.
 */
package com.dallenia.articles.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ArticleFollowResponse(
    @Json(name = "actions")
    var actions: Int? = null

) : Parcelable
