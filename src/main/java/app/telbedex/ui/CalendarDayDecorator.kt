/*
 * Highlights one date in a Material calendar view with a tinted background drawable. The drawable
 * is built once, at construction, from the application context by loading the background, mutating
 * it and tinting it. shouldDecorate matches only days equal to currentDay, and decorate gives each
 * match that one drawable.
 */
package app.telbedex.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.res2.DrawableIds
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CalendarDayDecorator(
    context: Activity?,
    var currentDay: CalendarDay,
    color: Int
) : DayViewDecorator {
    /**
     * Null when no activity is passed; decorate then throws on its non-null assertion if a day
     * matches.
     */
    private var drawable: Drawable? = context?.applicationContext?.let {
        createTintedDrawable(it, color)
    }

    /**
     * currentDay is a var, so assigning it changes which day matches on the next decoration pass.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        day == currentDay

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable!!)
    }

    /**
     * Applies tint to a drawable
     */
    fun tintDrawable(drawableIn: Drawable?, color: Int): Drawable {
        var drawable = drawableIn
        // Wrapping lets setTint work on older platform versions; a null input throws here.
        drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(drawable, color)
        return drawable
    }

    fun getBackgroundDrawable(context: Context): Drawable? {
        // mutate: each day's tint on its own copy (drawables of one resource share their state)
        return ContextCompat.getDrawable(context, DrawableIds.calendar_event_bg_inset)?.mutate()
    }

    fun createTintedDrawable(context: Context, color: Int): Drawable? {
        return tintDrawable(getBackgroundDrawable(context), color)
    }
}
