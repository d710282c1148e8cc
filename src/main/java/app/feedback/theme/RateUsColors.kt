/*
 * Holds six fixed colors, a dark and a light variant of primary, secondary and tertiary, readable
 * only through getters; the theme builds its static light and dark color schemes from them.
 */
package app.feedback.theme

import androidx.compose.ui.graphics.Color

object RateUsColors {
    /**
     * Dark values reach the screen only below Android 12, where the theme cannot use the dynamic
     * dark scheme.
     */
    private val darkPrimary: Color = Color(0xFFD0BCFF)
    private val darkSecondary: Color = Color(0xFFCCC2DC)
    private val darkTertiary: Color = Color(0xFFEFB8C8)
    private val lightPrimary: Color = Color(0xFF6650A4)
    private val lightSecondary: Color = Color(0xFF625B71)
    private val lightTertiary: Color = Color(0xFF7D5260)

    fun getLightTertiary(): Color {
        return this.lightTertiary
    }

    fun getDarkTertiary(): Color {
        return this.darkTertiary
    }

    fun getLightPrimary(): Color {
        return this.lightPrimary
    }

    fun getDarkPrimary(): Color {
        return this.darkPrimary
    }

    fun getLightSecondary(): Color {
        return this.lightSecondary
    }

    fun getDarkSecondary(): Color {
        return this.darkSecondary
    }
}
