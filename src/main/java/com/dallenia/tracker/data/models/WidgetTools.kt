package com.dallenia.tracker.data.models

import androidx.annotation.Keep

/**
 * One tool shown on the home screen widget: its icon, its label and the tool type that a tap opens.
 */
@Keep
data class WidgetTools(
    val image: String?,
    val title: String?,
    val type: String?
)
