/*
 * Holds fixed layout sizes, paddings, corner radii and a divider thickness shared across screens,
 * each built with the Dp constructor from a float.
 */
package typography

import androidx.compose.ui.unit.Dp

// ─── Dimensions ──────────────────────────────────────────────────────────────

object TrackerDimens {
    // Layout
    val IconSize = Dp(24f)
    val Margin = Dp(18f)
    val MaxWidth = Dp(999f)

    // Button sizes
    val ButtonHeight = Dp(54f)
    val ButtonHeightLarge = Dp(55f)

    // Padding & Spacing
    val PaddingLarge = Dp(18f)
    val PaddingMedium = Dp(16f)
    val SpacingSmall = Dp(12f)
    val ContentPadding = Dp(16f)

    // Corner radius
    val CardRadius = Dp(22f)
    /**
     * Alias of CardRadius, so changing CardRadius changes both values.
     */
    val cornerRadius = CardRadius
    val CornerRadiusLarge = Dp(28f)
    val badgeCorner = Dp(12f)
    val ButtonRadius = Dp(44f)

    // Divider
    val DividerThickness = Dp(5f)
}
