/*
 * Holds one page of reward history, an optional Rewards summary and an optional list of
 * LoyaltyRewardBean. It is decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. The CREATOR reads fields in exactly the order writeToParcel writes them, so a change
 * to one needs the same change to the other.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.Rewards

@JsonClass(generateAdapter = true)
@Keep
data class LoyaltyRewardsHistoryResponse(
  var rewards: Rewards? = null,
  var list: List<LoyaltyRewardBean>? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyRewardsHistoryResponse> = object : Parcelable.Creator<LoyaltyRewardsHistoryResponse> {
      override fun createFromParcel(parcel: Parcel): LoyaltyRewardsHistoryResponse {
        val rewards = parcel.readParcelable<Rewards>(LoyaltyRewardsHistoryResponse::class.java.classLoader)
        // A leading 0 marks a null list, otherwise the size and the items follow
        val list = if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          val items = ArrayList<LoyaltyRewardBean>(size)
          repeat(size) {
            // Items are read inline through LoyaltyRewardBean.CREATOR, which matches writeToParcel
            // writing each bean's fields directly with no class name in front.
            items.add(LoyaltyRewardBean.CREATOR.createFromParcel(parcel))
          }
          items
        }
        return LoyaltyRewardsHistoryResponse(rewards, list)
      }

      override fun newArray(size: Int): Array<LoyaltyRewardsHistoryResponse?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(rewards, flags)
    val list = this.list
    if (list == null) {
      out.writeInt(0)
    } else {
      // The 1 flag keeps an empty list, written as 1 then size 0, distinct from a null list.
      out.writeInt(1)
      out.writeInt(list.size)
      for (bean in list) {
        bean.writeToParcel(out, flags)
      }
    }
  }
}
