/*
 * Groups an optional default string, a list of GallerySubType entries and an optional section
 * title, which are read from JSON by name and can be written into an Android Parcel. The list is
 * written as its size followed by each entry in turn, and createFromParcel reads them back in the
 * same order.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class Config(
    @Json(name = "default") var default: String? = null,
    @Json(name = "gallery_types") var gallerySubType: ArrayList<GallerySubType> = arrayListOf(),
    @Json(name = "section_title") var sectionTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(default)
        parcel.writeInt(gallerySubType.size)
        gallerySubType.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sectionTitle)
    }

    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            val default = parcel.readString()
            // This size decides how many entries are read next, so an empty list writes 0 and none
            // are read back.
            val size = parcel.readInt()
            val list = ArrayList<GallerySubType>(size)
            for (i in 0 until size) {
                list.add(GallerySubType.CREATOR.createFromParcel(parcel))
            }
            val sectionTitle = parcel.readString()
            return Config(default, list, sectionTitle)
        }

        override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
    }

}
