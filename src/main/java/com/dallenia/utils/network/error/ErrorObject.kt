/*
 * Holds an error code and description that Moshi reads from the JSON keys "code" and
 * "description", and that Android can pass between components as a Parcel.
 */
package com.dallenia.utils.network.error

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ErrorObject(
    @Json(name = "code")
    val code: Int,
    @Json(name = "description")
    val description: String
): Parcelable {

    /**
     * Writes code before description, and createFromParcel reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorObject> {
        override fun createFromParcel(parcel: Parcel): ErrorObject {
            return ErrorObject(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ErrorObject?> {
            return arrayOfNulls(size)
        }
    }

}
