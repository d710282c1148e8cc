/*
 * Holds one group record that is decoded from JSON by this class's Moshi adapter and passed
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, and CREATOR sends unparceling through that constructor. The
 * two gradient accessor functions return a fixed fallback string when the stored value is null or
 * empty, and they leave the stored property unchanged.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ParentTownGroup(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "member")
    var member: Int = 0,
    @Json(name = "total_questions")
    var totalQuestions: Int = 0,
    @Json(name = "type")
    var type: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "image")
    var image: String?,
    @Json(name = "image_v2")
    var imageV2: String?,
    @Json(name = "slug")
    var slug: String?,
    @Json(name = "total_members")
    var totalMembers: Int = 0,
    @Json(name = "background")
    var background: String?,
    @Json(name = "background_1")
    var gradientStart: String?,
    @Json(name = "background_2")
    var gradientEnd: String?,
    @Json(name = "url")
    var url: String,
    @Json(name = "description")
    var description: String?
) : Parcelable {
    /**
     * Rebuilds an instance from a Parcel. Each read must match writeToParcel's order and type
     * field for field, or values land in the wrong properties.
     */
    private constructor(input: Parcel) : this(
        input.readInt(),
        input.readInt(),
        input.readInt(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readInt(),
        input.readString(),
        input.readString(),
        input.readString(),
        input.readString()!!,
        input.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(member)
        writeInt(totalQuestions)
        writeString(type)
        writeString(name)
        writeString(image)
        writeString(imageV2)
        writeString(slug)
        writeInt(totalMembers)
        writeString(background)
        writeString(gradientStart)
        writeString(gradientEnd)
        // url is non-null, so parcels written here never hold null at this slot, and the !! on the
        // matching read in the Parcel constructor holds.
        writeString(url)
        writeString(description)
    }

    override fun describeContents() = 0

    fun gradientStart(): String? {
        // TextUtils.isEmpty is true for both null and "", so either case returns the default. Any
        // other value, even whitespace, is returned as it is.
        return if (TextUtils.isEmpty(gradientStart)) "#736efe" else gradientStart
    }

    fun gradientEnd(): String? {
        return if (TextUtils.isEmpty(gradientEnd)) "#5efce8" else gradientEnd
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownGroup> = object : Parcelable.Creator<ParentTownGroup> {

            override fun createFromParcel(input: Parcel): ParentTownGroup {
                return ParentTownGroup(input)
            }

            override fun newArray(size: Int): Array<ParentTownGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

}
