package com.dallenia.utils

/**
 * Tells the screen to show ([isVisible] true) or hide the progress bar.
 */
data class ProgressBarHandler(val isVisible: Boolean)
