/*
 * Article metadata decoded by Moshi and parcelled by hand. writeToParcel and createFromParcel must
 * handle the four fields in the same order, or values shift into the wrong properties.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "language")
    var language: String? = null,
    @Json(name = "blocking_popup_type")
    var blockingPopupType: String? = null,
    @Json(name = "read_time")
    var readTime: Int = 0,
    @Json(name = "active_user")
    var activeUser: String? = null
) : Parcelable {
    /**
     * Same order as MetaEntity: language, blockingPopupType, readTime, activeUser. createFromParcel
     * reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(blockingPopupType)
        // readTime is a non-null Int written with writeInt. When read_time is missing from the
        // JSON, the generated adapter uses the default 0.
        parcel.writeInt(readTime)
        parcel.writeString(activeUser)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        /**
         * The constructor arguments are positional, so this order must match the parcel order.
         */
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
