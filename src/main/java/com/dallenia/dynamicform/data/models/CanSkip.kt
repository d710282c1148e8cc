/*
 * Holds an optional title read from the JSON "title" field and carries it through a Parcel as a
 * single string. writeToParcel and createFromParcel must keep this one-field layout in step.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CanSkip(
    @Json(name = "title")
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CanSkip>{
        override fun createFromParcel(parcel: Parcel): CanSkip {
            return CanSkip(parcel.readString())
        }

        override fun newArray(size: Int): Array<CanSkip?> {
            return arrayOfNulls(size)
        }

    }
}
