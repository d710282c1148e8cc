/*
 * Plain data holder for a sticker category and its optional sticker list, with every field
 * defaulted.
 */
package app.engine.database.privario.model

import androidx.annotation.Keep

@Keep
data class StickerCategoryEntity(
    val id: Int = 0,
    var url: String? = null,
    val premium: Int = 0,
    val name: String? = null,
    val sequence: Int = 0,
    val points_required: Int = 0,
    val  stickerList:List<StickerEntity>? =null
)
