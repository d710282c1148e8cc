/*
 * Holds one gallery response: its gallery items, week, stage, section title, total, sub-types and
 * the selected sub-type. It serves both as a Moshi JSON model and as an Android Parcelable.
 * writeToParcel and GalleryResponseCreator must read and write the same fields in the same order,
 * because a parcel carries no names.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GalleryResponse(
        @Json(name = "gallery")
        var gallery: List<Gallery>? = null,

        @Json(name = "week")
        var week: Int? = null,

        @Json(name = "stage")
        var stage: String? = null,

        @Json(name = "section_title")
        var sectionTitle: String? = "",

        @Json(name = "total")
        var total: Int? = null,

        @Json(name = "gallery_types")
        var galleryTypes: List<GallerySubType>? = null,

        @Json(name = "selected_gallery_sub_type")
        var selectedGallerySubType: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryResponse> = GalleryResponseCreator()
    }

    class GalleryResponseCreator : Parcelable.Creator<GalleryResponse> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the reads below run
         * top to bottom, matching the write order in writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = GalleryResponse(
                gallery = if (source.readInt() == 0) null else mutableListOf<Gallery>().apply {
                    repeat(source.readInt()) {
                        add(Gallery.CREATOR.createFromParcel(source))
                    }
                },
                week = if (source.readInt() == 0) null else source.readInt(),
                stage = source.readString(),
                sectionTitle = source.readString(),
                total = if (source.readInt() == 0) null else source.readInt(),
                galleryTypes = if (source.readInt() == 0) null else mutableListOf<GallerySubType>().apply {
                    repeat(source.readInt()) {
                        add(GallerySubType.CREATOR.createFromParcel(source))
                    }
                },
                selectedGallerySubType = source.readString()
        )

        override fun newArray(size: Int): Array<GalleryResponse?> = arrayOfNulls(size)

    }

    override fun describeContents() = 0

    /**
     * Each nullable list or Int is written as a flag, 0 for null and 1 for a value, followed by
     * the value. A list of two items is written as 1, 2, and then each item's own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (gallery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gallery!!.size)
            gallery!!.forEach { it.writeToParcel(this, flags) }
        }
        if (week == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(week!!)
        }
        // writeString stores null itself, so the strings need no flag.
        writeString(stage)
        writeString(sectionTitle)
        if (total == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(total!!)
        }
        if (galleryTypes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(galleryTypes!!.size)
            galleryTypes!!.forEach { it.writeToParcel(this, flags) }
        }
        writeString(selectedGallerySubType)

    }

}
