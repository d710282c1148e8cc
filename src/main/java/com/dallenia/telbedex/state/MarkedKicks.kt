/*
 * Holds one marked kick position as x and y floats, both defaulting to zero, parcelable and
 * Moshi-serializable.
 */
package com.dallenia.telbedex.state

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class MarkedKicks(var xValue: Float = 0.0f, var yValue: Float = 0.0f) : Parcelable
