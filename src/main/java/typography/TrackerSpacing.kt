package typography

import androidx.compose.ui.unit.Dp

/** Spacing of the tracker screen: its edge inset and the gap between list sections. */
object TrackerSpacing {
    val screenEdge = TrackerDimens.ContentPadding
    val sectionGap = Dp(12f)
}
