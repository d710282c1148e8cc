/*
 * Decides at release rather than on a timer. ACTION_DOWN must return true so that the same
 * gesture's ACTION_UP arrives, and ACTION_UP compares the time held with the system long-press
 * timeout. A short press reports a null reaction. A long press builds a horizontal popup from
 * ReactionsConfig with one image per reaction; tapping an image dismisses the popup and reports
 * that reaction.
 */
package reactions

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

/**
 * Touch handler for a like button: a short tap reports a plain like toggle, a long press opens a
 * popup of the configured reactions and reports the one picked.
 */
class ReactionTouchListener(
    private val context: Context,
    private val listener: OnReactionSelectedListener,
    private val config: ReactionsConfig
) : View.OnTouchListener {

    private var downTime = 0L
    private var popup: PopupWindow? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = event.eventTime
                return true
            }
            MotionEvent.ACTION_UP -> {
                // For example, with a 500 ms timeout a release 120 ms after the press counts as a
                // tap, and one at 700 ms opens the popup.
                if (event.eventTime - downTime < ViewConfiguration.getLongPressTimeout()) {
                    listener.onReactionSelected(null, false)
                } else {
                    showPopup(v)
                }
                return true
            }
            // A cancelled gesture is consumed without reporting anything or opening the popup.
            MotionEvent.ACTION_CANCEL -> return true
        }
        return false
    }

    private fun showPopup(anchor: View) {
        // Dismissing the previous window first keeps a second long press from stacking two popups.
        popup?.dismiss()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.setPadding(config.horizontalMargin, config.itemMargin, config.horizontalMargin, config.itemMargin)
        val background = ColorDrawable(config.backgroundColor)
        background.alpha = config.alpha
        row.background = background
        val window = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (reaction in config.reactions) {
            val image = ImageView(context)
            image.setImageDrawable(reaction.drawable)
            image.contentDescription = reaction.name
            val params = LinearLayout.LayoutParams(config.itemSize, config.itemSize)
            params.marginEnd = config.horizontalSpacing
            image.layoutParams = params
            image.setOnClickListener {
                window.dismiss()
                listener.onReactionSelected(reaction, true)
            }
            row.addView(image)
        }
        popup = window
        // showAsDropDown places the popup below the anchor, so the negative y lifts it by the
        // anchor's height plus the row's height (item size plus top and bottom padding). With
        // anchor 48, itemSize 40 and itemMargin 8, the offset is -(48 + 40 + 16) = -104, which
        // leaves the popup just above the anchor.
        window.showAsDropDown(anchor, 0, -(anchor.height + config.itemSize + 2 * config.itemMargin))
    }
}
