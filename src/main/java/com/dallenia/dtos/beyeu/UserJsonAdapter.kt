/*
 * Converts between JSON objects and User instances for Moshi, mapping 38 snake_case keys to User
 * properties. fromJson matches each incoming key against the options table by position and reads
 * its value with one of the shared delegate adapters held in fields. It buffers each value in a
 * local, and after the object closes it builds a default User and overwrites only the properties
 * whose keys appeared. toJson walks the same keys in the same order and writes every property
 * through the same delegates. The options table, the when branches in fromJson and the name/value
 * pairs in toJson must stay in step whenever a key is added, removed or reordered.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Takes a Moshi instance only to look up the delegate adapters once, at construction; every field
 * is a val, and all parsing state lives in locals of fromJson, so nothing is kept between calls.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * selectName returns the position of the matched name in this list, so index 0 is "id" and
     * index 37 is "is_new"; those indices are the branch labels in fromJson, and inserting a name
     * anywhere but the end shifts every later branch; a name not in the list yields -1.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("id", "role_id", "wtt_user_id",
        "fb_user_id", "fb_user_name", "fb_token", "avatar", "avatar_url", "ranking_points", "level",
        "phone", "email", "full_name", "timezone", "language", "notification_count", "status",
        "created_at", "updated_at", "deleted_at", "access_token", "intro", "profile", "babies",
        "location", "baby", "question_count", "comment_count", "bookmark_count", "birth_day",
        "points", "referral_code", "referrer_code", "missing_order", "follower_count",
        "following_count", "follow_status", "is_new")

    /**
     * One Int delegate serves every integer key, including role_id, level, status, points and all
     * the counts; the last argument does not tie it to the id key.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    /**
     * Likewise shared by every String key, including tokens, codes and the created/updated/deleted
     * timestamps, which are kept as raw strings and never parsed here.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "wttUserId")

    /**
     * Each nested-object delegate from here on is used for exactly one key.
     */
    @JvmField
    val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
        "profile")

    /**
     * The List<Baby> type is built with Types.newParameterizedType because a Class object alone
     * cannot carry the element type, and Moshi needs it to find the adapter for each element.
     */
    @JvmField
    val babiesAdapter: JsonAdapter<List<Baby>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Baby::class.java), emptySet(), "babies")

    @JvmField
    val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
        emptySet(), "location")

    /**
     * Serves the single baby key, separate from the babies list above.
     */
    @JvmField
    val babyAdapter: JsonAdapter<Baby> = moshi.adapter(Baby::class.java, emptySet(), "baby")

    /**
     * Serves only is_new.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isNew")

    /**
     * Consumes exactly one JSON object from reader and returns a new User. Each key is read into a
     * local first, so a key seen twice keeps its last value, and nothing reaches the User until
     * endObject has confirmed the object is closed. Any exception from a delegate or from
     * unexpectedNull ends the call with the reader mid-object and no User returned.
     */
    override fun fromJson(reader: JsonReader): User {
        // Non-nullable scalar keys use a nullable local where null means the key was absent; an
        // explicit JSON null for such a key is rejected in its branch, so after the loop null can
        // only mean absent.
        var id: Int? = null
        var roleId: Int? = null
        var wttUserId: String? = null
        var fbUserId: String? = null
        var fbUserName: String? = null
        var fbToken: String? = null
        var avatar: String? = null
        var avatarUrl: String? = null
        var rankingPoints: String? = null
        var level: Int? = null
        var phone: String? = null
        var email: String? = null
        var fullName: String? = null
        var timezone: String? = null
        var language: String? = null
        var notificationCount: Int? = null
        var status: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var accessToken: String? = null
        var intro: String? = null
        var profile: Profile? = null
        var babies: List<Baby>? = null
        var location: Location? = null
        var baby: Baby? = null
        var questionCount: Int? = null
        var commentCount: Int? = null
        var bookmarkCount: Int? = null
        var birthDay: String? = null
        var points: Int? = null
        var referralCode: String? = null
        var referrerCode: String? = null
        var missingOrder: Int? = null
        var followerCount: Int? = null
        var followingCount: Int? = null
        var followStatus: Int? = null
        var isNew: Boolean? = null
        // Nullable properties are assigned only when their key was present in the JSON
        var wttUserIdSet = false
        var fbUserIdSet = false
        var fbUserNameSet = false
        var fbTokenSet = false
        var avatarSet = false
        var avatarUrlSet = false
        var rankingPointsSet = false
        var phoneSet = false
        var emailSet = false
        var fullNameSet = false
        var timezoneSet = false
        var languageSet = false
        var createdAtSet = false
        var updatedAtSet = false
        var deletedAtSet = false
        var accessTokenSet = false
        var introSet = false
        var profileSet = false
        var babiesSet = false
        var locationSet = false
        var babySet = false
        var birthDaySet = false
        var referralCodeSet = false
        var referrerCodeSet = false
        // Throws if the next token is not the start of an object, so a top-level JSON null fails
        // here rather than producing a result.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each iteration consumes one name and its value; hasNext turns false at the closing
            // brace.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra keys in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For Int and Boolean keys an explicit null ends parsing with an exception, either
                // from the delegate or from unexpectedNull, which names both the property and the
                // JSON key; by contrast {} simply leaves id at the User default.
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    roleId = intAdapter.fromJson(reader)
                    if (roleId == null) {
                        throw Util.unexpectedNull("roleId", "role_id", reader)
                    }
                }
                // String and object keys accept null, so e.g. {"wtt_user_id":null} records the key
                // as seen and later overwrites the default with null.
                2 -> { wttUserId = stringAdapter.fromJson(reader); wttUserIdSet = true }
                3 -> { fbUserId = stringAdapter.fromJson(reader); fbUserIdSet = true }
                4 -> { fbUserName = stringAdapter.fromJson(reader); fbUserNameSet = true }
                5 -> { fbToken = stringAdapter.fromJson(reader); fbTokenSet = true }
                6 -> { avatar = stringAdapter.fromJson(reader); avatarSet = true }
                7 -> { avatarUrl = stringAdapter.fromJson(reader); avatarUrlSet = true }
                8 -> { rankingPoints = stringAdapter.fromJson(reader); rankingPointsSet = true }
                9 -> {
                    level = intAdapter.fromJson(reader)
                    if (level == null) {
                        throw Util.unexpectedNull("level", "level", reader)
                    }
                }
                10 -> { phone = stringAdapter.fromJson(reader); phoneSet = true }
                11 -> { email = stringAdapter.fromJson(reader); emailSet = true }
                12 -> { fullName = stringAdapter.fromJson(reader); fullNameSet = true }
                13 -> { timezone = stringAdapter.fromJson(reader); timezoneSet = true }
                14 -> { language = stringAdapter.fromJson(reader); languageSet = true }
                15 -> {
                    notificationCount = intAdapter.fromJson(reader)
                    if (notificationCount == null) {
                        throw Util.unexpectedNull("notificationCount", "notification_count", reader)
                    }
                }
                16 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                17 -> { createdAt = stringAdapter.fromJson(reader); createdAtSet = true }
                18 -> { updatedAt = stringAdapter.fromJson(reader); updatedAtSet = true }
                19 -> { deletedAt = stringAdapter.fromJson(reader); deletedAtSet = true }
                20 -> { accessToken = stringAdapter.fromJson(reader); accessTokenSet = true }
                21 -> { intro = stringAdapter.fromJson(reader); introSet = true }
                // Nested objects are read in full by their delegate before the next key is
                // selected; a failure anywhere inside profile aborts the whole User.
                22 -> { profile = profileAdapter.fromJson(reader); profileSet = true }
                23 -> { babies = babiesAdapter.fromJson(reader); babiesSet = true }
                24 -> { location = locationAdapter.fromJson(reader); locationSet = true }
                25 -> { baby = babyAdapter.fromJson(reader); babySet = true }
                26 -> {
                    questionCount = intAdapter.fromJson(reader)
                    if (questionCount == null) {
                        throw Util.unexpectedNull("questionCount", "question_count", reader)
                    }
                }
                27 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) {
                        throw Util.unexpectedNull("commentCount", "comment_count", reader)
                    }
                }
                28 -> {
                    bookmarkCount = intAdapter.fromJson(reader)
                    if (bookmarkCount == null) {
                        throw Util.unexpectedNull("bookmarkCount", "bookmark_count", reader)
                    }
                }
                29 -> { birthDay = stringAdapter.fromJson(reader); birthDaySet = true }
                30 -> {
                    points = intAdapter.fromJson(reader)
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader)
                    }
                }
                31 -> { referralCode = stringAdapter.fromJson(reader); referralCodeSet = true }
                32 -> { referrerCode = stringAdapter.fromJson(reader); referrerCodeSet = true }
                33 -> {
                    missingOrder = intAdapter.fromJson(reader)
                    if (missingOrder == null) {
                        throw Util.unexpectedNull("missingOrder", "missing_order", reader)
                    }
                }
                34 -> {
                    followerCount = intAdapter.fromJson(reader)
                    if (followerCount == null) {
                        throw Util.unexpectedNull("followerCount", "follower_count", reader)
                    }
                }
                35 -> {
                    followingCount = intAdapter.fromJson(reader)
                    if (followingCount == null) {
                        throw Util.unexpectedNull("followingCount", "following_count", reader)
                    }
                }
                36 -> {
                    followStatus = intAdapter.fromJson(reader)
                    if (followStatus == null) {
                        throw Util.unexpectedNull("followStatus", "follow_status", reader)
                    }
                }
                37 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "is_new", reader)
                    }
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // Requires User to have a no-argument constructor and mutable properties; its initial
        // values become the result for every key missing from the input.
        val result = User()
        // Keeps the constructor default when id was absent; e.g. input {"id":7} sets id to 7, and
        // with role_id absent the next line assigns roleId its own current value.
        result.id = if (id != null) id else result.id
        result.roleId = if (roleId != null) roleId else result.roleId
        if (wttUserIdSet) {
            result.wttUserId = wttUserId
        }
        if (fbUserIdSet) {
            result.fbUserId = fbUserId
        }
        if (fbUserNameSet) {
            result.fbUserName = fbUserName
        }
        if (fbTokenSet) {
            result.fbToken = fbToken
        }
        if (avatarSet) {
            result.avatar = avatar
        }
        if (avatarUrlSet) {
            result.avatarUrl = avatarUrl
        }
        if (rankingPointsSet) {
            result.rankingPoints = rankingPoints
        }
        result.level = if (level != null) level else result.level
        if (phoneSet) {
            result.phone = phone
        }
        if (emailSet) {
            result.email = email
        }
        if (fullNameSet) {
            result.fullName = fullName
        }
        if (timezoneSet) {
            result.timezone = timezone
        }
        if (languageSet) {
            result.language = language
        }
        result.notificationCount = if (notificationCount != null) notificationCount else result.notificationCount
        result.status = if (status != null) status else result.status
        if (createdAtSet) {
            result.createdAt = createdAt
        }
        if (updatedAtSet) {
            result.updatedAt = updatedAt
        }
        if (deletedAtSet) {
            result.deletedAt = deletedAt
        }
        // The JSON key access_token lands on the property token, not on a property named
        // accessToken.
        if (accessTokenSet) {
            result.token = accessToken
        }
        if (introSet) {
            result.intro = intro
        }
        if (profileSet) {
            result.profile = profile
        }
        if (babiesSet) {
            result.babies = babies
        }
        if (locationSet) {
            result.location = location
        }
        if (babySet) {
            result.baby = baby
        }
        // The counts follow the same rule as id: they stay at the User defaults when absent, since
        // a present null never gets this far.
        result.questionCount = if (questionCount != null) questionCount else result.questionCount
        result.commentCount = if (commentCount != null) commentCount else result.commentCount
        result.bookmarkCount = if (bookmarkCount != null) bookmarkCount else result.bookmarkCount
        // Likewise birth_day is stored in the property birthday.
        if (birthDaySet) {
            result.birthday = birthDay
        }
        result.points = if (points != null) points else result.points
        if (referralCodeSet) {
            result.referralCode = referralCode
        }
        if (referrerCodeSet) {
            result.referrerCode = referrerCode
        }
        result.missingOrder = if (missingOrder != null) missingOrder else result.missingOrder
        result.followerCount = if (followerCount != null) followerCount else result.followerCount
        result.followingCount = if (followingCount != null) followingCount else result.followingCount
        result.followStatus = if (followStatus != null) followStatus else result.followStatus
        result.isNew = if (isNew != null) isNew else result.isNew
        return result
    }

    /**
     * Writes all 38 keys in options order, whether or not they were present when the User was
     * read. String and object properties holding null are passed to their delegates as null.
     * Whether such a name/null pair then appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // Rejects null with an exception instead of writing a JSON null; wrapping with nullSafe()
        // deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("role_id")
        intAdapter.toJson(writer, value_.roleId)
        writer.name("wtt_user_id")
        stringAdapter.toJson(writer, value_.wttUserId)
        writer.name("fb_user_id")
        stringAdapter.toJson(writer, value_.fbUserId)
        writer.name("fb_user_name")
        stringAdapter.toJson(writer, value_.fbUserName)
        writer.name("fb_token")
        stringAdapter.toJson(writer, value_.fbToken)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("ranking_points")
        stringAdapter.toJson(writer, value_.rankingPoints)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("notification_count")
        intAdapter.toJson(writer, value_.notificationCount)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        stringAdapter.toJson(writer, value_.deletedAt)
        writer.name("access_token")
        // Mirror of fromJson: the property token is written back under access_token, and further
        // down birthday goes out under birth_day.
        stringAdapter.toJson(writer, value_.token)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.name("babies")
        babiesAdapter.toJson(writer, value_.babies)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("baby")
        babyAdapter.toJson(writer, value_.baby)
        writer.name("question_count")
        intAdapter.toJson(writer, value_.questionCount)
        writer.name("comment_count")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("bookmark_count")
        intAdapter.toJson(writer, value_.bookmarkCount)
        writer.name("birth_day")
        stringAdapter.toJson(writer, value_.birthday)
        writer.name("points")
        intAdapter.toJson(writer, value_.points)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("referrer_code")
        stringAdapter.toJson(writer, value_.referrerCode)
        writer.name("missing_order")
        intAdapter.toJson(writer, value_.missingOrder)
        writer.name("follower_count")
        intAdapter.toJson(writer, value_.followerCount)
        writer.name("following_count")
        intAdapter.toJson(writer, value_.followingCount)
        writer.name("follow_status")
        intAdapter.toJson(writer, value_.followStatus)
        writer.name("is_new")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.endObject()
    }

    /**
     * Returns the fixed text "GeneratedJsonAdapter(User)", whatever Moshi instance built this
     * adapter.
     */
    override fun toString(): String {
        // Capacity 26 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 4 for
        // "User" and 1 for ")", so the builder never needs to grow.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("User").append(')')
        return sb.toString()
    }
}
