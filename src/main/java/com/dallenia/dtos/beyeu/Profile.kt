/*
 * Holds one user profile decoded from JSON by a Moshi adapter generated at compile time, with each
 * property bound to a snake_case key through @Json. Properties are mutable and declared in the
 * body with defaults, so a key missing from the payload keeps its initializer: counters stay 0,
 * coordinates 0.0 and text fields null.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Profile {
    /**
     * Non-null Int properties like this one cannot take a JSON null; the generated adapter rejects
     * it rather than falling back to 0.
     */
    @Json(name = "answer_count")
    var answerCount = 0

    @Json(name = "follower_count")
    var followerCount = 0

    @Json(name = "address")
    var address: String? = null

    @Json(name = "blood_type")
    var bloodType: String? = null

    @Json(name = "article_count")
    var articleCount = 0

    @Json(name = "article_liked_count")
    var articleLikedCount = 0

    @Json(name = "weight")
    var weight = 0

    @Json(name = "lat")
    var lat = 0.0

    /**
     * The payload key "long" is bound to lng; the property can be renamed as long as this
     * annotation stays.
     */
    @Json(name = "long")
    var lng = 0.0

    @Json(name = "location")
    var location: Location? = null

    @Json(name = "referral_code")
    var referralCode: String? = null

    @Json(name = "issued_place")
    var issuedPlace: String? = null

    @Json(name = "issued_date")
    var issuedDate: String? = null

    @Json(name = "id_number")
    var idNumber: String? = null

    @Json(name = "height")
    var height = 0

    @Json(name = "id")
    var id = 0

    @Json(name = "points")
    var points = 0

    @Json(name = "about")
    var about: String? = null

    @Json(name = "follow_status")
    var followStatus = 0

    @Json(name = "phone")
    var phone: String? = null

    @Json(name = "gender")
    var gender = 0

    @Json(name = "level")
    var level = 0

    @Json(name = "following_count")
    var followingCount = 0

    @Json(name = "user_id")
    var userId = 0

    @Json(name = "verified")
    var verified = 0

    @Json(name = "question_count")
    var questionCount = 0

    /**
     * Unlike points, this score is typed as a nullable String and kept as text.
     */
    @Json(name = "ranking_points")
    var rankingPoints: String? = null

    @Json(name = "comment_count")
    var commentCount = 0

    @Json(name = "comment_liked_count")
    var commentLikedCount = 0

    @Json(name = "phone_verified")
    var phoneVerified = 0

    @Json(name = "answer_liked_count")
    var answerLikedCount = 0

    @Json(name = "distance")
    var distance = 0f

    @Json(name = "article_reply_count")
    var articleReplyCount = 0

    @Json(name = "question_liked_count")
    var questionLikedCount = 0

    @Json(name = "question_reply_count")
    var questionReplyCount = 0

    @Json(name = "location_id")
    var locationId = 0

    /**
     * Timestamps are stored as raw strings; nothing here parses them.
     */
    @Json(name = "created_at")
    var createdAt: String? = null

    @Json(name = "updated_at")
    var updatedAt: String? = null

    @Json(name = "deleted_at")
    var deletedAt: String? = null

    /**
     * The key is birth_day while the property is birthday.
     */
    @Json(name = "birth_day")
    var birthday: String? = null
}
