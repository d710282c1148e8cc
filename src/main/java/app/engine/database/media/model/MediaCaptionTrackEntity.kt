/*
 * Holds a caption track's file, kind and label strings and lets it cross an Android Parcel. The
 * three strings are written in a fixed order that ParcelCreator reads back in the same order.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MediaCaptionTrackEntity(
    var file: String? = "",
    var kind: String? = "",
    var trackLabel: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(file)
            writeString(kind)
            writeString(trackLabel)
        }
    }
    class ParcelCreator : Parcelable.Creator<MediaCaptionTrackEntity> {
        /**
         * Reads the strings in the same order writeToParcel wrote them. Reordering either side
         * swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel): MediaCaptionTrackEntity {
            return MediaCaptionTrackEntity(
                file = parcel.readString(),
                kind = parcel.readString(),
                trackLabel = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MediaCaptionTrackEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaCaptionTrackEntity> = ParcelCreator()
    }
}
