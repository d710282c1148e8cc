/*
 * Holds one recommended post as read from JSON: its id, group, image, title, vote and reply
 * counts, answer, author details, share link, type fields and like count. Every property has a
 * default, so an object can still be built when a payload leaves keys out.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The JSON adapter fills absent keys from these defaults through the defaults constructor.
 * Parcelize lets instances pass through Android bundles, and Keep stops shrinking from removing
 * the class.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class RecommendedPosts(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "group")
    var group: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "title")
    var title: String? = null,

    @Json(name = "total_votes")
    var totalVotes: Int = 0,
    @Json(name = "answer")
    var answer: String? = null,
    @Json(name = "reply_count")
    var replyCount: Int = 0,
    @Json(name = "fullname")
    var fullname: String? = null,
    @Json(name = "user_id")
    var userId: Int? = null,
    @Json(name = "user_slug")
    var userSlug: String? = null,
    @Json(name = "user_image")
    var userImage: String? = null,
    @Json(name = "share_url")
    var shareUrl: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "user_tagline") val userTagline: String? = null,
    @Json(name = "like_count") val likeCount: Int? = null,
    @Json(name = "post_type") val postType: String? = null,
) : Parcelable {

}
