/*
 * Holds one home collection row and lets it pass between Android components as a Parcel.
 * writeToParcel writes all eleven properties in declaration order, and createFromParcel reads them
 * back in the same order. Adding, removing or moving a property therefore requires changing both
 * methods together.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeCollectionEntity(
    var _id: Long,
    var id: String,
    var title: String? = null,
    var image: String? = null,
    var mediaType: String? = null,
    var type: String,
    var colorCode: String? = null,
    var subTitle: String? = null,
    var time: Long,
    val isCollection: Int,
    var page: Int = -1,
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCollectionEntity> =
            object : Parcelable.Creator<HomeCollectionEntity> {
                // id and type are read with !!, which holds for parcels produced by writeToParcel.
                // page is always read from the parcel, so the -1 default never applies on this
                // path.
                override fun createFromParcel(parcel: Parcel) = HomeCollectionEntity(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<HomeCollectionEntity?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(_id)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(mediaType)
        parcel.writeString(type)
        parcel.writeString(colorCode)
        parcel.writeString(subTitle)
        parcel.writeLong(time)
        parcel.writeInt(isCollection)
        parcel.writeInt(page)
    }
}
