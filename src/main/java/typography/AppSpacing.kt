package typography

import androidx.compose.ui.unit.Dp

/**
 * Spacing and sizes of the sheets. horizontal and vertical are the width and height of a sheet's
 * drag handle.
 */
object AppSpacing {
    val horizontal = Dp(32f)
    val vertical = Dp(4f)
    val spaceMd = Dp(16f)
    val iconMd = Dp(24f)
    val radiusMd = Dp(16f)

    fun horizontalPadding(): Dp = TrackerDimens.ContentPadding
    fun iconSize(): Dp = TrackerDimens.IconSize
    fun buttonCornerRadius(): Dp = TrackerDimens.ButtonRadius
}

/** Spacing of the tracker screen's rows. */
object Spacing {
    val sm = Dp(8f)
    val gap = Dp(12f)
    val screenPadding = TrackerDimens.ContentPadding
}

/** Sizes and corner radii shared by the sheets and cards. */
object Dimens {
    val screenPadding = TrackerDimens.ContentPadding
    val horizontalPadding = TrackerDimens.ContentPadding
    val iconSize = TrackerDimens.IconSize
    val cornerRadius = Dp(16f)
    val cardCorner = TrackerDimens.CardRadius
    val buttonCorner = TrackerDimens.ButtonRadius
    val chipCornerRadius = Dp(20f)
}

/** Corner radii and paddings of cards, pills and dropdowns. */
object AppDimens {
    val cornerRadius = Dp(16f)
    val cardCornerRadius = TrackerDimens.CardRadius
    val pillCornerRadius = Dp(999f)
    val horizontalPadding = TrackerDimens.ContentPadding
    val iconSize = TrackerDimens.IconSize
}
