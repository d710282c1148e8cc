package com.dallenia.dtos.beyeu

import com.squareup.moshi.Json

/** A place as the profile API gives it: its id and its name. */
data class Location(
  @Json(name = "id") var id: Int? = null,
  @Json(name = "name") var name: String? = null
)
