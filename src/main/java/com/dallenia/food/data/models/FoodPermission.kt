/*
 * Holds one permission entry that a Moshi adapter reads from JSON and that Android components pass
 * around as a Parcelable. writeToParcel and CREATOR must handle the five fields in the same order.
 */
package com.dallenia.food.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FoodPermission(
    @Json(name = "key")
    val key: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "permission")
    val permission: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "badge")
    var badge: Int = 0
) : Parcelable {

    /**
     * Writes key, name, permission, description, then badge. createFromParcel reads them back in
     * exactly this order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeString(name)
        writeString(permission)
        writeString(description)
        writeInt(badge)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodPermission> = object : Parcelable.Creator<FoodPermission> {
            override fun createFromParcel(source: Parcel): FoodPermission = FoodPermission(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<FoodPermission?> = arrayOfNulls(size)
        }
    }
}
