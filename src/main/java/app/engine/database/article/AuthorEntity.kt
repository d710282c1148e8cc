/*
 * Holds an article author's fields and flattens them into an Android Parcel, carrying the nested
 * thumbnail inline. writeToParcel and AuthorParcelCreator must handle the fields in the same
 * order, or every later field is misread.
 */
package app.engine.database.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AuthorEntity(
    var id: String? = null,
    var displayName: String? = null,
    var niceName: String? = null,
    var image: String? = null,
    var thumbnail: ThumbnailEntity? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(displayName)
        out.writeString(niceName)
        out.writeString(image)
        // An int marker comes before the optional thumbnail. A 0 means it is absent, and a 1 means
        // its string follows, so the reader knows whether to parse one.
        if (thumbnail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            thumbnail!!.writeToParcel(out, flags)
        }
    }

    class AuthorParcelCreator : Parcelable.Creator<AuthorEntity> {
        override fun createFromParcel(parcel: Parcel): AuthorEntity {
            // Reads the four strings back in write order, then the marker. Any nonzero marker
            // makes it parse a thumbnail.
            return AuthorEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ThumbnailEntity.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<AuthorEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AuthorEntity> = AuthorParcelCreator()
    }
}
