package app.ui.theme

import androidx.compose.ui.unit.dp

/** Size of one week item of the week picker, and the picker's side padding. */
object WeekPickerDimens {
    val weekItemWidth = 64.dp
    val weekItemHeight = 55.dp
    val padding = 16.dp
}
