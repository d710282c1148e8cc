/*
 * Adds the main tracker rows to a lazy list in a fixed order: progress, tips, milestone timeline,
 * an optional banner ad, and the fact carousel. Progress and tips are drawn from inside
 * ProgressItem and TipsItem receivers, built from the same state and callbacks. Only the timeline
 * is test-tagged and registered as a coachmark anchor.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark2.AnchorRegistry
import app.coachmark2.trackAnchor
import app.overview.model.TrackerCallbacks
import app.ui.components.FactCarousel
import app.ui.components.TrackerBannerAd
import app.ui.components.MilestoneTimeline as renderTimeline
import typography.Spacing

class TrackerSections(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks,
    private val anchors: AnchorRegistry,
) {
    fun addSections(scope: LazyListScope) {
        scope.item {
            // The ProgressItem is built inside the item lambda, so a new instance is created each
            // time this content composes.
            with(ProgressItem(state, callbacks)) { renderProgress() }
        }
        scope.item {
            // TipsItem is built the same way as ProgressItem, inside its own item lambda.
            with(TipsItem(state, callbacks)) { renderTips() }
        }
        scope.item {
            renderTimeline(
                milestones = state.milestones,
                onMilestoneClicked = callbacks.onMilestoneClicked,
                modifier = Modifier.padding(horizontal = Spacing.sm)
                    .testTag("coachmarkAnchorMilestoneTimeline")
                    .trackAnchor(
                        "coachmarkAnchorMilestoneTimeline",
                        anchors,
                    ),
            )
        }
        // Two conditions must hold for the ad row to appear. If hasAdConfigs is true but adConfigs
        // is empty, firstOrNull yields null and no row is added. The key "ad_" plus the unit id
        // gives the row a stable identity in the list.
        if (state.hasAdConfigs) {
            // Only the first ad config gets a slot, keyed by its ad unit
            state.adConfigs.firstOrNull()?.let { ad ->
                scope.item(key = "ad_${ad.adUnitId}") {
                    TrackerBannerAd(
                        adUnitId = ad.adUnitId,
                        modifier = Modifier.padding(horizontal = Spacing.sm),
                    )
                }
            }
        }
        scope.item {
            // The carousel starts at state.currentFactIndex, and moving forward is reported
            // through callbacks.onNextFact.
            FactCarousel(
                week = state.currentWeek,
                facts = state.facts,
                initialIndex = state.currentFactIndex,
                onNextFact = callbacks.onNextFact,
                modifier = Modifier.padding(horizontal = Spacing.sm),
            )
        }
    }
}
