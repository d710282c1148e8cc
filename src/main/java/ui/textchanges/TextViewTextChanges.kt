package ui.textchanges

import android.widget.TextView

/**
 * Delegates to the extension so callers outside Kotlin get the same observable.
 */
@Suppress("unused")
object TextViewTextChanges {

    fun textChangeEvents(view: TextView): tg.a_2<TextViewTextChangeEvent> {
        return view.textChangeEvents()
    }

}
