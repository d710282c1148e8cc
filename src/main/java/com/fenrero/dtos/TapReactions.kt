/*
 * Holds one tap reaction's key, image URL and name, which Moshi's generated adapter reads from
 * JSON and which Android components pass to each other as a Parcelable.
 */
package com.fenrero.dtos

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TapReactions(
    @Json(name = "key")
    val reactionKey: String?,
    @Json(name = "image_url")
    val reactionImage: String?,
    @Json(name = "name")
    val reactionName: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; a parcel carries no names,
     * so the two orders must match.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reactionKey)
        parcel.writeString(reactionImage)
        parcel.writeString(reactionName)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TapReactions> = TapReactionsCreator()

        class TapReactionsCreator : Parcelable.Creator<TapReactions> {
            override fun createFromParcel(source: Parcel): TapReactions {
                return TapReactions(source)
            }

            override fun newArray(size: Int): Array<TapReactions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
