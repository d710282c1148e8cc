package com.dallenia.privario.data.models

import androidx.annotation.Keep
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.data.dtos.StickerListModel

/**
 * The sticker and frame lists of the photo booth, as the sticker endpoints return them.
 */
@Keep
open class ParentTownStickerList : StickerListModel() {

    fun stickerList(): MutableList<ParentTownStickers>? = stickers?.toMutableList()

    fun framesList(): MutableList<ParentTownStickers>? = frames?.toMutableList()
}
