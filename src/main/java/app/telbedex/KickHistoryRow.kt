/*
 * Recycler row for one kick-history entry, whose companion's static binders fill the row's label
 * and icon from the entry's type string. setLabel takes the localized name from KickTypeLabels and
 * capitalizes it. setIcon lowercases the type, compares it with each KickType's string and uses
 * the matching drawable from toIconRes.
 */
package app.telbedex

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.article.base.RecyclerRow
import app.res2.DrawableIds
import app.res2.LayoutIds
import java.util.Locale
import kotlin.text.capitalize

/**
 * All three fields default to an empty string and may also be null.
 */
class KickHistoryRow(
    val index: String? = "",
    val createdAt: String? = "",
    val type: String? = "",
) : RecyclerRow() {
    companion object {
        @JvmStatic
        fun setLabel(
            view: AppCompatTextView,
            model: KickHistoryRow,
        ) {
            // An unknown or null type gives an empty label, and capitalize leaves it empty.
            view.text = KickTypeLabels.labelFor(view.context, model.type).capitalize()
        }

        @JvmStatic
        fun setIcon(
            view: AppCompatImageView,
            model: KickHistoryRow,
        ) {
            // Unknown or missing types keep the tap icon
            var res = DrawableIds.ic_taps
            // The type is lowercased so that, for example, "Twist" matches KickType.Twist's
            // "twist". A null type matches no branch and keeps ic_taps.
            val type = model.type?.lowercase(Locale.getDefault())
            if (type == KickType.Tap.toString()) {
                res = KickType.Tap.toIconRes()
            } else if (type == KickType.Twist.toString()) {
                res = KickType.Twist.toIconRes()
            } else if (type == KickType.Turn.toString()) {
                res = KickType.Turn.toIconRes()
            } else if (type == KickType.Swish.toString()) {
                res = KickType.Swish.toIconRes()
            } else if (type == KickType.Roll.toString()) {
                res = KickType.Roll.toIconRes()
            } else if (type == KickType.Jab.toString()) {
                res = KickType.Jab.toIconRes()
            } else if (type == KickType.Punch.toString()) {
                res = KickType.Punch.toIconRes()
            } else if (type == KickType.Kick.toString()) {
                res = KickType.Kick.toIconRes()
            } else if (type == KickType.Vibrate.toString()) {
                res = KickType.Vibrate.toIconRes()
            } else if (type == KickType.Other.toString()) {
                res = KickType.Other.toIconRes()
            }

            view.setImageResource(res)
        }
    }

    /**
     * Every history entry uses this one row layout.
     */
    override fun getLayoutId(): Int = LayoutIds.layout_row_history
}
