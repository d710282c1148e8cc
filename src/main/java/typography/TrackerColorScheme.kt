package typography

import m1.w1_2

/**
 * No field has a default, so a new color must be added to both LightScheme and DarkScheme. Message
 * and Countdown have no Ink entry, unlike the other categories.
 */
data class TrackerColorScheme(
    // Brand
    val Accent: w1_2,
    val AccentSoft: w1_2,
    val AccentSofter: w1_2,
    val Accent200: w1_2,
    val AccentDeep: w1_2,
    val Rose: w1_2,
    val RoseSoft: w1_2,
    val RoseSofter: w1_2,
    val Navy: w1_2,
    val NavySolid: w1_2,
    val Cream: w1_2,
    // Surfaces
    val Surface: w1_2,
    val SurfaceSecondary: w1_2,
    // Text
    val Text: w1_2,
    val Muted: w1_2,
    val Border: w1_2,
    val BorderStrong: w1_2,
    // Status
    val Success: w1_2,
    val SuccessBg: w1_2,
    val SuccessFg: w1_2,
    val Error: w1_2,
    val ErrorBg: w1_2,
    val WarnBg: w1_2,
    val WarnFg: w1_2,
    val White: w1_2,
    // Category gradients
    val FoodGradStart: w1_2,
    val FoodGradEnd: w1_2,
    val FoodInk: w1_2,
    val ActivityGradStart: w1_2,
    val ActivityGradEnd: w1_2,
    val ActivityInk: w1_2,
    val BabyViewGradStart: w1_2,
    val BabyViewGradEnd: w1_2,
    val BabyViewInk: w1_2,
    val MessageGradStart: w1_2,
    val MessageGradEnd: w1_2,
    val CountdownGradStart: w1_2,
    val CountdownGradEnd: w1_2,
)
