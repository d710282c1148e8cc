/*
 * Plain data holder for a frame item's ids, image and preview URLs, tag colours and premium flag,
 * with every field defaulted.
 */
package app.engine.database.privario.model

import androidx.annotation.Keep

@Keep
data class FramesEntity(
    val id: Int = 0,
    val frame_id: Int = 0,
    var pbStickerImageUrl: String? = null,
    val category_id: Int = 0,
    val tag: String? = null,
    val tagBackgroundColor: String? = null,
    val tagTextColor: String? = null,
    val previewUrl: String? = null,
    val premium: Int = 0,
)
