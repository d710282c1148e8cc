/*
 * Holds the five optional strings of a task-completed reply. Moshi fills it from JSON using the
 * @Json names, and Android components pass it around as a Parcelable. Every field defaults to
 * null, so a reply missing any key still builds. Parceling writes the fields in one fixed order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TaskCompletedResponse(
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "icon_image")
    var iconImage: String? = null,
    @Json(name = "icon_label")
    var iconLabel: String? = null,
    @Json(name = "button_label")
    var buttonLabel: String? = null,
    @Json(name = "button_target")
    var buttonTarget: String? = null
) : Parcelable {
    /**
     * Reads the five strings by position, so the order must match writeToParcel or values land in
     * the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(iconImage)
        parcel.writeString(iconLabel)
        parcel.writeString(buttonLabel)
        parcel.writeString(buttonTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskCompletedResponse> {
        override fun createFromParcel(parcel: Parcel): TaskCompletedResponse {
            return TaskCompletedResponse(parcel)
        }

        override fun newArray(size: Int): Array<TaskCompletedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
