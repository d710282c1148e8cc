/*
 * Applies the tracker theme: one flag selects a tracker scheme and a matching Material color
 * scheme. The tracker scheme goes into LocalTrackerColors and the Material one into MaterialTheme,
 * so Material components and code reading colors see the same palette.
 */
package typography

import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun TrackerTheme(dark: Boolean = false, content: @Composable () -> Unit) {
  // Both picks use the same flag, so LocalTrackerColors and the colorScheme given to MaterialTheme always
  // match.
  val trackerColors = if (dark) DarkScheme else LightScheme
  val colorScheme = if (dark) DarkColorScheme else LightColorScheme
  // The provider wraps MaterialTheme, so content sees the tracker colors as well as Material's
  // theme values.
  CompositionLocalProvider(
          LocalTrackerColors provides trackerColors
  ) {

    MaterialTheme(
            colorScheme = colorScheme,
            typography = RecipeTextStyles.typography.material,
            content = content,
    )
  }
}
/**
 * Maps tracker colors onto Material roles; roles not named here keep the defaults of
 * lightColorScheme. onBackground uses Navy, which in this scheme equals NavySolid.
 */
val LightColorScheme =
        lightColorScheme(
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

/**
 * Same mapping from the dark tracker colors; onBackground takes DarkScheme.Navy, which differs
 * from NavySolid there.
 */
val DarkColorScheme =
        darkColorScheme(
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
