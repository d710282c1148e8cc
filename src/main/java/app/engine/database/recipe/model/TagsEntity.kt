/*
 * Holds a tag's label, key, type and two color strings and parcels all five in that order with no
 * flags. CREATOR reads them back by name.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TagsEntity(
    val label: String? = null,
    val key: String? = "",
    val type: String? = "",
    val bgColor: String? = null,
    val txtColor: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(bgColor)
        parcel.writeString(txtColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagsEntity> {
        override fun createFromParcel(parcel: Parcel): TagsEntity {
            // Every field is passed explicitly, so the constructor defaults never apply on this
            // path, and a null written for key or type reads back as null.
            return TagsEntity(
                label = parcel.readString(),
                key = parcel.readString(),
                type = parcel.readString(),
                bgColor = parcel.readString(),
                txtColor = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
