/*
 * Sends rewards and points analytics. Action events go through AnalyticsHub's builder chain: the
 * event is named, filled with key/value properties, then sent. Screen views go through
 * AnalyticsTracker.trackScreenView with a screen name and a fixed screen class string. The object
 * holds no state, so its methods can be called in any order. The four methods that take a
 * LoyaltyRewardBean report the same property set: id, title, country code, type, category and user
 * stage.
 */
package app.resources16

import analytics.AnalyticsHub
import analytics.AnalyticsTracker
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean

object RewardsAnalytics {
    fun trackRewardRedeemHistory() {
        AnalyticsHub.newEvent()
                .setEventName("reward_redeem_history")
                .setUserEvent(true)
                .send()
    }

    /**
     * rewardType may be null and is passed through unchanged to the "reward_type" property.
     */
    fun trackRewardRedeemed(rewardID: Int, rewardType: String?) {
        AnalyticsHub.newEvent()
                .setEventName("PT Reward Redeemed")
                .putInt("reward_id", rewardID)
                .putString("reward_type", rewardType)
                .send()
    }

    /**
     * This and trackRewardClick send the same "PT Click" event name and are told apart only by the
     * "target" value, so the two target strings must stay distinct.
     */
    fun trackRedeemClick(rewardID: Int, rewardType: String?) {
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .putString("target", "reward redeem")
                .putInt("target_id", rewardID)
                .putString("reward_type", rewardType)
                .send()
    }

    /**
     * The screen name is built from taskType, so "share" gives "Points share". Every task type is
     * reported under the one class string "Points Task".
     */
    fun trackPointsTask(taskType: String) {
        AnalyticsTracker.trackScreenView("Points $taskType",
                "Points Task")
    }

    fun trackRewardClick(rewardID: Int, rewardType: String?) {
        AnalyticsHub.newEvent()
                .setEventName("PT Click")
                .putString("target", "reward click")
                .putInt("target_id", rewardID)
                .putString("reward_type", rewardType)
                .send()
    }

    /**
     * Unlike trackRedemptionSuccessful, this event is sent with send(true) and is not flagged as a
     * conversion event.
     */
    fun trackRewardRedeem(
        loyaltyRewardBean: LoyaltyRewardBean,
        countryCode: String?
    ) {
        AnalyticsHub.newEvent()
            .setEventName("reward_redeem")
            .putInt("id", loyaltyRewardBean.id)
            .putString("title", loyaltyRewardBean.title)
            .putString("country_code", countryCode)
            .putString("type", loyaltyRewardBean.type)
            .putString("category", loyaltyRewardBean.category)
            .putString("user_stage", loyaltyRewardBean.userStage)
            .setUserEvent(true)
            .send(true)
    }

    /**
     * This and trackPointsHistoryScreen report the same class string, so the two screens differ
     * only by screen name.
     */
    fun trackPointsScreen(className: String) {
        AnalyticsTracker.trackScreenView("Points",
                "PointsRewardsActivity")
    }

    fun trackPointsHistoryScreen(className: String) {
        AnalyticsTracker.trackScreenView("Points History",
                "PointsRewardsActivity")
    }

    fun trackPastRewardsListingScreen() {
        AnalyticsTracker.trackScreenView(
                "Past Rewards Listing",
                "RewardHistoryListFragment")
    }

    fun trackRewardsListingScreen() {
        AnalyticsTracker.trackScreenView("Rewards Listing",
                "RewardListFragment")
    }

    /**
     * Reports the same properties as trackRewardRedeem; only the event name differs.
     */
    fun trackRewardDetailView(
        loyaltyRewardBean: LoyaltyRewardBean,
        countryCode: String?
    ) {
        AnalyticsHub.newEvent()
            .setEventName("reward_viewDetail")
            .putInt("id", loyaltyRewardBean.id)
            .putString("title", loyaltyRewardBean.title)
            .putString("country_code", countryCode)
            .putString("type", loyaltyRewardBean.type)
            .putString("category", loyaltyRewardBean.category)
            .putString("user_stage", loyaltyRewardBean.userStage)
            .setUserEvent(true)
            .send(true)
    }

    fun trackRewardDetailScreen() {
        AnalyticsTracker.trackScreenView("Reward Detail",
                "RewardDetailFragment")
    }

    /**
     * Reports the same properties as the detail view event, under its own event name for past
     * rewards.
     */
    fun trackPastRewardDetailView(
        loyaltyRewardBean: LoyaltyRewardBean,
        countryCode: String?
    ) {
        AnalyticsHub.newEvent()
            .setEventName("reward_viewPastRewardDetail")
            .putInt("id", loyaltyRewardBean.id)
            .putString("title", loyaltyRewardBean.title)
            .putString("country_code", countryCode)
            .putString("type", loyaltyRewardBean.type)
            .putString("category", loyaltyRewardBean.category)
            .putString("user_stage", loyaltyRewardBean.userStage)
            .setUserEvent(true)
            .send(true)
    }

    /**
     * Shares the RewardDetailFragment class string with trackRewardDetailScreen; only the screen
     * name separates past and current reward details.
     */
    fun trackPastRewardDetailScreen() {
        AnalyticsTracker.trackScreenView("Past Reward Detail",
                "RewardDetailFragment")
    }

    /**
     * This is the only event here flagged as a conversion event. It is sent with the no-argument
     * send().
     */
    fun trackRedemptionSuccessful(
        loyaltyRewardBean: LoyaltyRewardBean,
        countryCode: String?
    ) {
        AnalyticsHub.newEvent()
            .setEventName("reward_redemption_successful")
            .putInt("id", loyaltyRewardBean.id)
            .putString("title", loyaltyRewardBean.title)
            .putString("type", loyaltyRewardBean.type)
            .putString("country_code", countryCode)
            .putString("category", loyaltyRewardBean.category)
            .putString("user_stage", loyaltyRewardBean.userStage)
            .setConversionEvent(true).setUserEvent(true)
            .send()
    }
}
