/*
 * Holds one media rendition: a URL, its width and height, a preview string, a size and an optional
 * duration. A generated Moshi adapter reads it from JSON, with the dimension array under the key
 * "dims", and it travels between Android components as a Parcelable. equals and hashCode compare
 * the array by content. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because the parcel carries no field names.
 */
package com.alrato.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Media(
    var url: String,
    @Json(name = "dims")
    var dimensions: IntArray,
    var preview: String,
    var size: Int,
    var duration: Float?
) : Parcelable {

    /**
     * Width and height are taken only from an array of exactly two entries; any other length gives
     * -1.
     */
    fun getWidth(): Int = if (dimensions?.size == 2) dimensions?.get(0) ?: -1 else -1
    fun getHeight(): Int = if (dimensions?.size == 2) dimensions?.get(1) ?: -1 else -1

    fun getAspectRatio(): Float {
        val w = getWidth()
        val h = getHeight()

        // For 640 by 360 the ratio is 1.777, which is inside the range and is returned; a height
        // of 0 with a positive width gives infinity, which falls outside the range and yields
        // 1.778.
        val aspectRatio = w.toFloat() / h.toFloat()
        // Out-of-range or invalid ratios fall back to roughly 16:9
        return if (aspectRatio in 0.01.toFloat()..5.01.toFloat()) {
            aspectRatio
        } else {
            1.778.toFloat()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Media

        if (url != other.url) return false
        // The array is compared by content here, since a data class would otherwise compare the
        // array reference.
        if (!dimensions.contentEquals(other.dimensions)) return false
        if (preview != other.preview) return false
        if (size != other.size) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + dimensions.contentHashCode()
        result = 31 * result + preview.hashCode()
        result = 31 * result + size
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeIntArray(dimensions)
        parcel.writeString(preview)
        parcel.writeInt(size)
        // A Parcel float cannot hold null, so a 0 or 1 flag written first records whether a
        // duration follows.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(duration!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Fields are read in the order writeToParcel wrote them, and the !! calls throw if a
            // string was written as null.
            return Media(
                parcel.readString()!!,
                parcel.createIntArray()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

}
