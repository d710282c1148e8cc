/*
 * Holds three optional anonymous-posting configurations, one each for questions, replies and
 * comments, read from the JSON keys post_question, post_reply and post_comment, and makes them
 * Parcelable. writeToParcel and createFromParcel must keep the same order: question, then reply,
 * then comment. Each is written as an int presence flag, followed by the nested configuration's
 * own parcel fields only when the flag is nonzero.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Anonymous(
    @Json(name = "post_question") var postQuestion: AnonymousPostConfiguration? = null,
    @Json(name = "post_reply") var postReply: AnonymousPostConfiguration? = null,
    @Json(name = "post_comment") var postComment: AnonymousPostConfiguration? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested configuration is preceded by a presence flag (0 = null, 1 = present)
        val question = postQuestion
        if (question == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            question.writeToParcel(parcel, flags)
        }
        val reply = postReply
        if (reply == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reply.writeToParcel(parcel, flags)
        }
        val comment = postComment
        if (comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            comment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Anonymous> {
        /**
         * Reads the three flags in the order they were written. The third test is phrased as != 0
         * but works the same way: 0 gives null, and any other value reads a nested configuration.
         */
        override fun createFromParcel(parcel: Parcel): Anonymous {
            return Anonymous(
                if (parcel.readInt() == 0) null else AnonymousPostConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AnonymousPostConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) AnonymousPostConfiguration.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Anonymous?> {
            return arrayOfNulls(size)
        }
    }
}
