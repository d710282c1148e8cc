/*
 * Immutable value that groups a title, emoji and image URLs for current, previous and next, a week
 * and day, and a tip.
 */
package app.ui.components

internal data class HeroContent(
    val title: String,

    val emoji: String,

    val imageUrl: String,

    val previousEmoji: String,

    val nextEmoji: String,

    val previousImageUrl: String,

    val nextImageUrl: String,

    val week: Int,

    val day: Int,

    val tip: String
)
