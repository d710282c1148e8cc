/*
 * Holds a rewards summary and an optional list of category reward beans, which Moshi builds from
 * JSON and which travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay mirror images: first the Rewards parcelable, then the 0/1
 * null marker, then the list size and each bean in the same order.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.utils.network.Rewards
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoyaltyRewardsResponse(
    var rewards: Rewards?,
    var list: List<LoyaltyCategoryRewardListBean>? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(rewards, flags)
        // A 0/1 flag marks whether the list is null, followed by its size and items
        val list = this.list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyRewardsResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyRewardsResponse {
            // The nested Rewards type is resolved with this class's loader.
            val rewards = parcel.readParcelable<Rewards>(LoyaltyRewardsResponse::class.java.classLoader)
            val list: ArrayList<LoyaltyCategoryRewardListBean>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list is sized to the written count, so a count of 0 gives an empty list,
                // which stays distinct from a null list.
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each bean reads its own fields from the shared parcel in sequence, so its
                    // writeToParcel and createFromParcel must agree field for field.
                    list.add(LoyaltyCategoryRewardListBean.CREATOR.createFromParcel(parcel))
                }
            }
            return LoyaltyRewardsResponse(rewards, list)
        }

        override fun newArray(size: Int): Array<LoyaltyRewardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
