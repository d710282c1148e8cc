/*
 * Holds a tag's required key and optional label so it can be read from JSON through Moshi and
 * passed between Android components as a Parcelable, with both fields written and read back in a
 * fixed order.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaTagEntity(
    @Json(name = "key") var key: String,
    @Json(name = "label") var label: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(label)
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, key then label; the
     * non-null assertion throws if the key slot holds null.
     */
    class MediaTagCreator : Parcelable.Creator<MediaTagEntity> {
        override fun createFromParcel(parcel: Parcel): MediaTagEntity {
            return MediaTagEntity(
                key = parcel.readString()!!,
                label = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaTagEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaTagEntity> = MediaTagCreator()
    }
}
