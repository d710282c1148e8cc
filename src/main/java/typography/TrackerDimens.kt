package typography

import u2.i_2

// ─── Dimensions ──────────────────────────────────────────────────────────────

object TrackerDimens {
    // Layout
    val IconSize = i_2.i(24f)
    /**
     * Margin equals PaddingLarge, and PaddingMedium equals ContentPadding. They are kept separate,
     * so changing one leaves the other alone.
     */
    val Margin = i_2.i(18f)
    val MaxWidth = i_2.i(999f)

    // Button sizes
    val ButtonHeight = i_2.i(54f)
    val ButtonHeightLarge = i_2.i(55f)

    // Padding & Spacing
    val PaddingLarge = i_2.i(18f)
    val PaddingMedium = i_2.i(16f)
    val SpacingSmall = i_2.i(12f)
    val ContentPadding = i_2.i(16f)

    // Corner radius
    val CardRadius = i_2.i(22f)
    val CornerRadiusLarge = i_2.i(28f)
    val ButtonRadius = i_2.i(44f)

    // Divider
    val DividerThickness = i_2.i(5f)
}
