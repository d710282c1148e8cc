package com.dallenia.profile.data.dtos.beyeu

import com.dallenia.dtos.beyeu.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of the is-phone-valid endpoint; [duplicate] stays null when the response has no data.
 */
@JsonClass(generateAdapter = true)
class CheckPhoneDuplicateResponse : BaseResponse() {
  @Json(name = "data")
  var duplicate: CheckPhoneDuplicate? = null
}
