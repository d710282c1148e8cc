/*
 * A medicine read from JSON through the adapter Moshi generates, and made Parcelable by hand so it
 * can travel in a Bundle or Intent. writeToParcel and createFromParcel must agree field by field,
 * in the same order and with the same types.
 */
package com.dallenia.medicines.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Medicine(
    val description: String,
    val id: Int,
    val name: String,
    val otc: Int,
    val permissions: List<Permission>,
    val prescription: Int,
    val share_url: String,
    val side_effects: String,
    val caution: String?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(otc)
        parcel.writeTypedList(permissions)
        parcel.writeInt(prescription)
        parcel.writeString(share_url)
        parcel.writeString(side_effects)
        parcel.writeString(caution)
    }

    companion object CREATOR : Parcelable.Creator<Medicine> {
        override fun createFromParcel(parcel: Parcel): Medicine {
            // The !! calls throw if description, name, share_url or side_effects was written as
            // null; only caution is read as nullable. Permissions are rebuilt through
            // Permission.CREATOR.
            return Medicine(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createTypedArrayList(Permission.CREATOR)!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Medicine?> {
            return arrayOfNulls(size)
        }
    }
}
