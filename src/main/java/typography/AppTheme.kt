package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The app's theme as the Compose screens read it: colours, text styles and spacing. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = appColors

    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = appColors

    val typography: AppTextStyles
        get() = RecipeTextStyles.typography

    val spacing: AppSpacing
        get() = AppSpacing
}

/** Puts [content] in the tracker's light theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    TrackerTheme(content = content)
}
