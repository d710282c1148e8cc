/*
 * Holds one decoded feed response: a nullable list of ParentFeed entries under "feed" and a
 * nullable group, both defaulting to null.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup

@JsonClass(generateAdapter = true)
@Keep
data class ParentFeedList(
  @Json(name = "feed")
  val feeds: List<ParentFeed>?= null,
  @Json(name = "group")
  val group: ParentTownGroup?= null
)
