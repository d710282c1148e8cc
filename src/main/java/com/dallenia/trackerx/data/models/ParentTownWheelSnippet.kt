/*
 * Holds one snippet record that Moshi reads from JSON through the generated adapter and that
 * Android components pass around as a Parcelable. The @Json names map snake_case keys such as
 * image_url and hc onto the properties, while date has no annotation, so its JSON key is its own
 * name. writeToParcel and CREATOR.createFromParcel must walk the eleven fields in the same order,
 * with strings and ints in the same slots, or values end up in the wrong properties.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownWheelSnippet(
    @Json(name = "snippets")
    var snippets: String? = null,
    @Json(name = "height")
    var height: String? = null,
    @Json(name = "weight")
    var weight: String? = null,
    @Json(name = "image_url")
    var imageUrl: String? = null,
    @Json(name = "days")
    var daysCount: String? = null,
    @Json(name = "visible_age1")
    var visibleAge1: String? = null,
    @Json(name = "visible_age2")
    var visibleAge2: String = "",
    @Json(name = "hc")
    var headCircumference: String = "",
    @Json(name = "week")
    var week: Int = 0,
    var date: String? = null,
    @Json(name = "month")
    var month: Int = 0,
) : Parcelable {

    /**
     * Writes fields in constructor order: six nullable strings, then visibleAge2,
     * headCircumference, week, date and month. Any reordering here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(snippets)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(imageUrl)
        parcel.writeString(daysCount)
        parcel.writeString(visibleAge1)
        parcel.writeString(visibleAge2)
        parcel.writeString(headCircumference)
        parcel.writeInt(week)
        parcel.writeString(date)
        parcel.writeInt(month)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentTownWheelSnippet> {
            // Reads fields back in exactly the order writeToParcel wrote them. The two !! calls
            // rely on visibleAge2 and headCircumference being non-null Strings when they were
            // written.
            override fun createFromParcel(parcel: Parcel): ParentTownWheelSnippet {
                return ParentTownWheelSnippet(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ParentTownWheelSnippet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
