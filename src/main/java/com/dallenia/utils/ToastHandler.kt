package com.dallenia.utils

/**
 * A message for the screen to show as a toast. [type] tells what it reports:
 * 1 no connection, 2 an error, 3 a success.
 */
data class ToastHandler(val message: String, val type: Int)
