package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.coachmark2.AnchorRegistry
import app.overview.model.TrackerCallbacks

/**
 * The tracker list's sections as the screen adds them; each is laid out by its own builder class.
 */
internal fun LazyListScope.weeklyRecord(
    state: TrackerUiState.SuccessState,
    callbacks: TrackerCallbacks,
    registry: AnchorRegistry,
) = with(TrackerSectionBuilder(state, callbacks, registry)) { addSections() }

internal fun LazyListScope.journey(
    state: TrackerUiState.SuccessState,
    callbacks: TrackerCallbacks,
    registry: AnchorRegistry,
) = TrackerSections(state, callbacks, registry).addSections(this)

internal fun LazyListScope.checklist(
    state: TrackerUiState.SuccessState,
    callbacks: TrackerCallbacks,
    registry: AnchorRegistry,
) = ChecklistSection(state, callbacks, registry).addChecklist(this)

internal fun LazyListScope.reads(
    state: TrackerUiState.SuccessState,
    registry: AnchorRegistry,
    callbacks: TrackerCallbacks,
) = CommunitySection(state, registry, callbacks).addCommunity(this)

/** The week and day pickers at the top of the list. */
@Composable
internal fun LazyItemScope.WeekPickerSticky(
    state: TrackerUiState.SuccessState,
    callbacks: TrackerCallbacks,
    registry: AnchorRegistry,
) = with(WeekPickerItem(registry, state, callbacks)) { renderWeekPicker() }
