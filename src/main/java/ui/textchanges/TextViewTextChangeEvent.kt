/*
 * Records one TextView change: the text, plus its start, replaced and inserted lengths.
 */
package ui.textchanges

import android.widget.TextView

data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
