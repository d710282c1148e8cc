/*
 * Holds one recommended user's profile fields and moves them two ways: Moshi reads and writes it
 * through RecommendedUserJsonAdapter using the JSON key on each property, and an Android Parcel
 * copies it field by field. Every property is a mutable var with a default, so an absent JSON key
 * leaves null, or 0 for isVerified.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds RecommendedUserJsonAdapter for this class by its name; the defaults below are what
 * that adapter falls back to for absent keys.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RecommendedUser(
        @Json(name = "id")
        var id: String? = null,
        @Json(name = "url")
        var url: String? = null,
        @Json(name = "slug")
        var slug: String? = null,
        @Json(name = "fullname")
        var fullname: String? = null,
        @Json(name = "tagline")
        var tagline: String? = null,
        @Json(name = "image")
        var image: String? = null,
        @Json(name = "location")
        var location: String? = null,
        @Json(name = "is_verified")
        var isVerified: Int = 0,
        @Json(name = "designation")
        var designation: String? = null,
        @Json(name = "designation_type")
        var designationType: String? = null,
        @Json(name = "designation_color_code")
        var designationColorCode: String? = null,
        @Json(name = "designation_text_color_code")
        var designationTextColorCode: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the twelve fields in constructor order, with isVerified as the only Int in eighth
     * place; CREATOR reads them back in exactly this sequence, so any field change must be made in
     * both places or later fields read the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(url)
        writeString(slug)
        writeString(fullname)
        writeString(tagline)
        writeString(image)
        writeString(location)
        writeInt(isVerified)
        writeString(designation)
        writeString(designationType)
        writeString(designationColorCode)
        writeString(designationTextColorCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.dallenia.profile.data.dtos.RecommendedUser> = object : Parcelable.Creator<com.dallenia.profile.data.dtos.RecommendedUser> {
            override fun createFromParcel(source: Parcel): com.dallenia.profile.data.dtos.RecommendedUser = com.dallenia.profile.data.dtos.RecommendedUser(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<com.dallenia.profile.data.dtos.RecommendedUser?> = arrayOfNulls(size)
        }
    }
}
