/*
 * Holds one feed entry decoded from JSON by Moshi, with every property nullable or defaulted so
 * absent keys leave null, or 0 for moreCommentCount. The entry reports its kind through Typed via
 * the JSON type field, and action() turns the actions list into a ParentTownActions that is built
 * on first call and cached.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.ParentTownActions
import com.dallenia.community.data.dtos.ParentTownLike
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.profile.data.dtos.ParentTownNewActions
import app.model.typed.Typed

/**
 * The properties whose annotation has a field: target carry the JSON name on the backing field as
 * well as on the constructor parameter.
 */
@Keep
@JsonClass(generateAdapter = true)
open class ParentFeed(
    @Json(name = "topic") var topic: ParentTownTopic? = null,
    @Json(name = "likes") var likes: ParentTownLike? = null,
    @field:Json(name = "target_url") @Json(name = "target_url") var bannerTargetUrl: String? = null,
    @field:Json(name = "label") @Json(name = "label") var bannerLabel: String? = null,
    @Json(name = "replies") var replies: MutableList<ParentTownReply>? = null,
    @Json(name = "comments") var comments: MutableList<ParentTownReply>? = null,
    @field:Json(name = "block_levels") @Json(name = "block_levels") var blockLevels: List<BlockLevel>? = null,
    @Json(name = "reason") var reason: String? = null,
    @Json(name = "type") var type: String? = null,
    @field:Json(name = "hide_url") @Json(name = "hide_url") var hideUrl: String? = null,
    @field:Json(name = "more_comment_count") @Json(name = "more_comment_count") var moreCommentCount: Int = 0,
    @field:Json(name = "reply_allowed") @Json(name = "reply_allowed") var replyEnabled: Int? = null,
    @Json(name = "recommended") var recommended: Recommended? = null,
    @Json(name = "actions") var actions: MutableList<ParentTownNewActions>? = null,

    @field:Json(name = "reply_sorting") @Json(name = "reply_sorting") var replySorting: MutableList<SortingOption>? = null,
    @field:Json(name = "alert_banner") @Json(name = "alert_banner") var alertBanner: AlertBanner? = null,
    @field:Json(name = "reactions") @Json(name = "reactions") var userSelectedReaction: UserSelectedReaction? = null
) : Typed {

    // Cache for action(); while non-null it is returned as is, so later edits to actions are not
    // seen unless this is set back to null.
    var oldActions: ParentTownActions? = null

    // built lazily from the new actions list
    fun action(): ParentTownActions? {
        if (oldActions == null) {
            oldActions = ParentTownActions(actions)
        }
        return oldActions
    }

    override fun type(): String? {
        return type
    }

}
