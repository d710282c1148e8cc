/*
 * Describes one coachmark by its title and body string resources and lambdas that supply highlight
 * bounds lazily.
 */
package app.coachmark2

import androidx.compose.ui.geometry.Rect

data class CoachmarkStep(
    val id: String,
    val titleRes: Int,
    val bodyRes: Int,
    val isNew: Boolean = true,
    val targetBoundsProvider: () -> Rect?,
    val extraTargetProviders: List<() -> Rect?> = emptyList(),
)
