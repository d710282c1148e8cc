/*
 * Models one banner decoded by Moshi, mapping wire keys such as image and target_url onto
 * banner-prefixed properties; the derived flags read the raw target string and the integer
 * actionable field.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownBanner(
    val type: String? = null,
    @Json(name = "image") var bannerImage: String? = null,
    @Json(name = "target") var bannerTarget: String? = null,
    @Json(name = "target_url") var bannerTargetUrl: String? = null,
    @Json(name = "label") var bannerLabel: String? = null,
    @Json(name = "image_height") var bannerHeight: Int = 0,
    @Json(name = "image_width") var bannerWidth: Int = 0,
    @Json(name = "is_actionable") val bannerIsActionable: Int = 0
) : Typed {
    /**
     * Only the exact value 1 counts as actionable; 0, the default, or any other number gives
     * false.
     */
    val isActionable: Boolean
        get() = bannerIsActionable == 1

    /**
     * Target checks are exact, case-sensitive string matches, so a null or unrecognised target
     * leaves all three flags false.
     */
    val isTargetInviteGang: Boolean
        get() = bannerTarget == BANNER_TARGET_INVITE_GANG

    val isTargetRewards: Boolean
        get() = bannerTarget == BANNER_TARGET_REWARDS

    val isTargetWebView: Boolean
        get() = bannerTarget == BANNER_TARGET_WEB_VIEW

    override fun type(): String? = type

    companion object {
        private const val BANNER_TARGET_INVITE_GANG = "invite_gang"
        private const val BANNER_TARGET_REWARDS = "rewards"
        private const val BANNER_TARGET_WEB_VIEW = "webview"
    }
}
