/*
 * Describes one phone-country choice: its key, label, ISO code and the allowed range for number
 * length. It carries these through JSON using the annotated keys and through Parcel.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CountryOption(
    @Json(name = "option_key")
    var optionKey: String? = null,
    @Json(name = "option_value")
    var optionValue: String? = null,
    @Json(name = "option_iso_code")
    var optionIsoCode: String?,
    @Json(name = "min_length")
    var minLength: Int = 7,
    @Json(name = "max_length")
    var maxLength: Int = 15
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(optionKey)
        out.writeString(optionValue)
        out.writeString(optionIsoCode)
        // Both lengths are always written, so the 7 and 15 defaults apply only when constructing
        // in Kotlin or when the JSON omits those keys. createFromParcel reads the five values back
        // in this same order.
        out.writeInt(minLength)
        out.writeInt(maxLength)
    }

    companion object CREATOR : Parcelable.Creator<CountryOption> {
        override fun createFromParcel(parcel: Parcel): CountryOption {
            return CountryOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<CountryOption?> {
            return arrayOfNulls(size)
        }
    }
}
