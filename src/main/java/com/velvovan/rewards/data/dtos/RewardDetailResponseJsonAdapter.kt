package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import app.reflect.f_2
import app.reflect.i_2
import app.reflect.o_2
import app.reflect.r_2

class RewardDetailResponseJsonAdapter(
  moshi: r_2
) : f_2<RewardDetailResponse>() {
  private val options: i_2.a_2 = i_2.a_2.a("reward_detail", "rewards")

  private val rewardDetailAdapter: f_2<LoyaltyRewardBean> =
      moshi.f(LoyaltyRewardBean::class.java, emptySet(), "rewardDetail")

  private val rewardsAdapter: f_2<Rewards> =
      moshi.f(Rewards::class.java, emptySet(), "rewards")

  override fun toString(): String = "GeneratedJsonAdapter(RewardDetailResponse)"

  /**
   * A key missing from the input leaves its field null. With no defaults, the constructor is
   * always called directly.
   */
  override fun fromJson(reader: i_2): RewardDetailResponse {
    var rewardDetail: LoyaltyRewardBean? = null
    var rewards: Rewards? = null
    reader.b()
    while (reader.i()) {
      // Cases 0 and 1 follow the order of the names in options.
      when (reader.j0(options)) {
        -1 -> {
          reader.v0()
          reader.x0()
        }
        0 -> rewardDetail = rewardDetailAdapter.fromJson(reader)
        1 -> rewards = rewardsAdapter.fromJson(reader)
      }
    }
    reader.d()
    return RewardDetailResponse(
        rewardDetail = rewardDetail,
        rewards = rewards
    )
  }

  /**
   * A null value throws. The keys written here must match options so that the output reads back.
   */
  override fun toJson(writer: o_2, value_: RewardDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.o("reward_detail")
    rewardDetailAdapter.toJson(writer, value_.rewardDetail)
    writer.o("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.g()
  }
}
