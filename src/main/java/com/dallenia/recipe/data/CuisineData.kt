/*
 * Holds one cuisine entry read from JSON under the keys named in each @Json annotation, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together. Nullable booleans and lists are preceded by an int presence flag. Nested Tag
 * and Property items are written and read through their own parcel methods.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default value, so the JSON adapter can build an instance from a payload
 * that holds only some of the keys. Strings default to an empty string, lists to null and
 * isBookmarked to false.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CuisineData(
        @Json(name = "images")
        var images: List<String>? = null,
        @Json(name = "thumb_image")
        var thumbImage: String? = "",
        @Json(name = "label")
        var label: String? = "",
        @Json(name = "id")
        var id: String? = "",
        @Json(name = "is_bookmarked")
        var isBookmarked: Boolean? = false,
        @Json(name = "tags")
        var tags: List<Tag>? = null,
        @Json(name = "description")
        var description: String? = "",
        @Json(name = "share_message")
        var shareMessage: String? = "",
        @Json(name = "properties")
        var properties: List<Property>? = null,
        @Json(name = "key")
        var key: String? = "",
        @Json(name = "type")
        var type: String? = "",
        @Json(name = "cover_image")
        var coverImage: String? = "",
        @Json(name = "total_count")
        var totalCount: String? = ""
) : Parcelable {

    /**
     * Writes the fields in constructor order. Parcel keeps no field names, so any reorder or
     * insertion must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeString(thumbImage)
        parcel.writeString(label)
        parcel.writeString(id)
        // Encoded as ints: true gives 1,1, false gives 1,0 and null gives a single 0.
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked == true) 1 else 0)
        }
        // A list is written as a presence flag, then its size, then each Tag written by Tag
        // itself. An empty list gives 1,0, which stays distinct from null's single 0.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(shareMessage)
        // Uses the same flag, size and items layout as tags, with Property in place of Tag.
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(properties!!.size)
            properties!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(coverImage)
        parcel.writeString(totalCount)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CuisineData> {
            override fun createFromParcel(parcel: Parcel): CuisineData {
                return CuisineData(
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        // A leading 0 marks a null value; otherwise the value follows
                        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                        parcel.readInt().let {
                            // The size read here sets how many Tag records are consumed.
                            // Tag.CREATOR must read exactly what Tag.writeToParcel wrote, or every
                            // later field shifts.
                            if (it == 0) null else {
                                val size = parcel.readInt()
                                val list = ArrayList<Tag>(size)
                                repeat(size) {
                                    list.add(Tag.CREATOR.createFromParcel(parcel))
                                }
                                list
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().let {
                            if (it == 0) null else {
                                val size = parcel.readInt()
                                val list = ArrayList<Property>(size)
                                repeat(size) {
                                    list.add(Property.CREATOR.createFromParcel(parcel))
                                }
                                list
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CuisineData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
