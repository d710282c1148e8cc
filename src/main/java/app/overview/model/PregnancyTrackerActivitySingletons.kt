package app.overview.model

import androidx.compose.runtime.Composable
import com.dallenia.pregnancytracker.ui.PregnancyTrackerScreen
import typography.AppTheme

// Cached composable content for the pregnancy tracker activity
internal object PregnancyTrackerActivitySingletons {
    // 1. Lambda cached for the PregnancyTrackerScreen() call
    val lambda1: @Composable () -> Unit = {
        PregnancyTrackerScreen()
    }

    // 2. Lambda cached for the setContent wrapper
    val lambda2: @Composable () -> Unit = {
        AppTheme(content = lambda1)
    }
}
