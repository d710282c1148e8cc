/*
 * Holds one similar question, read from JSON through a Moshi-generated adapter and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR handle the nine fields
 * positionally in one shared order, so the two must stay aligned.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownSimilarQuestion(
    /**
     * id of topic
     */
    @Json(name = "topic_id")
    var topicId: Int = 0,

    /**
     * id of group
     */
    @Json(name = "group_id")
    var groupId: Int = 0,

    /**
     * user request/question
     */
    var message: String? = null,
    /**
     * image url
     */
    var image: String? = null,
    /**
     * number of replies
     */
    @Json(name = "reply_count")
    var replyCount: Int = 0,
    /**
     * user's reply
     */
    var reply: String? = null,
    /**
     * full name of user
     */
    @Json(name = "fullname")
    var fullName: String? = null,
    /**
     * profile pic of user
     */
    @Json(name = "user_image")
    var userImage: String? = null,
    /**
     * user id
     */
    @Json(name = "user_id")
    var userId: String? = null,
) : ParentTownSource(), Parcelable {

    /**
     * This order is the parcel format, because createFromParcel reads values back by position;
     * adding or moving a property needs the same change in both places. Null strings are written
     * and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(topicId)
        dest.writeInt(groupId)
        dest.writeString(message)
        dest.writeString(image)
        dest.writeInt(replyCount)
        dest.writeString(reply)
        dest.writeString(fullName)
        dest.writeString(userImage)
        dest.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<ParentTownSimilarQuestion> {
        override fun createFromParcel(parcel: Parcel): ParentTownSimilarQuestion {
            // Reads in writeToParcel's order: two ints, two strings, one int, then four strings.
            return ParentTownSimilarQuestion(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ParentTownSimilarQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
