/*
 * Carries the area code, sub-district, city, state and country for a pin code. It is read from
 * JSON under snake_case names and passed between components in an Android Parcel. Every field
 * defaults to null, and the parcel holds just the five strings in declaration order.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PinCodeInformation(
    @Json(name = "area_code")
    var areaCode: String? = null,
    @Json(name = "sub_district")
    var subDistrict: String? = null,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "state")
    var state: String? = null,
    @Json(name = "country")
    var country: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(subDistrict)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<PinCodeInformation> {
        /**
         * Reads positionally, so the read order must match both writeToParcel and the
         * constructor's parameter order.
         */
        override fun createFromParcel(parcel: Parcel): PinCodeInformation {
            return PinCodeInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PinCodeInformation?> {
            return arrayOfNulls(size)
        }
    }
}
