/*
 * Adds a single checklist row to a lazy list, filled from the success state's checklist fields and
 * wired to the tracker callbacks. The row is tagged for tests and registered with the anchor
 * registry under the same name, so a coachmark can point at it. When the state holds no checklist
 * items, nothing is added.
 */
package com.dallenia.pregnancytracker.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.coachmark2.AnchorRegistry
import app.coachmark2.trackAnchor
import app.overview.model.TrackerCallbacks
import app.ui.components.renderChecklistSection
import typography.Spacing

class ChecklistSection(
    private val state: TrackerUiState.SuccessState,
    private val callbacks: TrackerCallbacks,
    private val anchors: AnchorRegistry,
) {
    fun addChecklist(scope: LazyListScope) {
        // With an empty item list no row is emitted, so the trackAnchor modifier for
        // coachmarkAnchorChecklist is never applied.
        if (state.checklistItems.isNotEmpty()) {
            scope.item {
                // The done count, total and percent are passed on exactly as the state holds them.
                // Nothing is counted or derived here.
                renderChecklistSection(
                    currentWeek = state.currentWeek,
                    checklistItems = state.checklistItems,
                    checklistDoneCount = state.checklistDoneCount,
                    checklistTotalCount = state.checklistTotalCount,
                    checklistPercent = state.checklistPercent,
                    onChecklistItemToggled = callbacks.onChecklistItemToggled,
                    onSeeFullChecklistRequested = callbacks.onSeeFullChecklistRequested,
                    modifier = Modifier.padding(horizontal = Spacing.sm)
                        .testTag("coachmarkAnchorChecklist")
                        .trackAnchor(
                            "coachmarkAnchorChecklist",
                            anchors,
                        ),
                )
            }
        }
    }
}
