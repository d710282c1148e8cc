/*
 * Converts between JSON objects with snake_case keys and Profile objects through Moshi, reading
 * forty named keys and writing them back under the same names. Reading matches each key against a
 * fixed name table, decodes it with one of five shared per-type adapters, and holds the results in
 * locals until the object ends; only then is a fresh Profile built and its defaults overwritten.
 * Numeric fields reject an explicit JSON null, while String and Location fields accept it and
 * record with a flag that the key was present. Writing emits the keys in the same order as the
 * name table.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Looks up the per-type adapters from the given Moshi instance once, at construction; the instance
 * itself is not kept.
 */
class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {
  /**
   * The position of a name in this list is the index selectName returns, so the when branches in
   * fromJson depend on this exact order; inserting or reordering a name shifts every branch after
   * it. Example: "blood_type" is the tenth entry, so it arrives as 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "gender", "address", "location_id",
      "phone", "about", "weight", "height", "blood_type", "article_liked_count",
      "question_liked_count", "comment_liked_count", "answer_liked_count", "article_reply_count",
      "question_reply_count", "comment_count", "answer_count", "article_count", "question_count",
      "points", "verified", "created_at", "updated_at", "deleted_at", "level", "follow_status",
      "phone_verified", "referral_code", "ranking_points", "follower_count", "following_count",
      "distance", "lat", "long", "location", "birth_day", "id_number", "issued_date",
      "issued_place")

  /**
   * One Int adapter serves all integer fields; the last argument is a label Moshi uses in lookup
   * error messages and does not tie the adapter to the id field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by all String fields, which, unlike the numeric ones, may decode to null without an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * Only distance goes through Float; lat and long use the Double adapter below.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "distance")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "lat")

  /**
   * The nested location object is handed to whatever adapter Moshi supplies for Location.
   */
  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java, emptySet(),
      "location")

  /**
   * Returns a Profile or throws; a JSON null under any numeric key fails at that key, while
   * missing keys keep the defaults of Profile().
   */
  override fun fromJson(reader: JsonReader): Profile {
    // Values are buffered in locals instead of being written straight into a Profile, so nothing
    // is constructed until the whole object has been read; null here means the key has not been
    // seen yet.
    var id: Int? = null
    var userId: Int? = null
    var gender: Int? = null
    var address: String? = null
    var locationId: Int? = null
    var phone: String? = null
    var about: String? = null
    var weight: Int? = null
    var height: Int? = null
    var bloodType: String? = null
    var articleLikedCount: Int? = null
    var questionLikedCount: Int? = null
    var commentLikedCount: Int? = null
    var answerLikedCount: Int? = null
    var articleReplyCount: Int? = null
    var questionReplyCount: Int? = null
    var commentCount: Int? = null
    var answerCount: Int? = null
    var articleCount: Int? = null
    var questionCount: Int? = null
    var points: Int? = null
    var verified: Int? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    var level: Int? = null
    var followStatus: Int? = null
    var phoneVerified: Int? = null
    var referralCode: String? = null
    var rankingPoints: String? = null
    var followerCount: Int? = null
    var followingCount: Int? = null
    var distance: Float? = null
    var lat: Double? = null
    var lng: Double? = null
    var location: Location? = null
    var birthDay: String? = null
    var idNumber: String? = null
    var issuedDate: String? = null
    var issuedPlace: String? = null
    // The reader must be positioned at an object; any other token makes beginObject throw before
    // any field is read.
    reader.beginObject()
    // Nullable fields need a separate flag because null is a legal value for them: the flag tells
    // "absent, keep the default" apart from "present as null, overwrite with null".
    var addressSet = false
    var phoneSet = false
    var aboutSet = false
    var bloodTypeSet = false
    var createdAtSet = false
    var updatedAtSet = false
    var deletedAtSet = false
    var referralCodeSet = false
    var rankingPointsSet = false
    var locationSet = false
    var birthDaySet = false
    var idNumberSet = false
    var issuedDateSet = false
    var issuedPlaceSet = false
    // Keys may arrive in any order; if one repeats, the later value replaces the earlier, and a
    // flag once set stays set.
    while (reader.hasNext()) {
      // selectName compares the next key with the prepared names and returns its index, or -1 for
      // a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull builds an exception naming both the Kotlin property and the JSON
          // key together with the reader's path, so the caller sees which field held null.
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          userId = intAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
        }
        2 -> {
          gender = intAdapter.fromJson(reader)
          if (gender == null) {
            throw Util.unexpectedNull("gender", "gender", reader)
          }
        }
        3 -> {
          // No null check here: a JSON null is stored as null and, because addressSet becomes
          // true, later clears whatever default Profile() holds.
          address = stringAdapter.fromJson(reader)
          addressSet = true
        }
        4 -> {
          locationId = intAdapter.fromJson(reader)
          if (locationId == null) {
            throw Util.unexpectedNull("locationId", "location_id", reader)
          }
        }
        5 -> {
          phone = stringAdapter.fromJson(reader)
          phoneSet = true
        }
        6 -> {
          about = stringAdapter.fromJson(reader)
          aboutSet = true
        }
        7 -> {
          weight = intAdapter.fromJson(reader)
          if (weight == null) {
            throw Util.unexpectedNull("weight", "weight", reader)
          }
        }
        8 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
        9 -> {
          bloodType = stringAdapter.fromJson(reader)
          bloodTypeSet = true
        }
        10 -> {
          articleLikedCount = intAdapter.fromJson(reader)
          if (articleLikedCount == null) {
            throw Util.unexpectedNull("articleLikedCount", "article_liked_count", reader)
          }
        }
        11 -> {
          questionLikedCount = intAdapter.fromJson(reader)
          if (questionLikedCount == null) {
            throw Util.unexpectedNull("questionLikedCount", "question_liked_count", reader)
          }
        }
        12 -> {
          commentLikedCount = intAdapter.fromJson(reader)
          if (commentLikedCount == null) {
            throw Util.unexpectedNull("commentLikedCount", "comment_liked_count", reader)
          }
        }
        13 -> {
          answerLikedCount = intAdapter.fromJson(reader)
          if (answerLikedCount == null) {
            throw Util.unexpectedNull("answerLikedCount", "answer_liked_count", reader)
          }
        }
        14 -> {
          articleReplyCount = intAdapter.fromJson(reader)
          if (articleReplyCount == null) {
            throw Util.unexpectedNull("articleReplyCount", "article_reply_count", reader)
          }
        }
        15 -> {
          questionReplyCount = intAdapter.fromJson(reader)
          if (questionReplyCount == null) {
            throw Util.unexpectedNull("questionReplyCount", "question_reply_count", reader)
          }
        }
        16 -> {
          commentCount = intAdapter.fromJson(reader)
          if (commentCount == null) {
            throw Util.unexpectedNull("commentCount", "comment_count", reader)
          }
        }
        17 -> {
          answerCount = intAdapter.fromJson(reader)
          if (answerCount == null) {
            throw Util.unexpectedNull("answerCount", "answer_count", reader)
          }
        }
        18 -> {
          articleCount = intAdapter.fromJson(reader)
          if (articleCount == null) {
            throw Util.unexpectedNull("articleCount", "article_count", reader)
          }
        }
        19 -> {
          questionCount = intAdapter.fromJson(reader)
          if (questionCount == null) {
            throw Util.unexpectedNull("questionCount", "question_count", reader)
          }
        }
        20 -> {
          points = intAdapter.fromJson(reader)
          if (points == null) {
            throw Util.unexpectedNull("points", "points", reader)
          }
        }
        21 -> {
          verified = intAdapter.fromJson(reader)
          if (verified == null) {
            throw Util.unexpectedNull("verified", "verified", reader)
          }
        }
        // Timestamps stay as the raw strings from the JSON; no date parsing happens here.
        22 -> {
          createdAt = stringAdapter.fromJson(reader)
          createdAtSet = true
        }
        23 -> {
          updatedAt = stringAdapter.fromJson(reader)
          updatedAtSet = true
        }
        24 -> {
          deletedAt = stringAdapter.fromJson(reader)
          deletedAtSet = true
        }
        25 -> {
          level = intAdapter.fromJson(reader)
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader)
          }
        }
        26 -> {
          followStatus = intAdapter.fromJson(reader)
          if (followStatus == null) {
            throw Util.unexpectedNull("followStatus", "follow_status", reader)
          }
        }
        27 -> {
          phoneVerified = intAdapter.fromJson(reader)
          if (phoneVerified == null) {
            throw Util.unexpectedNull("phoneVerified", "phone_verified", reader)
          }
        }
        28 -> {
          referralCode = stringAdapter.fromJson(reader)
          referralCodeSet = true
        }
        29 -> {
          rankingPoints = stringAdapter.fromJson(reader)
          rankingPointsSet = true
        }
        30 -> {
          followerCount = intAdapter.fromJson(reader)
          if (followerCount == null) {
            throw Util.unexpectedNull("followerCount", "follower_count", reader)
          }
        }
        31 -> {
          followingCount = intAdapter.fromJson(reader)
          if (followingCount == null) {
            throw Util.unexpectedNull("followingCount", "following_count", reader)
          }
        }
        32 -> {
          // The value is held as a Float, so it keeps less precision than lat and lng.
          distance = floatAdapter.fromJson(reader)
          if (distance == null) {
            throw Util.unexpectedNull("distance", "distance", reader)
          }
        }
        33 -> {
          lat = doubleAdapter.fromJson(reader)
          if (lat == null) {
            throw Util.unexpectedNull("lat", "lat", reader)
          }
        }
        34 -> {
          // The JSON key is "long" but the value lands in lng, and an explicit null is reported
          // under both names.
          lng = doubleAdapter.fromJson(reader)
          if (lng == null) {
            throw Util.unexpectedNull("lng", "long", reader)
          }
        }
        35 -> {
          // The Location adapter consumes the whole nested object before the loop moves on to the
          // next key.
          location = locationAdapter.fromJson(reader)
          locationSet = true
        }
        36 -> {
          birthDay = stringAdapter.fromJson(reader)
          birthDaySet = true
        }
        37 -> {
          idNumber = stringAdapter.fromJson(reader)
          idNumberSet = true
        }
        38 -> {
          issuedDate = stringAdapter.fromJson(reader)
          issuedDateSet = true
        }
        39 -> {
          issuedPlace = stringAdapter.fromJson(reader)
          issuedPlaceSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the entire value, including any nested array or object, so the reader
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // The loop exits only when hasNext reports no further names, so the reader is at the closing
    // brace here.
    reader.endObject()
    // Profile() must offer a no-argument constructor and settable properties; its initial values
    // act as the defaults for every key the JSON left out.
    return Profile().apply {
      // The elvis form keeps the default when the key was absent; a key that was present cannot
      // leave null here, since nulls threw during the loop. Example: for {"id": 7}, id becomes 7
      // and userId keeps the Profile() default.
      this.id = id ?: this.id
      this.userId = userId ?: this.userId
      this.gender = gender ?: this.gender
      // Guarded by the flag rather than a null check, so "address": null sets address to null,
      // while a missing address leaves the default untouched.
      if (addressSet) {
        this.address = address
      }
      this.locationId = locationId ?: this.locationId
      if (phoneSet) {
        this.phone = phone
      }
      if (aboutSet) {
        this.about = about
      }
      this.weight = weight ?: this.weight
      this.height = height ?: this.height
      if (bloodTypeSet) {
        this.bloodType = bloodType
      }
      this.articleLikedCount = articleLikedCount ?: this.articleLikedCount
      this.questionLikedCount = questionLikedCount ?: this.questionLikedCount
      this.commentLikedCount = commentLikedCount ?: this.commentLikedCount
      this.answerLikedCount = answerLikedCount ?: this.answerLikedCount
      this.articleReplyCount = articleReplyCount ?: this.articleReplyCount
      this.questionReplyCount = questionReplyCount ?: this.questionReplyCount
      this.commentCount = commentCount ?: this.commentCount
      this.answerCount = answerCount ?: this.answerCount
      this.articleCount = articleCount ?: this.articleCount
      this.questionCount = questionCount ?: this.questionCount
      this.points = points ?: this.points
      this.verified = verified ?: this.verified
      if (createdAtSet) {
        this.createdAt = createdAt
      }
      if (updatedAtSet) {
        this.updatedAt = updatedAt
      }
      if (deletedAtSet) {
        this.deletedAt = deletedAt
      }
      this.level = level ?: this.level
      this.followStatus = followStatus ?: this.followStatus
      this.phoneVerified = phoneVerified ?: this.phoneVerified
      if (referralCodeSet) {
        this.referralCode = referralCode
      }
      if (rankingPointsSet) {
        this.rankingPoints = rankingPoints
      }
      this.followerCount = followerCount ?: this.followerCount
      this.followingCount = followingCount ?: this.followingCount
      this.distance = distance ?: this.distance
      this.lat = lat ?: this.lat
      this.lng = lng ?: this.lng
      if (locationSet) {
        this.location = location
      }
      if (birthDaySet) {
        // The local birthDay feeds the property spelled birthday; toJson reads that same property
        // back under "birth_day".
        this.birthday = birthDay
      }
      if (idNumberSet) {
        this.idNumber = idNumber
      }
      if (issuedDateSet) {
        this.issuedDate = issuedDate
      }
      if (issuedPlaceSet) {
        this.issuedPlace = issuedPlace
      }
    }
  }

  /**
   * Writes all forty keys in the same order as the options table, using the same per-type adapters
   * as reading, so values round-trip under identical names.
   */
  override fun toJson(writer: JsonWriter, value: Profile?) {
    // A null Profile is refused rather than written as JSON null; callers that need null output
    // must use the nullSafe wrapper the message mentions.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("gender")
    intAdapter.toJson(writer, value.gender)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("location_id")
    intAdapter.toJson(writer, value.locationId)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("weight")
    intAdapter.toJson(writer, value.weight)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("blood_type")
    stringAdapter.toJson(writer, value.bloodType)
    writer.name("article_liked_count")
    intAdapter.toJson(writer, value.articleLikedCount)
    writer.name("question_liked_count")
    intAdapter.toJson(writer, value.questionLikedCount)
    writer.name("comment_liked_count")
    intAdapter.toJson(writer, value.commentLikedCount)
    writer.name("answer_liked_count")
    intAdapter.toJson(writer, value.answerLikedCount)
    writer.name("article_reply_count")
    intAdapter.toJson(writer, value.articleReplyCount)
    writer.name("question_reply_count")
    intAdapter.toJson(writer, value.questionReplyCount)
    writer.name("comment_count")
    intAdapter.toJson(writer, value.commentCount)
    writer.name("answer_count")
    intAdapter.toJson(writer, value.answerCount)
    writer.name("article_count")
    intAdapter.toJson(writer, value.articleCount)
    writer.name("question_count")
    intAdapter.toJson(writer, value.questionCount)
    writer.name("points")
    intAdapter.toJson(writer, value.points)
    writer.name("verified")
    intAdapter.toJson(writer, value.verified)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("deleted_at")
    stringAdapter.toJson(writer, value.deletedAt)
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("follow_status")
    intAdapter.toJson(writer, value.followStatus)
    writer.name("phone_verified")
    intAdapter.toJson(writer, value.phoneVerified)
    writer.name("referral_code")
    stringAdapter.toJson(writer, value.referralCode)
    writer.name("ranking_points")
    stringAdapter.toJson(writer, value.rankingPoints)
    writer.name("follower_count")
    intAdapter.toJson(writer, value.followerCount)
    writer.name("following_count")
    intAdapter.toJson(writer, value.followingCount)
    writer.name("distance")
    floatAdapter.toJson(writer, value.distance)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    // Written under "long" to match the read side, so the property name lng never appears in the
    // JSON.
    writer.name("long")
    doubleAdapter.toJson(writer, value.lng)
    writer.name("location")
    // The nested Location is written as a sub-object by its own adapter, keeping the structure
    // that fromJson expects.
    locationAdapter.toJson(writer, value.location)
    writer.name("birth_day")
    stringAdapter.toJson(writer, value.birthday)
    writer.name("id_number")
    stringAdapter.toJson(writer, value.idNumber)
    writer.name("issued_date")
    stringAdapter.toJson(writer, value.issuedDate)
    writer.name("issued_place")
    stringAdapter.toJson(writer, value.issuedPlace)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
   * "Profile" is 7 and ")" is 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Profile").append(')')
    }
}
