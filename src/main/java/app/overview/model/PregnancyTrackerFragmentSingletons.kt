/*
 * Caches the composable content a fragment passes to setContent. lambda2 wraps
 * PregnancyTrackerScreen, held in lambda1, inside AppTheme, so the screen is themed. Because both
 * are vals on an object, every caller gets the same instances.
 */
package app.overview.model

import androidx.compose.runtime.Composable
import com.dallenia.pregnancytracker.ui.PregnancyTrackerScreen
import typography.AppTheme

internal object PregnancyTrackerFragmentSingletons {
    // 1. Inner Lambda for PregnancyTrackerScreen()
    val lambda1: @Composable () -> Unit = {
        PregnancyTrackerScreen()
    }

    // 2. Outer Lambda for AppTheme()
    val lambda2: @Composable () -> Unit = {
        AppTheme(content = lambda1)
    }
}
