/*
 * Renders the week and day pickers stacked in one lazy-list item, both driven by the success
 * state's selected week and day and reporting picks through the callbacks. Only the week picker is
 * wrapped as a tracked anchor. renderWeekPicker must be called within a LazyItemScope.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark2.AnchorRegistry
import app.coachmark2.trackAnchor
import app.overview.model.TrackerCallbacks
import app.ui.components.DayPicker
import app.ui.components.WeekPicker
import typography.Spacing

internal class WeekPickerItem(
    private val anchors: AnchorRegistry,
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks
) {

    @Composable
    fun LazyItemScope.renderWeekPicker() {
        Column {
            // The Box exists to carry the test tag and anchor tracking, so the anchor covers only
            // the week picker, not the day picker below.
            Box(
                modifier = Modifier
                    .testTag("coachmarkAnchorWeekPicker")
                    .trackAnchor(
                        id = "coachmarkAnchorWeekPicker",
                        registry = anchors
                    )
            ) {
                WeekPicker(
                    selectedWeek = state.selectedWeek,
                    onWeekSelected = callbacks.onWeekSelected
                )
            }
            // WeekPicker gets no horizontal padding here, unlike DayPicker below; this Spacer
            // separates them by Spacing.gap.
            Spacer(modifier = Modifier.height(Spacing.gap))
            DayPicker(
                selectedDay = state.selectedDay,
                onDaySelected = callbacks.onDaySelected,
                modifier = Modifier.padding(horizontal = Spacing.screenPadding)
            )
        }
    }
}
