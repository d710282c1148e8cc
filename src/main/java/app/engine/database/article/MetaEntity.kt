/*
 * Carries article metadata through a Parcel as three nullable strings with the read-time int
 * placed between them. The fields are written and read back in one fixed order.
 */
package app.engine.database.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MetaEntity(
    val language: String?,
    val blockingPopupType: String?,
    var readTime: Int = 0,
    val activeUser: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(language)
        out.writeString(blockingPopupType)
        // readTime sits between the second and third strings. MetaParcelCreator calls readInt in
        // this same slot, so reordering either side shifts every field after it.
        out.writeInt(readTime)
        out.writeString(activeUser)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MetaEntity> = MetaParcelCreator()
    }

    class MetaParcelCreator : Parcelable.Creator<MetaEntity> {
        override fun createFromParcel(parcel: Parcel) =
            MetaEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        override fun newArray(size: Int): Array<MetaEntity?> = arrayOfNulls(size)
    }
}
