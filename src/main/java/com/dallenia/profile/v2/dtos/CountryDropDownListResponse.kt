/*
 * Holds one drop-down definition (a key, a label and a list of country options) that Moshi reads
 * from JSON and that can pass through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field for field, and the list elements are nested inline
 * using CountryOptionKeyValue's own parcel methods.
 */
package com.dallenia.profile.v2.dtos

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@SuppressLint("ParcelCreator")
data class CountryDropDownListResponse(

    @Json(name = "key") val key: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "value") var valueList: List<CountryOptionKeyValue>? = null
) : Parcelable {

    /**
     * Elements carry no type marker, so the reader must rebuild each one as CountryOptionKeyValue,
     * in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        val valueList = this.valueList
        // Presence flag, then the size and each element
        if (valueList == null) {
            // A null list writes only 0, while an empty list writes 1 and then size 0, so the two
            // stay distinct after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueList.size)
            for (value in valueList) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryDropDownListResponse> {
        override fun createFromParcel(parcel: Parcel): CountryDropDownListResponse {
            val key = parcel.readString()
            val label = parcel.readString()
            val valueList: ArrayList<CountryOptionKeyValue>?
            if (parcel.readInt() == 0) {
                valueList = null
            } else {
                val size = parcel.readInt()
                valueList = ArrayList(size)
                for (i in 0 until size) {
                    valueList.add(CountryOptionKeyValue.CREATOR.createFromParcel(parcel))
                }
            }
            return CountryDropDownListResponse(key, label, valueList)
        }

        override fun newArray(size: Int): Array<CountryDropDownListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
