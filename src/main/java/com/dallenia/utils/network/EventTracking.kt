/*
 * Describes a tracking event with a key, a name, an apps_flyer flag that defaults to false and an
 * optional list of EventParam. Moshi maps the JSON names, and the Parcelable code copies the event
 * field by field.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EventTracking(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "apps_flyer")
    val trackOnAppsFlyer: Boolean? = false,
    @Json(name = "params")
    val eventParamList: List<EventParam>? = null
) : Parcelable {

    /**
     * The Parcel layout is key, name, a presence flag plus value for trackOnAppsFlyer, then a
     * presence flag, a count and each param written inline. createFromParcel reads in this same
     * order. A null list is written as a single 0. A two-item list is written as 1, 2 and then two
     * key/value string pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag.
        if (trackOnAppsFlyer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (trackOnAppsFlyer) 1 else 0)
        }
        if (eventParamList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(eventParamList.size)
            for (param in eventParamList) {
                param.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventTracking> {
        override fun createFromParcel(parcel: Parcel): EventTracking {
            val key = parcel.readString()
            val name = parcel.readString()
            // The second int is read only when the presence flag is nonzero, matching how the
            // writer handles this optional field.
            val trackOnAppsFlyer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var eventParamList: ArrayList<EventParam>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<EventParam>(size)
                repeat(size) {
                    list.add(EventParam.CREATOR.createFromParcel(parcel))
                }
                eventParamList = list
            }
            return EventTracking(key, name, trackOnAppsFlyer, eventParamList)
        }

        override fun newArray(size: Int): Array<EventTracking?> {
            return arrayOfNulls(size)
        }
    }

}
