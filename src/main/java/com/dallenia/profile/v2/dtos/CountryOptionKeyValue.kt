/*
 * Describes one country option, with a key, a value, an ISO code and a length range, which Moshi
 * reads from JSON and which can pass through Parcels. Every property has a default, and the parcel
 * form is a fixed run of three strings and then two ints, with no size or presence marker.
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
data class CountryOptionKeyValue(@Json(name = "option_key") var optionKey: String? = null, @Json(name = "option_value") var optionValue: String? = null, @Json(name = "option_iso_code") var optionIsoCode: String? = "in", @Json(name = "min_length") var minLength: Int = 1, @Json(name = "max_length") var maxLength: Int = 12):Parcelable{

    /**
     * This order is the parcel format; createFromParcel and the list code in
     * CountryDropDownListResponse both depend on it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionKey)
        parcel.writeString(optionValue)
        parcel.writeString(optionIsoCode)
        parcel.writeInt(minLength)
        parcel.writeInt(maxLength)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryOptionKeyValue> {
        override fun createFromParcel(parcel: Parcel): CountryOptionKeyValue {
            // All five arguments are passed, so the defaults never apply here: a null ISO code
            // stays null instead of becoming "in".
            return CountryOptionKeyValue(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CountryOptionKeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
