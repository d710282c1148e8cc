/*
 * Holds one poll entry decoded from JSON and lets it pass between Android components inside a
 * Parcel. Moshi reads and writes it through VipPollsJsonAdapter. The JSON keys "paymentTypeImage"
 * and "paymentString" map onto pointImage and points. writeToParcel and the nested creator must
 * keep the same field order, because a Parcel stores values by position and not by name.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The constructor defaults (id "-1", empty strings, false, zeros) are what a JSON object gets for
 * any key it leaves out.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VipPolls(
    @Json(name = "id")
    var id: String = "-1",
    @Json(name = "title")
    var title: String? = "",
    @Json(name = "isBlur")
    var isBlur: Boolean = false,
    @Json(name = "jobName")
    var jobName: String? = "",
    @Json(name = "category")
    var category: String? = "",
    @Json(name = "status")
    var status: Int = 0,
    @Json(name = "pollId")
    var pollId: String? = "",
    @Json(name = "pollImage")
    var pollImage: String? = "",
    @Json(name = "ctaLabel")
    var ctaLabel: String? = "",
    @Json(name = "paymentTypeImage")
    var pointImage: String? = "",
    @Json(name = "paymentString")
    var points: String? = "",
    @Json(name = "responses")
    var responses: String? = "",
    @Json(name = "totalPolls")
    var totalPolls: Int = 0,
    @Json(name = "completedPolls")
    var completedPolls: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in declaration order and createFromParcel reads them back in exactly this
     * order, so adding, removing or reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isBlur) 1 else 0)
        dest.writeString(jobName)
        dest.writeString(category)
        dest.writeInt(status)
        dest.writeString(pollId)
        dest.writeString(pollImage)
        dest.writeString(ctaLabel)
        dest.writeString(pointImage)
        dest.writeString(points)
        dest.writeString(responses)
        dest.writeInt(totalPolls)
        dest.writeInt(completedPolls)
    }

    private class VipPollsCreator : Parcelable.Creator<VipPolls> {
        override fun createFromParcel(src: Parcel): VipPolls {
            return VipPolls(
                src.readString()!!,
                src.readString(),
                src.readInt() != 0,
                src.readString(),
                src.readString(),
                src.readInt(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readInt(),
                src.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VipPolls?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPolls> = VipPollsCreator()
    }
}
