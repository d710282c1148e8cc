/*
 * Wraps composable content in a Material 3 theme whose color scheme is picked at each composition
 * from the darkTheme flag and the device's API level, paired with the shared RateUsTypography.
 * Both static schemes are built once from RateUsColors and set only primary, secondary and
 * tertiary, so other roles keep the Material 3 light or dark defaults.
 */
package app.feedback.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

private val darkColors =
    darkColorScheme(
        primary = RateUsColors.getDarkPrimary(),
        secondary = RateUsColors.getDarkSecondary(),
        tertiary = RateUsColors.getDarkTertiary()
    )

private val lightColors =
    lightColorScheme(
        primary = RateUsColors.getLightPrimary(),
        secondary = RateUsColors.getLightSecondary(),
        tertiary = RateUsColors.getLightTertiary()
    )

@Composable
fun RateUsTheme(darkTheme: Boolean = true, content: @Composable () -> Unit) {
    val colorScheme =
        when {
            // The dynamic dark scheme needs Android 12 (API 31) or later. Dark requests on older
            // versions use darkColors, and all light requests use lightColors.
            darkTheme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                dynamicDarkColorScheme(LocalContext.current)
            }

            darkTheme -> {
                darkColors
            }

            else -> {
                lightColors
            }
        }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = RateUsTypography.typography,
        content = content
    )
}
