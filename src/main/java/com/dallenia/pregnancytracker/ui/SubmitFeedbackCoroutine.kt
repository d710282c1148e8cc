/*
 * Submits pregnancy tracker feedback in two calls: first a rating, then a reason tied to the
 * rating id that call returns. The id is saved into the view model's SuccessState, so a later run
 * given that state skips the rating call. Each failure clears feedbackSubmitting and sends the
 * same error snackbar through the event channel.
 */
package com.dallenia.pregnancytracker.ui

import com.dallenia.pregnancytracker.R
import kotlinx.coroutines.flow.update

suspend fun SubmitFeedbackCoroutine(
    success: TrackerUiState.SuccessState,
    viewModel: PregnancyTrackerViewModel
){
    var ratingId: Int? = success.feedbackRatingId
    if (ratingId == null) {
        val ratingResult = viewModel.feedbackRepository.submitRating(
            type = "pregnancyTracker",
            score = success.feedbackRating
        )
        // A failed rating result gives null here, which leads into the error branch below.
        ratingId = ratingResult.getOrNull()?.ratingId
        if (ratingId != null) {
            val id = ratingId
            viewModel.uiState.update {
                if (it is TrackerUiState.SuccessState) it.copy(feedbackRatingId = id) else it
            }
        }
    }

    if (ratingId == null) {
        viewModel.uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(feedbackSubmitting = false) else it
        }
        viewModel.eventChannel.send(SnackbarEvent.ShowSnackbar(R.string.preg_tracker_feedback_submit_error))
        return
    }

    // Drops -1 entries and sends [0] when none are left: [-1] becomes [0], and [3, -1] becomes
    // [3].
    val cleanTagIds = success.feedbackSelectedTagIds
        .filter { it != -1 }
        .ifEmpty { listOf(0) }

    val result = viewModel.feedbackRepository.submitReason(
        ratingId = ratingId,
        type = "pregnancyTracker",
        score = success.feedbackRating,
        tagIds = cleanTagIds,
        otherText = success.feedbackOtherText
    )

    // Only success marks the feedback as submitted.
    if (result.isSuccess) {
        viewModel.uiState.update {
            if (it is TrackerUiState.SuccessState) {
                it.copy(feedbackSubmitting = false, feedbackSubmitted = true)
            } else it
        }
    } else {
        viewModel.uiState.update {
            if (it is TrackerUiState.SuccessState) it.copy(feedbackSubmitting = false) else it
        }
        viewModel.eventChannel.send(SnackbarEvent.ShowSnackbar(R.string.preg_tracker_feedback_submit_error))
    }
}
