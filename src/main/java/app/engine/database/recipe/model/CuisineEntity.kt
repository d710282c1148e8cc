/*
 * Carries one cuisine's data and writes it to an Android Parcel as a long followed by six nullable
 * strings. CuisineEntityCreator reads them back in the same order.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

data class CuisineEntity(
    var _id: Long,
    val key: String?,
    val type: String?,
    val label: String?,
    val coverImage: String?,
    val thumbImage: String?,
    val totalCount: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CuisineEntity> = CuisineEntityCreator()

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel layout. The named arguments in createFromParcel are evaluated
        // in the order they are written, so that written order, not their names, decides which
        // string lands in each field.
        dest.writeLong(_id)
        dest.writeString(key)
        dest.writeString(type)
        dest.writeString(label)
        dest.writeString(coverImage)
        dest.writeString(thumbImage)
        dest.writeString(totalCount)
    }

    class CuisineEntityCreator : Parcelable.Creator<CuisineEntity> {
        override fun createFromParcel(source: Parcel): CuisineEntity {
            return CuisineEntity(
                _id = source.readLong(),
                key = source.readString(),
                type = source.readString(),
                label = source.readString(),
                coverImage = source.readString(),
                thumbImage = source.readString(),
                totalCount = source.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<CuisineEntity?> {
            return arrayOfNulls(size)
        }
    }
}
