/*
 * Adds the size-related sections of the tracker list to a LazyListScope from one success state: an
 * optional size hero card, category pills, a measurements row and quick-action cards, in that
 * order. User actions go back out through the callbacks, and the hero card and two quick-action
 * cards are registered with the shared anchor registry under fixed ids. addSections is a
 * LazyListScope extension, so it is called inside a lazy list's content block.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark2.AnchorRegistry
import app.coachmark2.trackAnchor
import app.overview.model.TrackerCallbacks
import app.ui.components.CategoryPills
import app.ui.components.SizeHeroCard
import app.ui.components.MeasurementsRow as measurementsRow
import app.ui.components.QuickActionCards as quickActionCards
import typography.Spacing

internal class TrackerSectionBuilder(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks,
    private val anchors: AnchorRegistry
) {

    fun LazyListScope.addSections() {
        // The hero item is left out entirely below MIN_WEEK_FOR_HERO; for example, selectedWeek 2
        // skips it and the list starts at the pills, while week 3 shows it.
        if (state.selectedWeek >= MIN_WEEK_FOR_HERO) {
            item {
                // Each anchor id matches its test tag string, so tests and the anchor registry
                // refer to the same element by one name.
                SizeHeroCard(
                    sizeName = state.sizeComparison.name,
                    sizeEmoji = state.sizeComparison.emoji,
                    leftEmoji = state.prevSizeEmoji,
                    rightEmoji = state.nextSizeEmoji,
                    week = state.selectedWeek,
                    day = state.selectedDay,
                    message = state.sizeInsight,
                    shareCta = callbacks.onShareClicked,
                    modifier = Modifier
                        .padding(horizontal = Spacing.screenPadding)
                        .testTag("coachmarkAnchorSizeHero")
                        .trackAnchor(
                            id = "coachmarkAnchorSizeHero",
                            registry = anchors
                        ),
                    sizeImageUrl = state.sizeComparison.imageUrl,
                    leftIconUrl = state.prevSizeImageUrl,
                    rightIconUrl = state.nextSizeImageUrl
                )
            }
        }

        item {
            // indexOfFirst gives -1 when no category key equals selectedCategory or the list is
            // empty; coerceAtLeast(0) turns that into 0, so the first pill shows as selected. On
            // selection, an index with no category makes getOrNull return null and the lambda
            // returns early, so onCategorySelected is not called.
            CategoryPills(
                categories = state.sizeCategories.map { it.label },
                selectedIndex = state.sizeCategories.indexOfFirst { it.key == state.selectedCategory }
                    .coerceAtLeast(0),
                onCategorySelected = { callbacks.onCategorySelected(state.sizeCategories.getOrNull(it)?.key ?: return@CategoryPills) }
            )
        }

        // Measurements row
        item {
            // Arguments are positional, so their order must match the aliased function's
            // parameters.
            measurementsRow(
                state.babyLength,
                state.babyWeight,
                state.trimesterLabel,
                Modifier.padding(horizontal = Spacing.screenPadding)
            )
        }

        // Quick actions
        item {
            // The food and activities cards each get their own anchor modifier, while the shared
            // modifier carries only padding.
            quickActionCards(
                callbacks.onQuickActionClicked,
                Modifier.padding(horizontal = Spacing.screenPadding),
                foodCardModifier = Modifier
                    .testTag("coachmarkAnchorQuickActions")
                    .trackAnchor(
                        id = "coachmarkAnchorQuickActions",
                        registry = anchors
                    ),
                activitiesCardModifier = Modifier
                    .testTag("coachmarkAnchorQuickActionsActivities")
                    .trackAnchor(
                        id = "coachmarkAnchorQuickActionsActivities",
                        registry = anchors
                    )
            )
        }
    }

    companion object {
        /**
         * Lowest selected week at which the hero card is shown.
         */
        private const val MIN_WEEK_FOR_HERO = 3
    }
}
