/*
 * Holds one activity record that Moshi decodes from JSON and that Android components pass around
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order. A 0/1 presence flag comes before each nullable Int, before the permission list and before
 * each list element. Any field that is added or moved must therefore change on both sides
 * together.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class that the generated adapter and
 * CREATOR construct.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ActivityEntity(
        @Json(name = "category_id")
        val categoryId: Int?,
        @Json(name = "category_name")
        val categoryName: String?,
        @Json(name = "id")
        val id: Int?,
        @Json(name = "image")
        val image: String?,
        @Json(name = "name")
        val name: String?,
        @Json(name = "nutrition")
        val nutrition: String?,
        @Json(name = "permissions")
        val permissionEntities: List<PermissionEntity?>?,
        @Json(name = "thumbnail")
        val thumbnail: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Int is written as a flag and then the value: a categoryId of 5 writes 1 then 5,
     * and null writes only 0. Strings rely on writeString accepting null. Permissions are written
     * as a flag, then the size, then for each element a flag followed by that element's own
     * writeToParcel output.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(categoryName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(nutrition)
        if (permissionEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permissionEntities.size)
            for (element in permissionEntities) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityEntity> {
            // Kotlin evaluates arguments left to right, so each readInt and readString here
            // consumes the parcel in exactly the order writeToParcel produced. Any nonzero flag
            // counts as present.
            override fun createFromParcel(parcel: Parcel) = ActivityEntity(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                        ArrayList<PermissionEntity?>(size).apply {
                            repeat(size) {
                                // Each element is decoded by PermissionEntity.CREATOR, which must
                                // consume exactly what PermissionEntity.writeToParcel wrote, or
                                // every later field, thumbnail included, reads from the wrong
                                // position.
                                add(if (parcel.readInt() == 0) null else PermissionEntity.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }, parcel.readString())

            // Parcelable.Creator requires this to build typed arrays of the given size, with every
            // slot null.
            override fun newArray(size: Int) = arrayOfNulls<ActivityEntity>(size)
        }
    }

}
