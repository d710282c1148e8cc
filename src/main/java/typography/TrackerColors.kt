/*
 * Builds the light and dark color instances and exposes the active one through a composition
 * local. A theme composable provides one scheme to LocalTrackerColors, and UI code reads it back
 * through the colors property. Outside any provider, the light scheme is returned.
 */
package typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Because this local is static, reads are not tracked one by one: providing a different scheme
 * recomposes the whole provided subtree, which suits a value that changes only when the theme
 * flips.
 */
val LocalTrackerColors: ProvidableCompositionLocal<TrackerColorScheme> = staticCompositionLocalOf { LightScheme }

/**
 * Each literal is a packed ARGB value passed to the Long overload of Color. Surface and White
 * share one value, as do Navy, NavySolid and BabyViewInk.
 */
val LightScheme = TrackerColorScheme(
    Accent = Color(4283674094L),
    AccentSoft = Color(4293391613L),
    AccentSofter = Color(4294179326L),
    Accent200 = Color(4291815674L),
    AccentDeep = Color(4283405254L),
    Rose = Color(4292891514L),
    RoseSoft = Color(4294764782L),
    RoseSofter = Color(4294833142L),
    Navy = Color(4279908971L),
    NavySolid = Color(4279908971L),
    Cream = Color(4294308075L),
    Surface = Color(4294967295L),
    SurfaceSecondary = Color(4294637555L),
    Text = Color(4283061608L),
    Muted = Color(4288320396L),
    Border = Color(387594859),
    BorderStrong = Color(857356907),
    Success = Color(4280131189L),
    SuccessBg = Color(4293129196L),
    SuccessFg = Color(4278734913L),
    Error = Color(4293020490L),
    ErrorBg = Color(4294764775L),
    WarnBg = Color(4294832600L),
    WarnFg = Color(4286204416L),
    White = Color(4294967295L),
    FoodGradStart = Color(4294698714L),
    FoodGradEnd = Color(4294166446L),
    FoodInk = Color(4286200610L),
    ActivityGradStart = Color(4293193697L),
    ActivityGradEnd = Color(4290960318L),
    ActivityInk = Color(4281687102L),
    BabyViewGradStart = Color(4292732918L),
    BabyViewGradEnd = Color(4290235370L),
    BabyViewInk = Color(4279908971L),
    MessageGradStart = Color(4293324537L),
    MessageGradEnd = Color(4291090160L),
    CountdownGradStart = Color(4280238456L),
    CountdownGradEnd = Color(4279182151L)
)
/**
 * Entries written without an L suffix go through the Int overload of Color. The category gradient
 * and ink entries, plus Accent, Rose, NavySolid and White, repeat the light values exactly. Navy
 * here differs from NavySolid, so NavySolid is the one that stays fixed across themes.
 */
val DarkScheme = TrackerColorScheme(
    Accent = Color(4283674094L),
    AccentSoft = Color(4280962933L),
    AccentSofter = Color(4280566115L),
    Accent200 = Color(4281756569L),
    AccentDeep = Color(4287941876L),
    Rose = Color(4292891514L),
    RoseSoft = Color(568349562),
    RoseSofter = Color(316691322),
    Navy = Color(4293587450L),
    NavySolid = Color(4279908971L),
    Cream = Color(4279181110L),
    Surface = Color(4279905353L),
    SurfaceSecondary = Color(4279509820L),
    Text = Color(4289706956L),
    Muted = Color(4286483619L),
    Border = Color(452984831),
    BorderStrong = Color(1040187391),
    Success = Color(4281652121L),
    SuccessBg = Color(691327897),
    SuccessFg = Color(4288539592L),
    Error = Color(4294472049L),
    ErrorBg = Color(704147825),
    WarnBg = Color(787455783),
    WarnFg = Color(4294361696L),
    White = Color(4294967295L),
    FoodGradStart = Color(4294698714L),
    FoodGradEnd = Color(4294166446L),
    FoodInk = Color(4286200610L),
    ActivityGradStart = Color(4293193697L),
    ActivityGradEnd = Color(4290960318L),
    ActivityInk = Color(4281687102L),
    BabyViewGradStart = Color(4292732918L),
    BabyViewGradEnd = Color(4290235370L),
    BabyViewInk = Color(4279908971L),
    MessageGradStart = Color(4293324537L),
    MessageGradEnd = Color(4291090160L),
    CountdownGradStart = Color(4280238456L),
    CountdownGradEnd = Color(4279182151L)
)
/**
 * This is a composable getter, so it can only be read during composition; it returns whatever
 * scheme the nearest provider set.
 */
val colors @Composable get() = LocalTrackerColors.current
