/*
 * Holds one billing address with its contact details, every property nullable and defaulting to
 * null, and moves it both to and from JSON (through the @Json names) and between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: they must
 * handle the same fields in the same order. Each nullable Int or Boolean is stored as a presence
 * int, followed by its value only when present. CREATOR is the entry point Android calls to
 * rebuild instances from a Parcel.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BillingInformation(
    @Json(name = "address_id")
    var addressId: Int? = null,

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

    @Json(name = "country_code")
    var countryCode: String? = null,

    @Json(name = "iso_code")
    var isoCode: String? = null,

    @Json(name = "mobile_number")
    var mobileNumber: String? = null,

    @Json(name = "mobile_number_verified")
    var mobileNumberVerified: Boolean? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "email_verified")
    var emailVerified: Boolean? = null,

    @Json(name = "full_name")
    var fullName: String? = null,

    @Json(name = "sync_with_profile")
    var syncWithProfile: Boolean? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them. Kotlin evaluates arguments left
     * to right, so each flag readInt runs before its value readInt, and a 0 flag skips the value
     * read because nothing was written for it. A Boolean comes back true for any nonzero int, so
     * flag 1 then 0 yields false.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        addressId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no presence flag because Parcel.writeString records null itself and
        // readString returns null for it.
        parcel.writeString(address)
        parcel.writeString(subDistrict)
        parcel.writeString(postalCode)
        parcel.writeString(district)
        parcel.writeString(province)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeString(isoCode)
        parcel.writeString(mobileNumber)
        mobileNumberVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(email)
        emailVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(fullName)
        syncWithProfile?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1  else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this object by the name CREATOR. newArray only
     * allocates an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BillingInformation> {
        override fun createFromParcel(parcel: Parcel): BillingInformation {
            return BillingInformation(parcel)
        }

        override fun newArray(size: Int): Array<BillingInformation?> {
            return arrayOfNulls(size)
        }
    }
}
