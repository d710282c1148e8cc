/*
 * Holds a poll summary (totals, completion count, payment type and value, and a list of polls)
 * that is read from JSON through a generated Moshi adapter and passed between Android components
 * as a Parcelable. writeToParcel and PollDetailCreator.createFromParcel must handle the fields in
 * exactly the same order, with the poll list framed by a presence flag and a size.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.feed.PollFeed

/**
 * The defaults apply when a JSON key is absent, so a body with no payment_value leaves
 * paymentValue at -1.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VipPollDetailResponse(

    @Json(name = "totalPolls")
    var totalPolls: Int = 0,
    @Json(name = "completedPolls")
    var completedPolls: Int = 0,
    @Json(name = "payment_type")
    var paymentType: String? = null,
    @Json(name = "payment_value")
    var paymentValue: Int = -1,
    @Json(name = "polls")
    var pollList: List<PollFeed>? = null
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPollDetailResponse> = PollDetailCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is totalPolls, completedPolls, paymentType, paymentValue, then the list, and
     * changing it without changing createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPolls)
        dest.writeInt(completedPolls)
        dest.writeString(paymentType)
        dest.writeInt(paymentValue)
        // A flag of 0 marks a null list and 1 a present one, so an empty list is written as 1 then
        // size 0 and reads back as empty rather than null.
        if (pollList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pollList!!.size)
            for (value_ in pollList!!) {
                dest.writeValue(value_)
            }
        }
    }

    class PollDetailCreator : Parcelable.Creator<VipPollDetailResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VipPollDetailResponse {
            var totalPolls: Int = parcel.readInt()
            var completedPolls: Int = parcel.readInt()
            var paymentType: String? = parcel.readString()
            var paymentValue: Int = parcel.readInt()

            var pollList: ArrayList<Any?>? = null
            val has_pollList: Int = parcel.readInt()
            if (has_pollList == 0) {
                pollList = null
            } else {
                val pollListSize: Int = parcel.readInt()
                // Capacity comes from the stored size, and exactly that many values are read, so a
                // list written with three items reads three back.
                pollList = ArrayList(pollListSize)
                repeat(pollListSize) {
                    // Items are stored as read, without a type check
                    val valueItem: Any? = parcel.readValue(VipPollDetailResponse::class.java.classLoader)
                    pollList!!.add(valueItem)
                }
            }
            return VipPollDetailResponse(
                totalPolls = totalPolls,
                completedPolls = completedPolls,
                paymentType = paymentType,
                paymentValue = paymentValue,
                pollList = pollList as List<PollFeed>?
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(parcelSize: Int): Array<VipPollDetailResponse?> {
            return arrayOfNulls(parcelSize)
        }
    }
}
