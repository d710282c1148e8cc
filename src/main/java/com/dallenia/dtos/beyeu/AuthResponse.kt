/*
 * Moshi model that adds a nullable User payload under key data.
 */
package com.dallenia.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthResponse : BaseResponse() {

  @Json(name = "data")
  var data: User? = null
}
