/*
 * Holds a sticker catalogue payload: frames and stickers lists of ParentTownStickers plus an
 * integer sticker_version, each set by Moshi through its @Json name.
 */
package com.dallenia.privario.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
open class StickerListModel() {

    @Json(name = "frames")
    var frames: List<ParentTownStickers>? = null

    @Json(name = "sticker_version")
    var sticker_version: Int = 0;

    @Json(name = "stickers")
    var stickers: List<ParentTownStickers>? = null
}
