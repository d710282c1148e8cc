package com.dallenia.profile.data.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of the phone check: whether the phone may be used for this profile (false when
 * another account already holds it).
 */
@JsonClass(generateAdapter = true)
class CheckPhoneDuplicate {
  @Json(name = "is_valid")
  var isValid: Boolean = false
}
