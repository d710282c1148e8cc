/*
 * Mutable Moshi model for a baby record, with @JsonClass requesting a generated adapter and each
 * @Json mapping a snake_case key to its property. The Int and Boolean fields default to 0 and
 * false, so a missing key cannot be told apart from an explicit zero or false.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Baby {
  @Json(name = "another_born_place")
  var anotherBornPlace: String? = null
  @Json(name = "born_place")
  var bornPlace: BornPlace? = null
  @Json(name = "born_place_id")
  var bornPlaceId: Int = 0
  @Json(name = "multiple_birth")
  var multipleBirth: Int = 0
  /**
   * Timestamps and dates stay raw strings; nothing here parses or checks their format.
   */
  @Json(name = "created_at")
  var createdAt: String? = null
  @Json(name = "id")
  var id: Int = 0
  @Json(name = "birth_day")
  var birthDay: String? = null
  @Json(name = "due_date")
  var dueDate: String? = null
  @Json(name = "weight")
  var weight: Int = 0
  @Json(name = "height")
  var height: Int = 0
  @Json(name = "head_cir")
  var headCir: Int = 0
  @Json(name = "timeline")
  var timeline: Int = 0
  @Json(name = "full_name")
  var fullName: String? = null
  @Json(name = "time_of_birth")
  var timeOfBirth: String? = null
  @Json(name = "user_id")
  var userId: Int = 0
  @Json(name = "gender")
  var gender: Int = 0
  @Json(name = "avatar")
  var avatar: String? = null
  @Json(name = "one_last_period")
  var oneLastPeriod: String? = null
  @Json(name = "born_type")
  var bornType: Int = 0
  @Json(name = "born_situation")
  var bornSituation: Int = 0
  @Json(name = "avatar_url")
  var avatarUrl: String? = null
  @Json(name = "updated_at")
  var updatedAt: String? = null
  @Json(name = "deleted_at")
  var deletedAt: String? = null
  @Json(name = "gender_name")
  var genderName: String? = null
  @Json(name = "tracking_update")
  var trackingUpdate: String? = null
  var expand: BabyExpand? = null
  @Json(name = "allow_update_birth_day")
  var isAllowUpdateBirthDay: Boolean = false
  @Json(name = "allow_update_due_date")
  var isAllowUpdateDueDate: Boolean = false
  @Json(name = "allow_update_one_last_period")
  var isAllowUpdateOneLastPeriod: Boolean = false
}
