/*
 * Colour roles, each taken from a field of the scheme when the object is constructed, so each
 * AppColors holds fixed values. Composables get one through the appColors getter, which builds a
 * new AppColors from LocalTrackerColors on every read. appColors(), trackerColors(),
 * recipeColors() and AppTypography.current all return that getter's result, so they differ only in
 * name. Because the getter is ReadOnlyComposable, it only reads composition state and emits no UI.
 */
package typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The colour roles that the sheets and cards name, each read from a TrackerColorScheme, so the
 * dark flag of TrackerTheme carries into them. Several roles share one scheme colour.
 */
class AppColors(scheme: TrackerColorScheme) {
    // Brand
    val primary: Color = scheme.Accent
    /**
     * White, the same as onAccent, buttonText and iconBackground.
     */
    val onPrimary: Color = scheme.White
    val primaryLight: Color = scheme.AccentSoft
    val primaryContainer: Color = scheme.AccentSoft
    val primaryBackground: Color = scheme.AccentSofter
    val primaryChipBackground: Color = scheme.AccentSoft
    val primaryChipIcon: Color = scheme.Accent
    val accent: Color = scheme.Accent
    val onAccent: Color = scheme.White
    val accentContainer: Color = scheme.AccentSoft
    val secondary: Color = scheme.Rose
    val secondaryChipBackground: Color = scheme.RoseSoft
    val secondaryChipIcon: Color = scheme.Rose
    val tertiary: Color = scheme.AccentDeep
    val tertiaryContainer: Color = scheme.Accent200
    /**
     * Rose, shared with secondary, secondaryChipIcon and pregnancyAccent.
     */
    val primaryOrange: Color = scheme.Rose
    val primaryOrangeBackground: Color = scheme.RoseSofter
    val pregnancyAccent: Color = scheme.Rose
    val pregnancyContainer: Color = scheme.RoseSoft
    val pregnancyBackground: Color = scheme.RoseSofter
    /**
     * The message gradient pair. The card gradients below use the scheme's countdown, food,
     * activity and baby-view pairs.
     */
    val gradientStart: Color = scheme.MessageGradStart
    val gradientEnd: Color = scheme.MessageGradEnd

    // Surfaces
    val background: Color = scheme.Cream
    val surface: Color = scheme.Surface
    val surfaceRaised: Color = scheme.SurfaceSecondary
    val onSurface: Color = scheme.Text
    val onSurfaceVariant: Color = scheme.Muted
    /**
     * SurfaceSecondary, the same as surfaceRaised; sheetBackground and floatingButtonBackground
     * use Surface.
     */
    val cardBackground: Color = scheme.SurfaceSecondary
    val sheetBackground: Color = scheme.Surface
    val avatarBackground: Color = scheme.AccentSofter
    val floatingButtonBackground: Color = scheme.Surface
    val badgeBackground: Color = scheme.AccentSoft

    // Text
    val textPrimary: Color = scheme.Navy
    /**
     * Navy, the same as textPrimary, lightTextPrimary, neutralsBlackPrimary and icon.
     */
    val heading: Color = scheme.Navy
    val lightTextPrimary: Color = scheme.Navy
    val neutralsBlackPrimary: Color = scheme.Navy
    val textBody: Color = scheme.Text
    val bodyText: Color = scheme.Text
    val bodyVariant: Color = scheme.Muted
    val textSecondary: Color = scheme.Muted
    val secondaryText: Color = scheme.Muted
    val lightTextSecondary: Color = scheme.Muted
    val textMuted: Color = scheme.Muted
    val hint: Color = scheme.Muted
    val iconTint: Color = scheme.Muted
    /**
     * White, so button labels match onPrimary.
     */
    val buttonText: Color = scheme.White

    /**
     * Short names for colours that already have roles above: text matches textBody and mutedText
     * matches textSecondary.
     */
    val text: Color = scheme.Text
    val mutedText: Color = scheme.Muted
    /**
     * Navy, while iconTint above is Muted, so these two icon roles differ.
     */
    val icon: Color = scheme.Navy
    val chipText: Color = scheme.AccentDeep

    // Cards
    val heroCircle: Color = scheme.AccentSofter
    val chipBackground: Color = scheme.AccentSoft
    val iconBackground: Color = scheme.White
    /**
     * The countdown pair. The food, activities and baby cards each pair a gradient with an ink
     * colour for their title.
     */
    val cardGradientStart: Color = scheme.CountdownGradStart
    val cardGradientEnd: Color = scheme.CountdownGradEnd
    val foodGradientStart: Color = scheme.FoodGradStart
    val foodGradientEnd: Color = scheme.FoodGradEnd
    val foodTitle: Color = scheme.FoodInk
    val activitiesGradientStart: Color = scheme.ActivityGradStart
    val activitiesGradientEnd: Color = scheme.ActivityGradEnd
    val activitiesTitle: Color = scheme.ActivityInk
    val babyGradientStart: Color = scheme.BabyViewGradStart
    val babyGradientEnd: Color = scheme.BabyViewGradEnd
    val babyTitle: Color = scheme.BabyViewInk

    // Lines
    val border: Color = scheme.Border
    /**
     * borderLight, stroke and divider read Border, like border; only outline and handleTint read
     * BorderStrong.
     */
    val borderLight: Color = scheme.Border
    val outline: Color = scheme.BorderStrong
    val stroke: Color = scheme.Border
    val divider: Color = scheme.Border
    /**
     * Surface, while handleTint reads BorderStrong.
     */
    val handleColor: Color = scheme.Surface
    val handleTint: Color = scheme.BorderStrong

    // Status
    val success: Color = scheme.Success
    val positive: Color = scheme.Success
    /**
     * SuccessBg pairs with positive, and ErrorBg with danger, as light fills.
     */
    val positiveBackground: Color = scheme.SuccessBg
    val error: Color = scheme.Error
    val danger: Color = scheme.Error
    val dangerLight: Color = scheme.ErrorBg
    /**
     * Error, shared with error and danger.
     */
    val lossAccent: Color = scheme.Error
}

/** The colours of the TrackerTheme around the caller. */
val appColors: AppColors
    /**
     * Nothing is cached between reads; each read builds a new AppColors from the scheme provided
     * at that point.
     */
    @Composable @ReadOnlyComposable get() = AppColors(LocalTrackerColors.current)

/**
 * The function form of the property; it returns the same value.
 */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = appColors

/** The tracker cards' colours: the same roles as [appColors]. */
@Composable
@ReadOnlyComposable
fun trackerColors(): AppColors = appColors

/** The quick-action cards' colours: the same roles as [appColors]. */
@Composable
@ReadOnlyComposable
fun recipeColors(): AppColors = appColors

/**
 * Read as `AppTypography.current` by the countdown card, which takes its colours from it.
 */
object AppTypography {
    val current: AppColors
        /**
         * The same result as appColors, built anew on each read.
         */
        @Composable @ReadOnlyComposable get() = appColors
}
