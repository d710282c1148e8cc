/*
 * Defines recipe typography. It declares a two-face bold font family from font resources and an
 * AppTextStyles instance wrapping a Material3 Typography with ten styles set. Styles not passed
 * keep the Typography constructor defaults. get() hands out the shared instance.
 */
package typography

import app.drawables2.FontRes
import fonts.AppFonts
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Both vals are created once, when the object is first accessed, and get() returns that same
 * typography on every call. Headlines and titles use negative letter spacing in sp, and body
 * styles use 0. The two smaller labels use em, so spacing scales with size: 0.04em at 11sp is
 * 0.44sp, and 0.12em at 10.5sp is 1.26sp. bodySmall and labelLarge share 13sp and differ in weight
 * (Normal vs Bold) and line height (19.5 vs 18sp).
 */
object RecipeTextStyles {
/**
 * Both faces pass the same FontWeight.Bold weight. Only the second sets a style (FontStyle.Italic), so style alone
 * tells them apart.
 */
val fontFamily: FontFamily = FontFamily(
    Font(
        resId = FontRes.georgia_bold,
        weight = FontWeight.Bold
    ),
    Font(
        resId = FontRes.georgia_bold_italic,
        weight = FontWeight.Bold,
        style = FontStyle.Italic
    )
)

/**
 * Every style below uses AppFonts.fontFamily, not the fontFamily declared above. Line height runs
 * from 1.2 to 1.6 times font size, e.g. 36/30 = 1.2 for headlineLarge and 19.5/13 = 1.5 for
 * bodySmall. Whole values are written as Int sp and fractional ones as Double sp.
 */
val typography = AppTextStyles(Typography(
    headlineLarge = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 30.sp,
        lineHeight = 36.sp,
        letterSpacing = (-0.8).sp
    ),
    headlineMedium = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 30.sp,
        letterSpacing = (-0.5).sp

    ),

    titleLarge = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        letterSpacing = (-0.3).sp

    ),
    titleMedium = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        letterSpacing = (-0.3).sp
    ),
    bodyLarge = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    ),
    bodyMedium = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    ),

    bodySmall = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 19.5.sp,
        letterSpacing = 0.sp,
    ),

    labelLarge = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        letterSpacing = 0.sp,
    ),

    labelMedium = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.04.em,
    ),

    labelSmall = TextStyle(
        fontFamily = AppFonts.fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 10.5.sp,           lineHeight = 14.sp,
        letterSpacing = 0.12.em,

    ),
))

    /**
     * Exposes the typography built above.
     */
    fun get(): AppTextStyles = typography
}
