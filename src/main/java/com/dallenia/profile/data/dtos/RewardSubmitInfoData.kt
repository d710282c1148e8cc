/*
 * Holds one icon and title pair for a reward submission entry, filled by Moshi from JSON and
 * copied through an Android Parcel, including when nested inside RewardSubmitInfo.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class RewardSubmitInfoData(
        @Json(name = "icon") val icon:String?,
        @Json(name = "title") val title:String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * icon is written before title, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(icon)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardSubmitInfoData> = object : Parcelable.Creator<RewardSubmitInfoData> {
            override fun createFromParcel(source: Parcel) = RewardSubmitInfoData(
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<RewardSubmitInfoData?> = kotlin.arrayOfNulls(size)
        }
    }
}
