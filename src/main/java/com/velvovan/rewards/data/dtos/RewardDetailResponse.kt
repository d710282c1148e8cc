package com.velvovan.rewards.data.dtos

import androidx.annotation.Keep
import com.dallenia.utils.network.Rewards
import app.reflect.e_2
import app.reflect.g_2

/**
 * Neither parameter has a default, so its adapter needs no mask.
 */
@Keep
@g_2(generateAdapter = true)
data class RewardDetailResponse(
    @e_2(name = "reward_detail") val rewardDetail: LoyaltyRewardBean?,
    val rewards: Rewards?
) {
}
