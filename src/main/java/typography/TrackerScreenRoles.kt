package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/*
 * The colour, size and text roles that the tracker screen's cards, top bar and coachmark name,
 * each one of the theme's existing roles.
 */

val AppColors.tagBackground: Color get() = primaryContainer
val AppColors.uiBorderDefaultColor: Color get() = border
val AppColors.iconPrimary: Color get() = primary
val AppColors.textTertiary: Color get() = textMuted
val AppColors.inputBackground: Color get() = surfaceRaised
val AppColors.chevronActive: Color get() = primary
val AppColors.chevronInactive: Color get() = textMuted
val AppColors.topBarBackground: Color get() = background
val AppColors.topBarTitle: Color get() = textPrimary
val AppColors.inactive: Color get() = border
val AppColors.badgeText: Color get() = chipText

val Dimens.cardCornerRadius: Dp get() = cardCorner
val Dimens.smallCornerRadius: Dp get() = TrackerDimens.badgeCorner
val Dimens.pillCornerRadius: Dp get() = AppDimens.pillCornerRadius

val AppDimens.badgeCornerRadius: Dp get() = TrackerDimens.badgeCorner
val AppDimens.iconSmall: Dp get() = Dp(16f)

/** The text styles of the app's theme, as `AppTypography.styles`. */
val AppTypography.styles: AppTextStyles get() = RecipeTextStyles.typography
val AppTypography.labelSmall: TextStyle get() = styles.labelSmall
val AppTypography.labelLarge: TextStyle get() = styles.labelLarge
val AppTypography.titleLarge: TextStyle get() = styles.titleLarge
val AppTypography.bodyLarge: TextStyle get() = styles.bodyLarge

val AppTextStyles.topBarTitleStyle: TextStyle get() = title

/** Corner radii of the message cards. */
object AppShape {
    val cardRadius = TrackerDimens.CardRadius
}

val AppColors.snackbarContainer: Color get() = textPrimary
val AppColors.snackbarContent: Color get() = onPrimary
