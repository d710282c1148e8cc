package tooltips

import android.view.View
import com.github.florent37.viewtooltip.ViewTooltip
import tap.popup.TooltipHelper

/**
 * Shows a tooltip with the helper's default colours and timing, anchored on this view.
 */
fun View.showTooltipWithDefaults(
    message: String?,
    gravity: ViewTooltip.Position = ViewTooltip.Position.BOTTOM
): ViewTooltip.TooltipView {
    return TooltipHelper.showTooltip(this, text = message, position = gravity)
}
