package typography

import androidx.compose.runtime.Composable
import r0.l3_2
import r0.q1_2
import u0.v_2

@Composable
fun TrackerTheme(dark: Boolean = false, content: @Composable () -> Unit) {
  // Both picks use the same flag, so LocalTrackerColors and the colorScheme given to l3_2.a always
  // match.
  val trackerColors = if (dark) DarkScheme else LightScheme
  val colorScheme = if (dark) DarkColorScheme else LightColorScheme
  v_2.a(
          LocalTrackerColors.c(trackerColors)
  ) {

    l3_2.a(
            colorScheme = colorScheme,
            typography = RecipeTextStyles.typography,
            content = content,
    )
  }
}
/**
 * Derived from LightScheme, so edits there carry into this scheme. Navy becomes onBackground, and
 * White serves both onPrimary and onError.
 */
val LightColorScheme =
        q1_2.j(
                primary = LightScheme.Accent,
                onPrimary = LightScheme.White,
                background = LightScheme.Cream,
                onBackground = LightScheme.Navy,
                surface = LightScheme.Surface,
                onSurface = LightScheme.Text,
                surfaceVariant = LightScheme.SurfaceSecondary,
                onSurfaceVariant = LightScheme.Muted,
                error = LightScheme.Error,
                onError = LightScheme.White,
                outline = LightScheme.Border,
        )

val DarkColorScheme =
        q1_2.e(
                primary = DarkScheme.Accent,
                onPrimary = DarkScheme.White,
                background = DarkScheme.Cream,
                onBackground = DarkScheme.Navy,
                surface = DarkScheme.Surface,
                onSurface = DarkScheme.Text,
                surfaceVariant = DarkScheme.SurfaceSecondary,
                onSurfaceVariant = DarkScheme.Muted,
                error = DarkScheme.Error,
                onError = DarkScheme.White,
                outline = DarkScheme.Border,
        )
