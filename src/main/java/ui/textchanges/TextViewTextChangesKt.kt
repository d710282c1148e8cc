/*
 * Each call creates a new change observable for the receiving TextView.
 */
package ui.textchanges

import android.widget.TextView

internal fun TextView.textChangeEvents(): com.jakewharton.rxbinding2.InitialValueObservable<TextViewTextChangeEvent> {
    return TextViewTextChangeObservable(this)
}
