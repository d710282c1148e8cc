/*
 * Holds one search result that Moshi can build from JSON and that Android can pass between
 * components as a Parcelable. Two properties read the JSON keys "desc" and "target_id", and the
 * rest use their own property names. writeToParcel and the nested creator must handle all 22
 * properties in the same order and with the same types, because Parcel data is read back by
 * position only. Android rebuilds instances through the CREATOR companion field.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ParentTownSearchSource(
    @Json(name = "desc") var description: String? = null,
    @Json(name = "target_id") var targetId: String? = null,
    var topic_id: Int = 0,
    var group_id: Int = 0,
    var country_id: String? = null,
    var topic_type: String? = null,
    var _id: String? = null,
    var url: String? = null,
    var image: String? = null,
    var thumbnail: String? = null,
    var total_members: String? = null,
    var total_questions: String? = null,
    var background: String? = null,
    var member: Int = 0,
    var question: String? = null,
    var username: String? = null,
    var is_verified: Int = 0,
    var reply_id: Int= 0,
    var reply_count: Int = 0,
    var expert_reply_count: Int = 0,
    var message: String? = null,
    var type: String? = null) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 15 strings and 7 ints. Null values in the nullable string properties are written out
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(targetId)
        parcel.writeInt(topic_id)
        parcel.writeInt(group_id)
        parcel.writeString(country_id)
        parcel.writeString(topic_type)
        parcel.writeString(_id)
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeString(thumbnail)
        parcel.writeString(total_members)
        parcel.writeString(total_questions)
        parcel.writeString(background)
        parcel.writeInt(member)
        parcel.writeString(question)
        parcel.writeString(username)
        parcel.writeInt(is_verified)
        parcel.writeInt(reply_id)
        parcel.writeInt(reply_count)
        parcel.writeInt(expert_reply_count)
        parcel.writeString(message)
        parcel.writeString(type)
    }

    /**
     * Rebuilds an instance by passing each value, in the order it is read, to the primary
     * constructor by position. Changing the order or type of a value in writeToParcel without the
     * same change here shifts every value after it.
     */
    class ParentTownSearchSourceCreator : Parcelable.Creator<ParentTownSearchSource> {
        override fun createFromParcel(parcel: Parcel): ParentTownSearchSource {
            return ParentTownSearchSource(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Android uses this when reading arrays of this type, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<ParentTownSearchSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android's Parcelable
         * mechanism finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownSearchSource> = ParentTownSearchSourceCreator()
    }

}
