package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.overview.model.TrackerCallbacks
import components.countdownCard
import typography.Spacing

internal class ProgressItem(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks
) {

    @Composable
    fun LazyItemScope.renderProgress() {
        // Built from currentWeek and dayInWeek, not the picker selection, so the countdown always
        // reflects actual progress.
        countdownCard(
            daysUntilDue = state.daysUntilDue,
            currentWeek = state.currentWeek,
            totalWeeks = state.totalWeeks,
            currentDay = state.dayInWeek,
            trimesterLabel = state.trimesterLabel,
            formattedDueDate = state.dueDateDisplay,
            onEditClicked = callbacks.onDueDateEdit,
            modifier = Modifier.padding(horizontal = Spacing.screenPadding)
        )
    }
}
