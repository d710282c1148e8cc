package ui.textchanges

import android.widget.TextView

/**
 * Each call creates a new observable bound to this view.
 */
internal fun TextView.textChangeEvents(): tg.a_2<TextViewTextChangeEvent> {
    return TextViewTextChangeObservable(this)
}
