/*
 * Carries one cuisine's display data and writes it to an Android Parcel as a long followed by five
 * nullable strings, which CuisineInfoEntityCreator reads back in the same order.
 */
package app.engine.database.recipe.model

import android.os.Parcel
import android.os.Parcelable

data class CuisineInfoEntity(
    val _id: Long,

    var thumbImage: String?,

    var label: String?,

    var key: String?,

    var coverImage: String?,

    var totalCount: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CuisineInfoEntity> = CuisineInfoEntityCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // thumbImage comes before label here, while CuisineEntity writes key and type first. The
        // two classes therefore use different layouts, and one cannot read a parcel written by the
        // other.
        dest.writeLong(_id)
        dest.writeString(thumbImage)
        dest.writeString(label)
        dest.writeString(key)
        dest.writeString(coverImage)
        dest.writeString(totalCount)
    }

    class CuisineInfoEntityCreator : Parcelable.Creator<CuisineInfoEntity> {
        override fun createFromParcel(source: Parcel): CuisineInfoEntity {
            // The named arguments are evaluated top to bottom, so this listing must match the
            // write order in writeToParcel.
            return CuisineInfoEntity(
                _id = source.readLong(),
                thumbImage = source.readString(),
                label = source.readString(),
                key = source.readString(),
                coverImage = source.readString(),
                totalCount = source.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested length.
         */
        override fun newArray(size: Int): Array<CuisineInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
