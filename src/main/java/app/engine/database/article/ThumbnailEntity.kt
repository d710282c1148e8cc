/*
 * Holds one nullable square-thumbnail string and parcels it as a single string. AuthorEntity
 * writes and reads it inline, after its own presence marker.
 */
package app.engine.database.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ThumbnailEntity(
    var squareThumb: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(squareThumb)
    }

    class ThumbnailParcelCreator : Parcelable.Creator<ThumbnailEntity> {
        /**
         * Consumes exactly one string, which matches what writeToParcel emits.
         */
        override fun createFromParcel(parcel: Parcel): ThumbnailEntity =
            ThumbnailEntity(parcel.readString())

        override fun newArray(size: Int): Array<ThumbnailEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailEntity> = ThumbnailParcelCreator()
    }

}
