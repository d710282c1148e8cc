/*
 * Holds two optional integers read from JSON under snake_case keys and lets them travel inside
 * Android Parcels. writeToParcel and CREATOR must handle the flags and values in the same order.
 */
package com.fenrero.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserInfo(
    @Json(name = "admin_role") val adminRole: Int? = null,
    @Json(name = "account_type") val accountType: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (adminRole == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(adminRole)
        }
        if (accountType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(accountType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel) = UserInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserInfo?>(size)
        }
    }
}
