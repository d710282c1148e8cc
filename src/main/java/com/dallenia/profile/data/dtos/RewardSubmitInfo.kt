/*
 * Carries a reward submission's title, action title, target URL and list of RewardSubmitInfoData
 * items, read from JSON by Moshi and copied through an Android Parcel, where each item uses
 * RewardSubmitInfoData's own parcel code.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class RewardSubmitInfo(
        @Json(name = "title") val title:String?,
        @Json(name = "target_action_title") val targetActionTitle:String?,
        @Json(name = "target_url") val targetUrl:String?,
        @Json(name = "data") val rewardSubmitInfoData:List<RewardSubmitInfoData>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(title)
            writeString(targetActionTitle)
            writeString(targetUrl)
            // A leading flag keeps null apart from empty: null writes just 0, an empty list writes
            // 1 then size 0, and two items write 1, 2, then each item's fields.
            if (rewardSubmitInfoData == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(rewardSubmitInfoData.size)
                rewardSubmitInfoData.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardSubmitInfo> = object : Parcelable.Creator<RewardSubmitInfo> {
            override fun createFromParcel(source: Parcel) = RewardSubmitInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null
                    else {
                        // Reads exactly the written count of items, so the parcel position ends
                        // after the last item's fields.
                        val size = source.readInt()
                        ArrayList<RewardSubmitInfoData>(size)
                        .apply {
                            repeat(size) {
                                add(RewardSubmitInfoData.CREATOR.createFromParcel(source))
                            }
                        }
                    }
            )
            override fun newArray(size: Int): Array<RewardSubmitInfo?> = kotlin.arrayOfNulls(size)
        }
    }
}
