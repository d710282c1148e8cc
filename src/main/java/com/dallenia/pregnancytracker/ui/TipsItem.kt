/*
 * Renders one lazy-list item by passing the success state's current week, day, baby name, avatar
 * URL and message to BabyMessageCard, along with the baby-profile edit callback.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.overview.model.TrackerCallbacks
import app.ui.components.BabyMessageCard
import typography.Spacing

internal class TipsItem(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks
) {
    @Composable
    fun LazyItemScope.renderTips() {
        // It reads currentWeek and currentDay, not the selectedWeek and selectedDay used by the
        // pickers, and must run inside an item block because it extends LazyItemScope.
        BabyMessageCard(
            weeks = state.currentWeek,
            days = state.currentDay,
            babyName = state.babyName,
            babyAvatarUrl = state.babyAvatarUrl,
            message = state.babyMessage,
            onEditProfile = callbacks.onBabyProfileEdit,
            modifier = Modifier.padding(horizontal = Spacing.screenPadding)
        )
    }
}
