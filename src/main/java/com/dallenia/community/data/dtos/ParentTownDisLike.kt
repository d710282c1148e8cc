/*
 * Holds a dislike count and a disliked flag that Moshi can decode from JSON and Android can pass
 * as a Parcelable.
 */
package com.dallenia.community.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ParentTownDisLike(
    var count: Int = 0,
    var disliked: Boolean = false
) :
    Parcelable
