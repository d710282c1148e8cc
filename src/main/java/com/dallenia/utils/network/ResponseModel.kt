/*
 * Holds the envelope fields that API response classes share by extending this class, each mapped
 * from a snake_case JSON key through Moshi's @Json name. A key missing from the response leaves
 * its default: null for objects, 0 for counters and false for success.
 */
package com.dallenia.utils.network

import com.squareup.moshi.Json
import com.dallenia.utils.network.error.ErrorObject

abstract class ResponseModel {

    @Json(name = "message")
    var message: String? = null

    @Json(name = "status_code")
    var statusCode: Int = 0

    /**
     * The JSON key "status" fills a Boolean, so isSuccess stays false when the key is absent.
     */
    @Json(name = "status")
    var isSuccess = false

    @Json(name = "error")
    var error: ErrorObject? = null

    @Json(name = "notif_count")
    var notificationCount = 0

    @Json(name = "vip_notification_count")
    var vipNotificationCount = 0

    @Json(name = "sticker_version")
    var stickerVersion = 0
        /**
         * The three version fields have private setters, so code outside this class can read them
         * but never assign them.
         */
        private set

    @Json(name = "privario_sticker_version")
    var pbStickerVersion = 0
        private set

    @Json(name = "wheel_version")
    var wheelVersion = 0
        private set

    @Json(name = "new_contest")
    var newContest = 0

    @Json(name = "tools_update")
    var toolsUpdateResponse: ToolsUpdateResponse? = null

    @Json(name = "event_tracking_info")
    var eventTrackingInfo: List<EventTracking>? = null

    @Json(name = "tracker_info")
    var trackerInfo: TrackerInfo? = null

    @Json(name = "reward_update")
    var rewardUpdate: RewardUpdate? = null

}
