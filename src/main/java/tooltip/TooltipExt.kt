package tooltip

import android.view.View
import androidx.core.content.ContextCompat
import com.github.florent37.viewtooltip.ViewTooltip

/**
 * Shows a short hint above the given view, in the given background colour. It hides itself
 * after a few seconds or on a tap.
 */
fun showToopTip(view: View, colorRes: Int, message: String) {
    ViewTooltip.on(view)
        .autoHide(true, 3000L)
        .clickToHide(true)
        .color(ContextCompat.getColor(view.context, colorRes))
        .position(ViewTooltip.Position.TOP)
        .text(message)
        .show()
}
