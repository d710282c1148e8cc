/*
 * Defines the set of named colors the tracker UI draws with. Each theme is one instance of
 * TrackerColorScheme, and screens read fields from whichever instance is currently provided rather
 * than hard-coding colors.
 */
package typography

import androidx.compose.ui.graphics.Color

/**
 * Every field is required and has no default, so adding a field means adding a value to each
 * scheme instance that constructs this class.
 */
data class TrackerColorScheme(
    // Brand
    val Accent: Color,
    val AccentSoft: Color,
    val AccentSofter: Color,
    val Accent200: Color,
    val AccentDeep: Color,
    val Rose: Color,
    val RoseSoft: Color,
    val RoseSofter: Color,
    val Navy: Color,
    val NavySolid: Color,
    val Cream: Color,
    // Surfaces
    val Surface: Color,
    val SurfaceSecondary: Color,
    // Text
    val Text: Color,
    val Muted: Color,
    val Border: Color,
    val BorderStrong: Color,
    // Status
    val Success: Color,
    val SuccessBg: Color,
    val SuccessFg: Color,
    val Error: Color,
    val ErrorBg: Color,
    val WarnBg: Color,
    val WarnFg: Color,
    val White: Color,
    // Category gradients
    val FoodGradStart: Color,
    val FoodGradEnd: Color,
    val FoodInk: Color,
    val ActivityGradStart: Color,
    val ActivityGradEnd: Color,
    val ActivityInk: Color,
    val BabyViewGradStart: Color,
    val BabyViewGradEnd: Color,
    val BabyViewInk: Color,
    val MessageGradStart: Color,
    val MessageGradEnd: Color,
    val CountdownGradStart: Color,
    val CountdownGradEnd: Color,
)
