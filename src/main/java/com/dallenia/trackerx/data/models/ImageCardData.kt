/*
 * Card data holding one image ratio string, which Moshi binds to image_ratio, with a hand-written
 * Parcelable that carries only that string.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ImageCardData(
    @Json(name = "image_ratio") var imageRatio: String? = "H,16:9"
) : BaseCardData<Any>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageCardData> = ImageCardDataCreator()
    }

    class ImageCardDataCreator : Parcelable.Creator<ImageCardData> {
        override fun createFromParcel(parcel: Parcel): ImageCardData {
            return ImageCardData(
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<ImageCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageRatio)
    }

}
