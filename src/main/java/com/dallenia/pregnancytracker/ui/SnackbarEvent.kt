/*
 * One-off snackbar requests carrying either a string resource id or literal text.
 */
package com.dallenia.pregnancytracker.ui

sealed interface SnackbarEvent {
    data class ShowSnackbar(val messageRes: Int) : SnackbarEvent
    data class ShowSnackbarText(val message: String) : SnackbarEvent
}
