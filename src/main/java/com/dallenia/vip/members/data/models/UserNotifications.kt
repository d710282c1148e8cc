/*
 * Models a notifications response decoded by Moshi: a list of Notifications entries plus total and
 * unread counts, each falling back to an empty list or 0 when its key is absent.
 */
package com.dallenia.vip.members.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserNotifications(
    @Json(name = "notifications")
    val notifications: List<Notifications> = emptyList(),
    @Json(name = "total")
    val total: Int = 0,
    @Json(name = "unread")
    val unread: Int = 0,
) {
    /**
     * Holds one notification entry. A missing key takes the default shown, so campaignId becomes
     * "-1", whereas a key present with JSON null leaves a nullable String field null rather than
     * taking the default.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Notifications(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "eventType")
        val eventType: String? = "",
        @Json(name = "entityId")
        val entityId: Int = 0,
        @Json(name = "campaignId")
        val campaignId: String? = "-1",
        @Json(name = "title")
        val title: String? = "",
        @Json(name = "msg")
        val msg: String? = "",
        @Json(name = "image")
        val image: String? = "",
        @Json(name = "target_id")
        val targetId: String? = "",
        @Json(name = "target_url")
        val targetUrl: String? = "",
        @Json(name = "targetType")
        val targetType: String? = "",
        @Json(name = "ifPushed")
        val ifPushed: Int = 0,
        @Json(name = "ifRead")
        val ifRead: Int = 0,
        @Json(name = "createdAt")
        val createdAt: String? = "",
    )
}
