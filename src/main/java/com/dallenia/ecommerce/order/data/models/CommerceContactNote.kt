/*
 * Holds a contact note read from JSON: a note text in six languages and three option lists under
 * the keys id, th and default. Each option carries a name, an icon URL and an account link. @Keep
 * stops code shrinking from removing or renaming these classes.
 */
package com.dallenia.ecommerce.order.data.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommerceContactNote(
    @Json(name = "note_txt") val noteText: NoteText,
    @Json(name = "id") val id: Options,
    @Json(name = "th") val th: Options,
    @Json(name = "default") val default: Options,
) {
    /**
     * The Kotlin property id is read from and written to the JSON key "in", not "id".
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class NoteText(
        @Json(name = "en")
        val en: String,
        @Json(name = "in")
        val id: String,
        @Json(name = "th")
        val th: String,
        @Json(name = "ph")
        val ph: String,
        @Json(name = "ms")
        val ms: String,
        @Json(name = "vi")
        val vi: String
    )

    /**
     * Wraps the list stored under "options". The same type is used for the id, th and default
     * entries.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Options(
        @Json(name = "options") val options: List<Option>
    )

    @Keep
    @JsonClass(generateAdapter = true)
    data class Option(
        @Json(name = "name") val name: String,
        @Json(name = "icon_url") val iconUrl: String,
        @Json(name = "account_link") val accountLink: String
    )
}
