package typography

import app.drawables2.FontRes
import fonts.AppFonts
import i2.h0_2
import n2.c0_2
import n2.l_2
import n2.n_2
import n2.r_2
import n2.x_2
import r0.j5_2
import u2.y_2

/**
 * Both faces pass the same c0_2.a() weight. Only the second sets a style (x_2.a()), so style alone
 * tells them apart.
 */
val fontFamily: l_2 = n_2.a(
    r_2.b(
        resId = FontRes.georgia_bold,
        weight = c0_2.a()
    ),
    r_2.b(
        resId = FontRes.georgia_bold_italic,
        weight = c0_2.a(),
        style = x_2.a()
    )
)

/**
 * Every style below uses AppFonts.fontFamily, not the fontFamily declared above. Line height runs
 * from 1.2 to 1.6 times font size, e.g. 36/30 = 1.2 for headlineLarge and 19.5/13 = 1.5 for
 * bodySmall. Whole values go through y_2.g and fractional ones through y_2.e.
 */
val typography = j5_2(
    headlineLarge = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.g(30),
        lineHeight = y_2.g(36),
        letterSpacing = y_2.e(-0.8)
    ),
    headlineMedium = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.g(24),
        lineHeight = y_2.g(30),
        letterSpacing = y_2.e(-0.5)

    ),

    titleLarge = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.g(18),
        lineHeight = y_2.g(24),
        letterSpacing = y_2.e(-0.3)

    ),
    titleMedium = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.b(),
        fontSize = y_2.g(16),
        lineHeight = y_2.g(22),
        letterSpacing = y_2.e(-0.3)
    ),
    bodyLarge = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontSize = y_2.g(15),
        fontWeight = c0_2.c(),
        lineHeight = y_2.g(24),
        letterSpacing = y_2.g(0),
    ),
    bodyMedium = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontSize = y_2.g(14),
        fontWeight = c0_2.e(),
        lineHeight = y_2.g(20),
        letterSpacing = y_2.g(0),
    ),

    bodySmall = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontSize = y_2.g(13),
        fontWeight = c0_2.c(),
        lineHeight = y_2.e(19.5),
        letterSpacing = y_2.g(0),
    ),

    labelLarge = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.g(13),
        lineHeight = y_2.g(18),
        letterSpacing = y_2.g(0),
    ),

    labelMedium = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.g(11),
        lineHeight = y_2.g(16),
        letterSpacing = y_2.d(0.04),
    ),

    labelSmall = h0_2(
        fontFamily = AppFonts.fontFamily,
        fontWeight = c0_2.a(),
        fontSize = y_2.e(10.5),           lineHeight = y_2.g(14),
        letterSpacing = y_2.d(0.12),

    ),
)
