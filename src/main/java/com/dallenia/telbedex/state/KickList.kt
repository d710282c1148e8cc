/*
 * Holds one recorded kick as a type string and a date-time string, both defaulting to empty,
 * parcelable and Moshi-serializable.
 */
package com.dallenia.telbedex.state

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class KickList(var kickType: String = "", var kickDateTime: String = "") : Parcelable {

}
