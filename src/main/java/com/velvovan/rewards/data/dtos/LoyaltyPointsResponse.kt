/*
 * Carries a loyalty points response, parsed from JSON by a Moshi adapter and sent through a
 * Parcel. writeToParcel writes rewards, the task count and tasks, the stage count and stages,
 * daily points, and then the reward update. createFromParcel reads them back in exactly that
 * order, so reordering or adding a field means changing both methods.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class LoyaltyPointsResponse(
  var rewards: Rewards? = null,
  var tasks: List<Task>,
  var stages: List<Stage>,
  @Json(name = "daily_points")
  var dailyPoints: DailyPoints,
  @Json(name = "reward_update")
  var rewardUpdate: RewardUpdate?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(rewards, flags)
    // Tasks and stages are written as a size followed by their elements, with no null flag,
    // because both properties are non-null. An empty list writes only the 0.
    parcel.writeInt(tasks.size)
    tasks.forEach {
      it.writeToParcel(parcel, flags)
    }
    parcel.writeInt(stages.size)
    stages.forEach {
      it.writeToParcel(parcel, flags)
    }
    // dailyPoints is written inline, with no class name or null marker, so it must not be null. It
    // is read back directly through DailyPoints.CREATOR.
    dailyPoints.writeToParcel(parcel, flags)
    parcel.writeParcelable(rewardUpdate, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<LoyaltyPointsResponse> {
    override fun createFromParcel(parcel: Parcel): LoyaltyPointsResponse {
      val rewards = parcel.readParcelable<Rewards>(LoyaltyPointsResponse::class.java.classLoader)
      val taskCount = parcel.readInt()
      val tasks = ArrayList<Task>(taskCount)
      for (i in 0 until taskCount) {
        tasks.add(Task.CREATOR.createFromParcel(parcel))
      }
      val stageCount = parcel.readInt()
      val stages = ArrayList<Stage>(stageCount)
      for (i in 0 until stageCount) {
        stages.add(Stage.CREATOR.createFromParcel(parcel))
      }
      val dailyPoints = DailyPoints.CREATOR.createFromParcel(parcel)
      val rewardUpdate =
          parcel.readParcelable<RewardUpdate>(LoyaltyPointsResponse::class.java.classLoader)
      return LoyaltyPointsResponse(rewards, tasks, stages, dailyPoints, rewardUpdate)
    }

    override fun newArray(size: Int): Array<LoyaltyPointsResponse?> {
      return arrayOfNulls(size)
    }
  }
}
