/*
 * Writes and reads an expert filter as id, type, title and isDefault, always in that order, with
 * createFromParcel reading them back into the matching constructor parameters.
 */
package app.engine.database.tools

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ExpertFiltersEntity  (
    var _id: Int,
    var type: String? = null,
    var title: String? = null,
    var isDefault: Int = 0
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeString(type)
        parcel.writeString(title)
        // isDefault is non-nullable, so it is written with no presence flag and is read back
        // directly.
        parcel.writeInt(isDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpertFiltersEntity> {
        override fun createFromParcel(parcel: Parcel): ExpertFiltersEntity {
            return ExpertFiltersEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ExpertFiltersEntity?> {
            return arrayOfNulls(size)
        }
    }
}
