/*
 * Holds one key/value string pair that Moshi maps from JSON and that Android passes between
 * components as a Parcelable.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EventParam(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null
) : Parcelable {

    /**
     * Writes key and then value. createFromParcel reads them back in this same order, or the two
     * fields would swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventParam> {
        override fun createFromParcel(parcel: Parcel): EventParam {
            return EventParam(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<EventParam?> {
            return arrayOfNulls(size)
        }
    }

}
