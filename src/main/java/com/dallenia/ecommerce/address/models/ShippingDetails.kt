/*
 * Holds one shipping address as a mutable model that Moshi maps from snake_case JSON keys and that
 * Android can pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must write and read the same values in the same order: a presence flag and the address id, then
 * the thirteen strings from addressType to isDefault. isSelected is outside the constructor, so
 * the parcel does not carry it and a rebuilt copy starts at false.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShippingDetails(
    @Json(name = "address_id")
    var addressId: Int? = null,
    @Json(name = "address_type")
    var addressType: String? = null,
    @Json(name = "address_field")
    var address: String? = null,
    @Json(name = "sub_district")
    var subDistrict: String? = null,
    @Json(name = "postal_code")
    var postalCode: String? = null,
    @Json(name = "district")
    var district: String? = null,
    @Json(name = "province")
    var province: String? = null,
    @Json(name = "country")
    var country: String? = null,
    @Json(name = "mobile_number")
    var mobileNumber: String? = null,
    @Json(name = "country_code")
    var countryCode: String? = null,
    @Json(name = "iso_code")
    var isoCode: String? = null,
    @Json(name = "full_name")
    var fullName: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "is_default")
    var isDefault: String? = null
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode, copy
     * and toString ignore it; it starts false.
     */
    var isSelected: Boolean = false

    companion object CREATOR : Parcelable.Creator<ShippingDetails> {
        override fun createFromParcel(parcel: Parcel): ShippingDetails {
            return ShippingDetails(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShippingDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A presence flag precedes the nullable address id
            val id = addressId
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            // The strings must stay in constructor order because createFromParcel passes them
            // positionally, so a new field has to be added at the same position on both sides.
            writeString(addressType)
            writeString(address)
            writeString(subDistrict)
            writeString(postalCode)
            writeString(district)
            writeString(province)
            writeString(country)
            writeString(mobileNumber)
            writeString(countryCode)
            writeString(isoCode)
            writeString(fullName)
            writeString(email)
            writeString(isDefault)
        }
    }

}
