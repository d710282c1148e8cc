package app.ui.components

/**
 * Ready-to-display values; the previous and next entries sit beside the current size.
 */
internal data class HeroContent(
    val sizeName: String,

    val sizeEmoji: String,

    val sizeImageUrl: String,

    val prevEmoji: String,

    val nextEmoji: String,

    val prevSizeImageUrl: String,

    val nextSizeImageUrl: String,

    val week: Int,

    val day: Int,

    val insight: String
)
