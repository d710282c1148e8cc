/*
 * Holds the result of redeeming a reward, filled from JSON through the Moshi annotations and
 * passed between Android components as a Parcelable; writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, rewards first and the four strings after it.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.Rewards

@JsonClass(generateAdapter = true)
@Keep
data class RewardRedeemResponseBean(
    var rewards: Rewards? = null,

    @Json(name = "congratulation_message")
    var congratulationMessage: String? = null,

    @Json(name = "image_big")
    var imageBig: String = "",

    @Json(name = "coupon_code")
    var couponCode: String? = null,

    @Json(name = "redeem_instructions")
    var redeemInstructions: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here must match the reads in createFromParcel, which maps values back to
        // constructor parameters by position.
        dest.writeParcelable(rewards, flags)
        dest.writeString(congratulationMessage)
        dest.writeString(imageBig)
        dest.writeString(couponCode)
        dest.writeString(redeemInstructions)
    }

    companion object CREATOR : Parcelable.Creator<RewardRedeemResponseBean> {
        override fun createFromParcel(parcel: Parcel): RewardRedeemResponseBean {
            // The non-null assertion on the third string relies on writeToParcel having written
            // the non-null imageBig in that slot.
            return RewardRedeemResponseBean(
                parcel.readParcelable(RewardRedeemResponseBean::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<RewardRedeemResponseBean?> {
            return arrayOfNulls(size)
        }
    }
}
