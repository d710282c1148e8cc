/*
 * Plain data holder for a sticker's ids, image URLs, category, tag colours and premium value, with
 * zero or null defaults.
 */
package app.engine.database.privario.model

import androidx.annotation.Keep

@Keep
data class StickerEntity(
    val id: Int = 0,
    val sticker_id: Int = 0,
    var pbStickerImageUrl: String? = null,
    val category_id: Int = 0,
    val tag: String? = null,
    val tagBackgroundColor: String? = null,
    val tagTextColor: String? = null,
    val premium: Int = 0,
    val previewUrl: String? = null
)
