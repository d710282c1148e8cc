/*
 * Renders one lazy-list item by passing fields of a success state to CountdownCard, with the
 * due-date edit callback wired through from callbacks. renderProgress is an extension on
 * LazyItemScope, so it can only be called from inside an item block.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.overview.model.TrackerCallbacks
import app.ui.components.CountdownCard
import typography.Spacing

internal class ProgressItem(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks
) {

    @Composable
    fun LazyItemScope.renderProgress() {
        // Display values come straight from state with no conversion here, so any formatting, such
        // as the due-date text, must already be done in state.
        CountdownCard(
            daysUntilBaby = state.daysUntilDue,
            weekOfPregnancy = state.currentWeek,
            totalWeeks = state.totalWeeks,
            progress = state.progressPercent,
            trimesterLabel = state.trimesterLabel,
            dueDate = state.dueDateDisplay,
            onEditDueDate = callbacks.onDueDateEdit,
            modifier = Modifier.padding(horizontal = Spacing.screenPadding)
        )
    }
}
