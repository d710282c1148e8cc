/*
 * Holds one kid record read from JSON, where each snake_case key maps to a nullable property that
 * defaults to null, and lets the record travel in a Parcel. writeToParcel and createFromParcel
 * must handle the fields in the same order: dateOfDelivery, then kidId as a presence flag plus
 * value, then firstName, lastName, dob and gender.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KidConflictData(
    @Json(name = "date_of_delivery")
    val dateOfDelivery: String? = null,
    @Json(name = "kid_id")
    val kidId: Int? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "dob")
    val dob: String? = null,
    @Json(name = "gender")
    val gender: String? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfDelivery)
        // Presence flag followed by the value when kidId is set
        if (kidId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kidId)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dob)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<KidConflictData> {
        override fun createFromParcel(parcel: Parcel): KidConflictData {
            // The arguments are positional and must follow the write order; a flag of 0 gives a
            // null kidId and does not read a second int.
            return KidConflictData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KidConflictData?> {
            return arrayOfNulls(size)
        }
    }
}
