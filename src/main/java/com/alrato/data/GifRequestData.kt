/*
 * Moshi-serialised request parameters where every constructor field except key has a default; pos
 * and queryText are outside the constructor and are set after it.
 */
package com.alrato.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GifRequestData(
    val key: String,
    val locale: String? = "en_US",
    val mediaFilter: String? = "minimal",
    val arRange: String? = "all",
    val contentFilter: String? = "off",
    val limit: Int? = 3
) {
    var pos: String? = ""
    var queryText = ""
}
