/*
 * Pairs one reward's detail, read from the JSON key reward_detail, with the rewards summary;
 * either may be null.
 */
package com.velvovan.rewards.data.dtos

import androidx.annotation.Keep
import com.dallenia.utils.network.Rewards
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RewardDetailResponse(
    @Json(name = "reward_detail") val rewardDetail: LoyaltyRewardBean?,
    val rewards: Rewards?
) {
}
