/*
 * Converts RewardDetailResponse to and from a JSON object with "reward_detail" and "rewards" keys,
 * handing each value to an adapter that Moshi provides for its type. Neither constructor parameter
 * has a default, so fromJson needs no presence mask and calls the constructor directly. Keys
 * missing from the input leave their fields null.
 */
package com.velvovan.rewards.data.dtos

import com.dallenia.utils.network.Rewards
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardDetailResponse>() {
  /**
   * The order of the names fixes the indices that selectName returns, 0 for reward_detail and 1
   * for rewards.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_detail", "rewards")

  private val rewardDetailAdapter: JsonAdapter<LoyaltyRewardBean> =
      moshi.adapter(LoyaltyRewardBean::class.java, emptySet(), "rewardDetail")

  private val rewardsAdapter: JsonAdapter<Rewards> =
      moshi.adapter(Rewards::class.java, emptySet(), "rewards")

  override fun toString(): String = "GeneratedJsonAdapter(RewardDetailResponse)"

  override fun fromJson(reader: JsonReader): RewardDetailResponse {
    var rewardDetail: LoyaltyRewardBean? = null
    var rewards: Rewards? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> rewardDetail = rewardDetailAdapter.fromJson(reader)
        1 -> rewards = rewardsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RewardDetailResponse(
        rewardDetail = rewardDetail,
        rewards = rewards
    )
  }

  override fun toJson(writer: JsonWriter, value_: RewardDetailResponse?) {
    // This adapter rejects null; callers must use nullSafe to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_detail")
    rewardDetailAdapter.toJson(writer, value_.rewardDetail)
    writer.name("rewards")
    rewardsAdapter.toJson(writer, value_.rewards)
    writer.endObject()
  }
}
