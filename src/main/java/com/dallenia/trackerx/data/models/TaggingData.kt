package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing tagging data
 * @property title The title of the tagged content
 * @property tagsPath The tags path of the content
 * @property targetUrl The target URL for the tagged content
 */
@Keep
@JsonClass(generateAdapter = true)
data class TaggingData(
    @Json(name="title")
    var title: String? = null,
    @Json(name="tags_path")
    var tagsPath: String? = null,
    @Json(name="target_url")
    var targetUrl: String? = null,
): Parcelable{
    /**
     * No file descriptors are held, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in constructor order. createFromParcel reads in this same order, so the two must
     * stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(tagsPath)
        parcel.writeString(targetUrl)
    }

    /**
     * Named CREATOR so Android can find the creator as a static field when it unparcels this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<TaggingData> {
        override fun createFromParcel(parcel: Parcel): TaggingData {
            return TaggingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TaggingData?> {
            return arrayOfNulls(size)
        }
    }
}
