/*
 * Holds a user's profile as decoded from JSON by a generated Moshi adapter and lets Android pass
 * it between components as a Parcelable. Both Moshi and the private Parcel constructor go through
 * the primary constructor, so the init block always runs and fills the four verified* properties
 * from each contact value and its flag. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same presence markers; adding, removing or reordering a
 * field means changing both together.
 */
package com.dallenia.profile.v2.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProfileDataResponse(
    @Json(name = "fullname")
    var fullName: String? = null,
    @Json(name = "selected_gender")
    var selectedGender: OptionKeyValue? = null,
    @Json(name = "dob")
    var dob: String? = null,
    @Json(name = "selected_country")
    var selectedCountry: OptionKeyValue? = null,
    @Json(name = "selected_language")
    var selectedLanguage: OptionKeyValue? = null,
    @Json(name = "tnc")
    var tnc: Boolean? = false,
    @Json(name = "primary_email")
    var primaryEmail: String? = null,
    @Json(name = "is_primary_email_verified")
    var isPrimaryEmailVerified: Boolean? = false,
    @Json(name = "secondary_email")
    var secondaryEmail: String? = null,
    @Json(name = "is_secondary_email_verified")
    var isSecondaryEmailVerified: Boolean? = false,
    @Json(name = "primary_phone")
    var primaryPhone: String? = null,
    @Json(name = "selected_primary_phone_country_code")
    var selectedPrimaryPhoneCountryCode: CountryOptionKeyValue? = null,
    @Json(name = "is_primary_phone_verified")
    var isPrimaryPhoneVerified: Boolean? = false,
    @Json(name = "secondary_phone")
    var secondaryPhone: String? = null,
    @Json(name = "selected_secondary_phone_country_code")
    var selectedSecondaryPhoneCountryCode: CountryOptionKeyValue? = null,
    @Json(name = "is_secondary_phone_verified")
    var isSecondaryPhoneVerified: Boolean? = false,
    @Json(name = "selected_country_iso")
    var selectedCountryIso: OptionKeyValue? = null,
    @Json(name = "origin")
    var origin: String? = null,
    @Json(name = "house_flat")
    var houseFlat: String? = null,
    @Json(name = "appartment_road_area")
    var apartmentRoadArea: String? = null,
    @Json(name = "selected_areacode")
    var selectedAreaCode: String? = null,
    @Json(name = "city_state_country")
    var selectedCityStateCountry: String? = null,
    @Json(name = "profile_picture")
    var profilePicture: String? = null,
    @Json(name = "short_bio")
    var shortBio: String? = null,
    @Json(name = "selected_maritial_status")
    var selectedMaritalStatus: OptionKeyValue? = null,
    @Json(name = "selected_highest_education")
    var selectedHighestEducation: OptionKeyValue? = null,
    @Json(name = "selected_working_status")
    var selectedWorkingStatus: OptionKeyValue? = null
) : Parcelable {
    // These are declared in the class body, so data-class equals, hashCode, toString and copy
    // parameters ignore them. They are never written to the Parcel and are rebuilt by init
    // whenever an instance is constructed.
    var verifiedPrimaryEmail: String? = null
    var verifiedSecondaryEmail: String? = null
    var verifiedPrimaryPhone: String? = null
    var verifiedSecondaryPhone: String? = null

    // This block runs once per construction. Later assignments to primaryEmail or
    // isPrimaryEmailVerified do not update the derived values unless a new instance is made, for
    // example with copy().
    init {
        this.verifiedPrimaryEmail = if (this.isPrimaryEmailVerified == true) {
            this.primaryEmail
        } else {
            null
        }

        this.verifiedSecondaryEmail = if (this.isSecondaryEmailVerified == true) {
            this.secondaryEmail
        } else {
            null
        }

        this.verifiedPrimaryPhone = if (this.isPrimaryPhoneVerified == true) {
            this.primaryPhone
        } else {
            null
        }

        this.verifiedSecondaryPhone = if (this.isSecondaryPhoneVerified == true) {
            this.secondaryPhone
        } else {
            null
        }
    }

    // Arguments are read strictly in writeToParcel's order and map positionally onto the primary
    // constructor. Each nested option is read only after its presence int is nonzero. Each
    // nullable Boolean reads a marker first and reads a second int only when the marker is
    // nonzero, so a null consumes one int and a value consumes two.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { CountryOptionKeyValue.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let { CountryOptionKeyValue.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { OptionKeyValue.CREATOR.createFromParcel(parcel) }
    )

    // flags is passed unchanged to the nested OptionKeyValue and CountryOptionKeyValue writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        selectedGender?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(dob)
        selectedCountry?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        selectedLanguage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // A nullable Boolean is stored as a presence marker followed by the value. true is written
        // as 1,1, false as 1,0 and null as a single 0, which the constructor's conditional second
        // read expects.
        tnc?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(primaryEmail)
        isPrimaryEmailVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(secondaryEmail)
        isSecondaryEmailVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(primaryPhone)
        selectedPrimaryPhoneCountryCode?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        isPrimaryPhoneVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(secondaryPhone)
        selectedSecondaryPhoneCountryCode?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        isSecondaryPhoneVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // selectedCountryIso is written here, after the secondary phone block and before origin.
        // That matches its position among the constructor parameters, not its position near
        // selectedCountry.
        selectedCountryIso?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // writeString accepts null, so these plain strings need no separate presence marker.
        parcel.writeString(origin)
        parcel.writeString(houseFlat)
        parcel.writeString(apartmentRoadArea)
        parcel.writeString(selectedAreaCode)
        parcel.writeString(selectedCityStateCountry)
        parcel.writeString(profilePicture)
        parcel.writeString(shortBio)
        // Each nested option writes 1 before its own contents and 0 when it is null. The reader
        // creates an option only after it reads a nonzero marker.
        selectedMaritalStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        selectedHighestEducation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        selectedWorkingStatus?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the Parcelable creator through a static field named CREATOR. @JvmField
    // exposes the companion property as that field instead of a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDataResponse> = object : Parcelable.Creator<ProfileDataResponse> {
            // Delegates to the private constructor, which consumes the parcel from its current
            // position.
            override fun createFromParcel(parcel: Parcel): ProfileDataResponse { return ProfileDataResponse(parcel) }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<ProfileDataResponse?> { return arrayOfNulls(size) }
        }
    }
}
