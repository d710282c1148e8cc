/*
 * Holds one week of kick-count statistics parsed from JSON: average, highest and lowest as
 * strings, plus a list of per-session entries. Each entry carries a colour code, date, kick count
 * and label.
 */
package com.dallenia.telbedex.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KickStatsWeek(@Json(name = "average") val average: String? = "",
                         @Json(name = "highest") val highest: String? = "",
                         @Json(name = "lowest") val lowest: String? = "",
                         @Json(name = "sessionDetails") val sessionDetails: List<CountedKick> = emptyList()) {

  /**
   * When the key is absent, colorCode falls back to "#ffffff". The other entry fields fall back to
   * an empty string.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class CountedKick(@Json(name = "colorCode") val colorCode: String? = "#ffffff",
                         @Json(name = "date") val date: String? = "",
                         @Json(name = "kicks") val kicks: String? = "",
                         @Json(name = "label") val label: String? = "")
}
