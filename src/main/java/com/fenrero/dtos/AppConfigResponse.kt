/*
 * Holds the app configuration payload that Moshi parses from JSON, with each `@Json` name mapping
 * a snake_case key to a property.
 */
package com.fenrero.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.ToolsUpdateResponse
import com.dallenia.utils.network.TrackerInfo

@JsonClass(generateAdapter = true)
@Keep
data class AppConfigResponse(
    @Json(name = "sticker_version") val stickerVersion: Int = 0,
    @Json(name = "notif_count") val notifCount: Int = 0,
    @Json(name = "vip_notification_count") val vipNotificationCount: Int = 0,
    @Json(name = "wheel_version") val wheelVersion: Int = 0,
    @Json(name = "privario_sticker_version") val privaRioStickerVersion: Int = 0,
    @Json(name = "new_contest") val newContest: Int = 0,
    @Json(name = "filter") val communityFilter: CommunityFilter? = null,
    @Json(name = "reward_update") val rewardUpdate: RewardUpdate? = null,
    @Json(name = "app_update") val appUpdate: AppUpdate? = null,
    @Json(name = "tracker_info") val trackerInfo: TrackerInfo? = null,
    @Json(name = "tools_update") val toolsUpdate: ToolsUpdateResponse? = null,
    @Json(name = "data_sharing") val dataSharing: DataSharing? = null,
    @Json(name = "homescreen_banners") val promotionalBanner: List<HomeScreenPromotionalBanner>? = null,
    @Json(name = "app_attribution_available") val appAttributionAvailable: Boolean = false,
    @Json(name = "user_info") val userInfo: UserInfo?
)
