/*
 * Holds a baby snippet card's measurements and labels, read from JSON through Moshi's generated
 * adapter. It also travels between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the eight fields in the same order. The two nullable ints each take
 * a flag slot before their value.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the defaults for absent keys, so days and month start at 0. A parcel, however, can
 * still give them null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class BabySnippetCardResponse(

    @Json(name = "snippets") var snippets: String? = null,
    @Json(name = "height") var height: String? = null,
    @Json(name = "weight") var weight: String? = null,
    @Json(name = "days") var days: Int?             = 0,
    @Json(name = "month") var month : Int?          = 0,
    @Json(name = "visible_age1") var visibleAge1   : String? = null,
    @Json(name = "visible_age2") var visibleAge2   : String? = null,
    @Json(name = "hc") var headCircumference  : String? = null
    ) : Parcelable {
    companion object {
        class SnippetCardResponseCreator : Parcelable.Creator<BabySnippetCardResponse> {
            override fun createFromParcel(parcel: Parcel): BabySnippetCardResponse {
                // Arguments follow the write order. For days = 5 the parcel holds 1 then 5, so the
                // flag read is 1 and the next readInt gives 5. For null the parcel holds only 0,
                // so the value comes back as null.
                return BabySnippetCardResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BabySnippetCardResponse?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<BabySnippetCardResponse> = SnippetCardResponseCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(snippets)
            writeString(height)
            writeString(weight)
            // Nullable ints are written as a presence flag followed by the value.
            if (days == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The non-null branch above makes the !! assertion hold here.
                writeInt(days!!)
            }
            if (month == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(month!!)
            }
            writeString(visibleAge1)
            writeString(visibleAge2)
            writeString(headCircumference)
        }
    }
}
