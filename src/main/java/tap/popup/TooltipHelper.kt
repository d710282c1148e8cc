/*
 * Builds and shows a ViewTooltip anchored to a view with a fixed style: rounded corners, a shadow,
 * arrow size 24, hidden when clicked and after the given time. showTooltip fills in defaults and
 * returns the shown tooltip view.
 */
package tap.popup

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.github.florent37.viewtooltip.ViewTooltip
import app.dimens.ColorResources

object TooltipHelper {

    @JvmStatic
    private fun createTooltip(
        anchorView: View,
        bgColor: Int,
        textColor: Int,
        text: String?,
        position: ViewTooltip.Position,
        time: Long
    ): ViewTooltip {
        val context = anchorView.context
        return ViewTooltip
            .on(anchorView)
            .autoHide(true, time)
            .color(ContextCompat.getColor(context, bgColor))
            .textColor(textColor)
            .corner(30)
            .withShadow(true)
            .clickToHide(true)
            .arrowHeight(24)
            .arrowWidth(24)
            .position(position)
            .text(text)
    }

    @JvmStatic
    fun showTooltip(anchorView: View, bgColor: Int = ColorResources.black, textColor: Int = Color.WHITE, text: String?, position: ViewTooltip.Position = ViewTooltip.Position.BOTTOM, time: Long = 5000): ViewTooltip.TooltipView {
        return createTooltip(anchorView,bgColor,textColor,text,position,time).show()
    }
}
