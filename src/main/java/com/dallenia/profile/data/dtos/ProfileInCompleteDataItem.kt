/*
 * Holds a type, title and image as three nullable strings, converted to JSON by its companion
 * adapter and passed between Android components as a Parcelable. The creator reads the strings in
 * the same order writeToParcel writes them.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProfileInCompleteDataItem(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "image")
    var image: String? = null
) : Parcelable {
    companion object {
        /**
         * Android looks up this static CREATOR field when rebuilding the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInCompleteDataItem> = ProfileInCompleteDataItemCreator()
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(image)
    }

    class ProfileInCompleteDataItemCreator : Parcelable.Creator<ProfileInCompleteDataItem> {
        override fun createFromParcel(parcel: Parcel): ProfileInCompleteDataItem {
            return ProfileInCompleteDataItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileInCompleteDataItem?> {
            return arrayOfNulls(size)
        }
    }

}
