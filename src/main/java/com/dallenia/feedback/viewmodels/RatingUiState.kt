/*
 * Sealed set of states for sending an in-app rating message.
 */
package com.dallenia.feedback.viewmodels

sealed class RatingUiState {
    object Loading : RatingUiState()
    object Success : RatingUiState()
    data class Error(val message: String) : RatingUiState()
}
