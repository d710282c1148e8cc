/*
 * Exposes the internal textChangeEvents extension as a call on a plain object.
 */
package ui.textchanges

import android.widget.TextView

@Suppress("unused")
object TextViewTextChanges {

    fun textChangeEvents(view: TextView): com.jakewharton.rxbinding2.InitialValueObservable<TextViewTextChangeEvent> {
        return view.textChangeEvents()
    }

}
