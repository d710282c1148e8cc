/*
 * Moshi-mapped app version record: the snake_case JSON keys fill these mutable properties, and
 * missing keys keep the defaults 0, null and false.
 */
package com.dallenia.loginsignup.data.dtos.beyeu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppInfo {
    var id: Int = 0

    @Json(name = "app_version")
    var appVersion: String? = null

    @Json(name = "is_require")
    var isRequire: Boolean = false

    @Json(name = "release_note")
    var releaseNote: String? = null
}
