package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parcelable by hand. Each nullable Int and the nested button are preceded by a 0/1 flag, while
 * Strings rely on writeString/readString handling null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UserRoles(
    @Json(name = "id") val userRoleId: Int?,
    @Json(name = "tag") val userRoleTag: String?,
    @Json(name = "tag_color_code") val tagColorCode: String?,
    @Json(name = "name") val userRoleName: String?,
    @Json(name = "description") val roleDescription: String?,
    @Json(name = "order") val roleOrder: Int?,
    @Json(name = "button") val roleApplyButton: RoleButton?,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are needed.
     */
    override fun describeContents(): Int { return 0 }
    /**
     * Writes must happen in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a field breaks reading unless both sides change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userRoleId == null) {
            // if userRoleId is null, writing 0 to the parcel
            // so that we know the value is null
            // when we read it back
            parcel.writeInt(0)
        } else {
            // if userRoleId is not null, writing 1 to the parcel
            // so that we know the value is not null
            parcel.writeInt(1)
            parcel.writeInt(userRoleId)
        }
        parcel.writeString(userRoleTag)
        parcel.writeString(tagColorCode)
        parcel.writeString(userRoleName)
        parcel.writeString(roleDescription)
        if (roleOrder == null) {
            // if roleOrder is null, writing 0 to the parcel
            // so that we know the value is null
            // when we read it back
            parcel.writeInt(0)
        } else {
            // if roleOrder is not null, writing 1 to the parcel
            // so that we know the value is not null
            parcel.writeInt(1)
            parcel.writeInt(roleOrder)
        }
        if (roleApplyButton == null) {
            // if roleApplyButton is null, writing 0 to the parcel
            // so that we know the value is null
            // when we read it back
            parcel.writeInt(0)
        } else {
            // if roleApplyButton is not null, writing 1 to the parcel
            // so that we know the value is not null
            parcel.writeInt(1)
            // The button is written inline with no class name, so it is read back through
            // RoleButton.CREATOR directly rather than readParcelable.
            roleApplyButton.writeToParcel(parcel, flags)
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class RoleButton(
        @Json(name = "label") val buttonName: String?,
        @Json(name = "url") val buttonUrl: String?,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Label first, then url, matching the two readString calls in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonName)
            parcel.writeString(buttonUrl)
        }

        companion object CREATOR : Parcelable.Creator<RoleButton> {
            override fun createFromParcel(parcel: Parcel): RoleButton =
                RoleButton(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<RoleButton?> = arrayOfNulls(size)
        }
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so these reads follow the write order.
     * Each flag is read before its value.
     */
    companion object CREATOR : Parcelable.Creator<UserRoles> {
        // A leading 0 marks a null value, as written by writeToParcel
        override fun createFromParcel(parcel: Parcel): UserRoles = UserRoles(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) RoleButton.CREATOR.createFromParcel(parcel) else null)

        override fun newArray(size: Int): Array<UserRoles?> = arrayOfNulls(size)
    }
}
