/*
 * Sealed set of screen states for the feedback form: idle, loading, success and error.
 */
package com.dallenia.feedback.viewmodels

sealed class FeedbackUiState {
    object Idle : FeedbackUiState()
    object Loading : FeedbackUiState()
    object Success : FeedbackUiState()
    data class Error(val message: String) : FeedbackUiState()
}
