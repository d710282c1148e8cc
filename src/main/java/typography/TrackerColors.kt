package typography

import androidx.compose.runtime.Composable
import m1.y1_2
import u0.c2_2
import u0.v_2

/**
 * LightScheme is declared further down this file, so it is read only inside the lambda. Top-level
 * values initialize in file order.
 */
val LocalTrackerColors: c2_2<TrackerColorScheme> = v_2.e { LightScheme }

/**
 * Every field must be filled. Accent, Rose, NavySolid, White and all category gradients and inks
 * hold the same values in LightScheme and DarkScheme, so changing one of them means changing it in
 * both.
 */
val LightScheme = TrackerColorScheme(
    Accent = y1_2.d(4283674094L),
    AccentSoft = y1_2.d(4293391613L),
    AccentSofter = y1_2.d(4294179326L),
    Accent200 = y1_2.d(4291815674L),
    AccentDeep = y1_2.d(4283405254L),
    Rose = y1_2.d(4292891514L),
    RoseSoft = y1_2.d(4294764782L),
    RoseSofter = y1_2.d(4294833142L),
    Navy = y1_2.d(4279908971L),
    NavySolid = y1_2.d(4279908971L),
    Cream = y1_2.d(4294308075L),
    Surface = y1_2.d(4294967295L),
    SurfaceSecondary = y1_2.d(4294637555L),
    Text = y1_2.d(4283061608L),
    Muted = y1_2.d(4288320396L),
    Border = y1_2.b(387594859),
    BorderStrong = y1_2.b(857356907),
    Success = y1_2.d(4280131189L),
    SuccessBg = y1_2.d(4293129196L),
    SuccessFg = y1_2.d(4278734913L),
    Error = y1_2.d(4293020490L),
    ErrorBg = y1_2.d(4294764775L),
    WarnBg = y1_2.d(4294832600L),
    WarnFg = y1_2.d(4286204416L),
    White = y1_2.d(4294967295L),
    FoodGradStart = y1_2.d(4294698714L),
    FoodGradEnd = y1_2.d(4294166446L),
    FoodInk = y1_2.d(4286200610L),
    ActivityGradStart = y1_2.d(4293193697L),
    ActivityGradEnd = y1_2.d(4290960318L),
    ActivityInk = y1_2.d(4281687102L),
    BabyViewGradStart = y1_2.d(4292732918L),
    BabyViewGradEnd = y1_2.d(4290235370L),
    BabyViewInk = y1_2.d(4279908971L),
    MessageGradStart = y1_2.d(4293324537L),
    MessageGradEnd = y1_2.d(4291090160L),
    CountdownGradStart = y1_2.d(4280238456L),
    CountdownGradEnd = y1_2.d(4279182151L)
)
/**
 * Navy changes here while NavySolid keeps the light value, so NavySolid is the one that stays the
 * same in both themes.
 */
val DarkScheme = TrackerColorScheme(
    Accent = y1_2.d(4283674094L),
    AccentSoft = y1_2.d(4280962933L),
    AccentSofter = y1_2.d(4280566115L),
    Accent200 = y1_2.d(4281756569L),
    AccentDeep = y1_2.d(4287941876L),
    Rose = y1_2.d(4292891514L),
    RoseSoft = y1_2.b(568349562),
    RoseSofter = y1_2.b(316691322),
    Navy = y1_2.d(4293587450L),
    NavySolid = y1_2.d(4279908971L),
    Cream = y1_2.d(4279181110L),
    Surface = y1_2.d(4279905353L),
    SurfaceSecondary = y1_2.d(4279509820L),
    Text = y1_2.d(4289706956L),
    Muted = y1_2.d(4286483619L),
    Border = y1_2.b(452984831),
    BorderStrong = y1_2.b(1040187391),
    Success = y1_2.d(4281652121L),
    SuccessBg = y1_2.b(691327897),
    SuccessFg = y1_2.d(4288539592L),
    Error = y1_2.d(4294472049L),
    ErrorBg = y1_2.b(704147825),
    WarnBg = y1_2.b(787455783),
    WarnFg = y1_2.d(4294361696L),
    White = y1_2.d(4294967295L),
    FoodGradStart = y1_2.d(4294698714L),
    FoodGradEnd = y1_2.d(4294166446L),
    FoodInk = y1_2.d(4286200610L),
    ActivityGradStart = y1_2.d(4293193697L),
    ActivityGradEnd = y1_2.d(4290960318L),
    ActivityInk = y1_2.d(4281687102L),
    BabyViewGradStart = y1_2.d(4292732918L),
    BabyViewGradEnd = y1_2.d(4290235370L),
    BabyViewInk = y1_2.d(4279908971L),
    MessageGradStart = y1_2.d(4293324537L),
    MessageGradEnd = y1_2.d(4291090160L),
    CountdownGradStart = y1_2.d(4280238456L),
    CountdownGradEnd = y1_2.d(4279182151L)
)
/**
 * Composable because it reads LocalTrackerColors.current, which TrackerTheme sets from its dark
 * flag.
 */
val colors @Composable get() = LocalTrackerColors.current
