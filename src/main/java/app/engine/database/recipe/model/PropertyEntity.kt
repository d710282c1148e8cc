/*
 * Holds a recipe property as three nullable strings and parcels them as key, label and icon, and
 * CREATOR reads them back in that order. @Keep keeps the class from being removed or renamed by
 * code shrinking, and data-class equality compares all three fields.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PropertyEntity(
    val key: String? = null,
    val label: String? = null,
    val icon: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PropertyEntity> {
        override fun createFromParcel(parcel: Parcel): PropertyEntity {
            return PropertyEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PropertyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
