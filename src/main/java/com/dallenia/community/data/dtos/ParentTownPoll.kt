/*
 * Holds one poll choice with its vote count and percentage, read from JSON under the names given
 * in @Json and passed between Android components as a Parcelable. The selection flag is an
 * observable for data binding and is left out of both JSON and the parcel.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownPoll(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "poll_id")
    var pollId: Int = 0,
    @Json(name = "created_at")
    var created_at: String? = null,
    @Json(name = "user_choice")
    var userChoice: Int = 0,
    @Json(name = "choice_id")
    var choiceId: Int = 0,
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "votes")
    var votes: Int = 0,
    @Json(name = "choice_image_ap")
    var choiceImageAp: Double = 0.0,
    @Json(name = "percentage")
    var percentage: Double = 0.0,
    @Json(name = "image")
    var image: String? = null
) : Parcelable {

    /**
     * The transient backing field keeps Moshi from reading or writing it, and writeToParcel skips
     * it too, so a copy built by createFromParcel starts unselected.
     */
    @Transient
    var isSelected = ObservableBoolean(false)

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeInt(pollId)
            writeString(created_at)
            writeInt(userChoice)
            writeInt(choiceId)
            writeString(message)
            writeInt(votes)
            writeDouble(choiceImageAp)
            writeDouble(percentage)
            writeString(image)
        }
    }

    /**
     * Truncates toward zero instead of rounding, so 66.9 gives "66".
     */
    val percentageRound: String
        get() = percentage.toInt().toString()

    fun percentageRound(): Int {
        return percentage.toInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownPoll> = ParentTownPollCreator()
    }

    class ParentTownPollCreator : Parcelable.Creator<ParentTownPoll> {
        override fun newArray(size: Int) = arrayOfNulls<ParentTownPoll>(size)
        /**
         * Reads must follow writeToParcel's order exactly because parcel values carry no names;
         * reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = ParentTownPoll(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()
        )
    }
}
