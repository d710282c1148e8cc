/*
 * Holds one optional square thumbnail string. Moshi maps it from the "square_thumb" JSON key, and
 * Android can pass it between components as a Parcel holding that single string.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Thumbnail(
    @Json(name = "square_thumb")
    var squareThumb: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(squareThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Thumbnail> {
        override fun createFromParcel(parcel: Parcel): Thumbnail {
            // This single readString must mirror the single writeString in writeToParcel; a null
            // written there reads back as null.
            return Thumbnail(parcel.readString())
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }
}
