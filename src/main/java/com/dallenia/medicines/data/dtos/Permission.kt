/*
 * Holds one permission record of four required strings, read from and written to JSON through
 * Moshi and passed between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order (description, key, name, permission), or values land in the wrong
 * properties.
 */
package com.dallenia.medicines.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Permission(
    val description: String,
    val key: String,
    val name: String,
    val permission: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(permission)
    }

    /**
     * createFromParcel throws a NullPointerException through !! if any string read back is null,
     * because all four properties are non-null.
     */
    companion object CREATOR : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            return Permission(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
