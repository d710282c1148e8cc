/*
 * Wraps one Material Typography in the named text roles that the sheets and cards use. Each role
 * property is read once, when the object is built, from the Typography passed in. Many roles share
 * a slot: for example pageTitle and emojiStyle both take headlineMedium, so changing that slot in
 * the Typography restyles both. appTypography, appTypography(), trackerTypography and
 * recipeTextStyles all return RecipeTextStyles.typography. The first two can be read only inside
 * composition; trackerTypography and recipeTextStyles are plain accessors.
 */
package typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * The text roles that the sheets and cards name, each one of the Material styles of [material].
 * [material] is what TrackerTheme hands to MaterialTheme.
 */
class AppTextStyles(val material: Typography) {
    /**
     * These ten mirror the Material slots of the same names, so code can read them without
     * reaching through material.
     */
    val headlineLarge: TextStyle = material.headlineLarge
    val headlineMedium: TextStyle = material.headlineMedium
    val titleLarge: TextStyle = material.titleLarge
    val titleMedium: TextStyle = material.titleMedium
    val bodyLarge: TextStyle = material.bodyLarge
    val bodyMedium: TextStyle = material.bodyMedium
    val bodySmall: TextStyle = material.bodySmall
    val labelLarge: TextStyle = material.labelLarge
    val labelMedium: TextStyle = material.labelMedium
    val labelSmall: TextStyle = material.labelSmall

    /**
     * Role aliases. To restyle one role alone, point it at a different TextStyle here; changing
     * the slot in the Typography moves every role that reads it.
     */
    val pageTitle: TextStyle = material.headlineMedium
    val dialogTitle: TextStyle = material.titleLarge
    val sectionTitle: TextStyle = material.titleLarge
    val title: TextStyle = material.titleMedium
    val cardTitle: TextStyle = material.titleMedium
    val subtitle: TextStyle = material.titleMedium
    val subtitle1: TextStyle = material.titleMedium
    val body: TextStyle = material.bodyMedium
    val body2Medium: TextStyle = material.bodyMedium
    val body2Medium1: TextStyle = material.bodyMedium
    val caption: TextStyle = material.bodySmall
    val caption1: TextStyle = material.bodySmall
    val label: TextStyle = material.labelMedium
    val pillLabel: TextStyle = material.labelMedium
    val eyebrow: TextStyle = material.labelSmall
    val overline: TextStyle = material.labelSmall
    val overline1: TextStyle = material.labelSmall
    val button: TextStyle = material.labelLarge
    val buttonLabel: TextStyle = material.labelLarge
    val badge: TextStyle = material.labelSmall
    val cardTitleStyle: TextStyle = material.titleMedium
    val emojiStyle: TextStyle = material.headlineMedium
}

/** The text styles of the app's theme. */
val appTypography: AppTextStyles
    /**
     * Marked ReadOnlyComposable because it only reads a shared value and writes nothing to the
     * composition.
     */
    @Composable @ReadOnlyComposable get() = RecipeTextStyles.typography

/**
 * The call form of appTypography, for screens that read the styles with a call.
 */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTextStyles = appTypography

/** The tracker cards' text styles. */
val trackerTypography: AppTextStyles
    get() = RecipeTextStyles.typography

/** The quick-action cards' text styles. */
fun recipeTextStyles(): AppTextStyles = RecipeTextStyles.typography
