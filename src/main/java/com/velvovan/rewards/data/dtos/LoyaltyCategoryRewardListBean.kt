/*
 * Holds a category name and its rewards, parsed from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. The write and read sides must match exactly: first
 * the category string, then a 0/1 flag, then the count and each reward in order.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class LoyaltyCategoryRewardListBean(
  var category: String? = null,
  var rewards: List<LoyaltyRewardBean>? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(category)
    // A null list writes only the 0 flag. An empty list writes 1 and then a count of 0, so null
    // and empty stay distinct after a round trip.
    if (rewards == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(rewards!!.size)
      rewards?.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<LoyaltyCategoryRewardListBean> {
    override fun createFromParcel(parcel: Parcel): LoyaltyCategoryRewardListBean {
      val category = parcel.readString()
      val rewards: ArrayList<LoyaltyRewardBean>?
      // A leading 0 marks a null list
      if (parcel.readInt() == 0) {
        rewards = null
      } else {
        val count = parcel.readInt()
        rewards = ArrayList(count)
        for (i in 0 until count) {
          // Each reward reads its fields from the current parcel position, so the reward type's
          // own write and read order must also match.
          rewards.add(LoyaltyRewardBean.CREATOR.createFromParcel(parcel))
        }
      }
      return LoyaltyCategoryRewardListBean(category, rewards)
    }

    override fun newArray(size: Int): Array<LoyaltyCategoryRewardListBean?> {
      return arrayOfNulls(size)
    }
  }

}
