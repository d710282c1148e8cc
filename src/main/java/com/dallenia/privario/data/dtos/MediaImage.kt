/*
 * Describes an image by id, Uri and optional file details, and can be both JSON-serialized and
 * passed in a Parcel. writeToParcel and CREATOR must handle fields in the same order, encoding
 * each nullable Long as an int presence flag followed by the value only when present.
 */
package com.dallenia.privario.data.dtos

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaImage(
    val id:Long,
    val uri:Uri,
    val path: String?=null,
    val size:Long?=null,
    val mimeType: String?=null,
    val width:Long?=null,
    val height:Long?=null
):Parcelable{
    /**
     * Order is id, uri, path, size flag and size, mimeType, width flag and width, height flag and
     * height; createFromParcel reads in exactly this sequence, so any change must be made in both
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri,flags)
        parcel.writeString(path)

        // Example: size = null writes only 0, and the reader sees 0 and skips readLong; size =
        // 2048 writes 1 then 2048.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(size!!)
        }

        parcel.writeString(mimeType)
        if(width == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(width!!)
        }

        if(height == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(height!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaImage> {
            override fun createFromParcel(parcel: Parcel) = MediaImage(
                parcel.readLong(),
                parcel.readParcelable(MediaImage::class.java.classLoader)!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readLong(),
                if(parcel.readInt()==0)null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<MediaImage?>(size)
        }
    }
}
