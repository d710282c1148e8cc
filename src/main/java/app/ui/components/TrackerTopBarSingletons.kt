/*
 * Keeps the top bar composable as one stored lambda that calls renderTopBar.
 */
package app.ui.components

import androidx.compose.runtime.Composable

internal object TrackerTopBarSingletons {
  val topBarLambda: @Composable () -> Unit = {
    TrackerTopBarLambda.renderTopBar()
  }
}
