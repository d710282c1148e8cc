package pregnancy.bottomsheet

import androidx.compose.ui.platform.t1_2
import androidx.compose.ui.unit.Dp
import c0.b1_2
import c0.e1_2
import c0.y0_2
import c0.z0_2
import i2.h0_2
import app.drawables2.Drawables
import app.pregnancy.PregnancyWeeks
import app.pregnancy.TrimesterGuide
import app.pregnancy.WeekInfo
import m1.w1_2
import m1.y1_2
import n2.c0_2
import org.jetbrains.annotations.NotNull
import r0.a3_2
import r0.h5_2
import r0.r3_2
import r0.z2_2
import u0.g2_2
import androidx.compose.runtime.MutableIntState
import u0.s2_2
import u0.t3_2
import u0.y2_2
import typography.AppTheme
import typography.Dimens
import typography.RecipeTextStyles
import z1.x_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Eco
import androidx.compose.material.icons.rounded.Healing

val spacing32 = Dp(32f)

fun getSelectedTab(state: MutableIntState): Int = state.intValue

fun setSelectedTab(state: MutableIntState, index: Int) {
    state.intValue = index
}

val spacing10 = Dp(10f)

val spacing22 = Dp(22f)

/**
 * Draws one bullet: an icon box of size spacing22, a spacing10 gap, then the parsed text, which
 * takes the rest of the row. `changed` packs three bits per parameter: text in 0xe, icon in 0x70
 * and color in 0x380. A slot of 0 means the value is compared here.
 */
fun bulletItem(text: String, icon: q1.d_2, color: Long, composer: u0.l_2, changed: Int) {
    var dirty = changed
    val restarted = composer.g(-2144805321)
    // A zero slot is filled by comparing: 4 when R(text) returns true, 2 when it returns false.
    // Icon and color use the same pattern moved into their own slots (32/16 and 256/128).
    if ((changed and 0xe) == 0) {
        dirty = dirty or if (restarted.R(text)) 4 else 2
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (restarted.R(icon)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (restarted.d(color)) 256 else 128
    }
    // 0x2db keeps bit 0 plus the low and high bit of each slot. 146 is 2 | 16 | 128, so the else
    // branch is reached only when all three slots hold the low code, bit 0 is clear and h()
    // returns true.
    if ((dirty and 0x2db) != 146 || !restarted.h()) {
        if (u0.o_2.I()) {
            u0.o_2.U(-2144805321, dirty, -1, "com.dallenia.pregnancytracker.ui.bottomsheet.MilestoneBulletItem (MilestoneDetailSheet.kt:437)")
        }
        // The handler is read here, outside the click lambda, which captures it.
        val uriHandler = restarted.I(t1_2.o())
        restarted.y(380396088)
        // Parsing reruns only when the text slot is 4 or the slot read back equals u0.l_2.a.a(). A
        // changed icon or color reuses the cached result.
        val textChanged = (dirty and 0xe) == 4
        var cachedText = restarted.z()
        if (textChanged || cachedText == u0.l_2.a.a()) {
            cachedText = parseMarkdown(text)
            restarted.q(cachedText)

        }

        val annotated = cachedText as i2.d_2
        restarted.P()
        val alignment = g1.b_2.a
        val verticalAlignment = alignment.l()

        restarted.y(693286680)
        val base = androidx.compose.ui.d_2.a_5
        val rowPolicy = y0_2.a(c0.c_2.a.f(), verticalAlignment, restarted, 48)
        restarted.y(-1323940314)
        val rowHash = u0.j_2.a(restarted, 0)
        val rowLocals = restarted.o()
        val uiNode = b2.g_2.O0

        val rowFactory = uiNode.a()

        val rowContent = x_2.a(base)
        if (!(restarted.i() is u0.f_2))
            u0.j_2.c()

        restarted.E()
        if (restarted.e()) {
            restarted.G(rowFactory)
        } else {
            restarted.p()
        }
        val rowUpdater = t3_2.a(restarted)
        t3_2.b(rowUpdater, rowPolicy, uiNode.c())

        t3_2.b(rowUpdater, rowLocals, uiNode.e())

        val setRowHash = uiNode.b()

        if (rowUpdater.e() || rowUpdater.z() != rowHash) {
            rowUpdater.q(rowHash)

            rowUpdater.l(rowHash, setRowHash)

        }

        rowContent.invoke(s2_2.a(s2_2.b(restarted)), restarted, 0)

        restarted.y(2058660585)
        val rowScope = b1_2.a
        val iconBoxModifier =
            androidx.compose.foundation.c_2.c(
                androidx.compose.foundation.layout.f_2.o(base, spacing22),
                w1_2.q(color, 0.12f, 0.0f, 0.0f, 0.0f, 14, null),
                h0.g_2.c(Dp(6f))
            )
        val center = alignment.e()
        restarted.y(733328855)
        val boxPolicy = c0.g_2.g(center, false, restarted, 6)
        restarted.y(-1323940314)
        val boxHash = u0.j_2.a(restarted, 0)
        val boxLocals = restarted.o()
        val boxFactory = uiNode.a()
        val boxContent = x_2.a(iconBoxModifier)
        if (!(restarted.i() is u0.f_2))
            u0.j_2.c()

        restarted.E()
        if (restarted.e()) {
            restarted.G(boxFactory)
        } else {
            restarted.p()
        }
        val boxUpdater = t3_2.a(restarted)
        t3_2.b(boxUpdater, boxPolicy, uiNode.c())
        t3_2.b(boxUpdater, boxLocals, uiNode.e())
        val setBoxHash = uiNode.b()

        if (boxUpdater.e() || boxUpdater.z() != boxHash) {
            boxUpdater.q(boxHash)

            boxUpdater.l(boxHash, setBoxHash)

        }

        boxContent.invoke(s2_2.a(s2_2.b(restarted)), restarted, 0)
        restarted.y(2058660585)

        // Flags are repacked for this call's parameter order. `dirty shr 3` moves the icon slot
        // from 0x70 down to 0xe, and `dirty shl 3` moves the color slot from 0x380 up to 0x1c00.
        // 0x1b0 fills the two fixed arguments between them with code 3. For example, icon code 32
        // shifted right by 3 gives 4.
        a3_2.b(
            icon,
            null,
            androidx.compose.foundation.layout.f_2.o(base, Dp(13f)),
            color,
            restarted,
            (dirty shr 3 and 0xe) or 0x1b0 or (dirty shl 3 and 0x1c00),
            0
        )

        restarted.P()
        restarted.s()
        restarted.P()
        restarted.P()
        e1_2.a(androidx.compose.foundation.layout.f_2.s(base, spacing10), restarted, 6)
        val textStyle =
            h0_2.c(
                RecipeTextStyles.typography.body,
                AppTheme.colors(restarted, 0).textPrimary,
                0L,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777214,
                null
            )
        // Tapping a link span opens its "URL" annotation
        i0.f_2.a(
            annotated,
            z0_2.a(rowScope, base, 1.0f, false, 2, null),
            textStyle,
            false,
            0,
            0,
            null,
            { offset: Int ->
                val link = ux.a0_2.p0(annotated.h("URL", offset, offset))
                // An offset outside every link yields null and nothing happens. The cast relies on
                // parseMarkdown passing only Strings to k("URL", …).
                if (link != null) {
                    uriHandler.a(link.e() as String)
                }
            },
            restarted,
            0,
            120
        )

        restarted.P()
        restarted.s()
        restarted.P()
        restarted.P()
        if (u0.o_2.I()) {
            u0.o_2.T()
        }
    } else {
        restarted.H()
    }
    val scope = restarted.j()
    if (scope != null) {
        // The restart re-invokes with the original arguments and `changed or 1`. Bit 0 is one of
        // the bits the skip test requires to be clear.
        scope.a { nextComposer: u0.l_2, _: Int ->
            bulletItem(text, icon, color, nextComposer, g2_2.a(changed or 1))
        }
    }
}

/**
 * Milestone bottom sheet: a header with the week eyebrow, title and close button, then three tabs,
 * the selected tab's bullet card and the footer. In `changed1`, bits 0x2, 0x4, 0x8 and 0x20 mark
 * symptomHints, babyChanges, proTips and onTabClick as defaulted. Bits 0x1 and 0x10 only set the
 * flag bits for milestoneWeek and onDismiss.
 */
fun detailSheet(
    milestoneWeek: Int,
    symptomHints: List<String>,
    babyChanges: List<String>,
    proTips: List<String>,
    @NotNull onDismiss: () -> Unit,
    onTabClick: (String) -> Unit,
    composer: u0.l_2,
    changed: Int,
    changed1: Int
) {
    val restarted = composer.g(-301591950)
    var dirty: Int = if ((changed1 and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        changed or if (restarted.c(milestoneWeek)) 4 else 2
    } else {
        changed
    }
    // The list slots are never compared. A defaulted list is marked 0x10, 0x80 or 0x400; otherwise
    // its bits come straight from `changed`.
    val defaultSymptomHints = changed1 and 2
    if (defaultSymptomHints != 0) {
        dirty = dirty or 0x10
    }
    val defaultBabyChanges = changed1 and 4
    if (defaultBabyChanges != 0) {
        dirty = dirty or 0x80
    }
    val defaultProTips = changed1 and 8
    if (defaultProTips != 0) {
        dirty = dirty or 0x400
    }
    if ((changed1 and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restarted.B(onDismiss)) 16384 else 8192
    }
    val defaultOnTabClick = changed1 and 0x20
    if (defaultOnTabClick != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (restarted.B(onTabClick)) 131072 else 65536
    }
    val hints: List<String>
    val changes: List<String>
    val tips: List<String>
    val tabClick: (String) -> Unit
    // The skip path needs all three list defaults set (`changed1 and 0xe` equals 14) and every
    // slot at its low code. 74898 is 2 | 16 | 128 | 1024 | 8192 | 65536. A caller passing any
    // explicit list therefore always takes the else branch.
    if ((changed1 and 0xe) == 14 && (0x5b6db and dirty) == 74898 && restarted.h()) {
        restarted.H()
        hints = symptomHints
        changes = babyChanges
        tips = proTips
        tabClick = onTabClick
    } else {
        // Defaulted lists become emptyList(), which the tab content reads as "use the guide". A
        // defaulted onTabClick becomes the shared no-op.
        hints = if (defaultSymptomHints != 0) emptyList() else symptomHints
        changes = if (defaultBabyChanges != 0) emptyList() else babyChanges
        tips = if (defaultProTips != 0) emptyList() else proTips
        tabClick = if (defaultOnTabClick != 0) EmptyStringConsumer.instance else onTabClick

        if (u0.o_2.I()) {
            u0.o_2.U(
                -301591950,
                dirty,
                -1,
                "com.dallenia.pregnancytracker.ui.bottomsheet.MilestoneDetailSheet (MilestoneDetailSheet.kt:99)"
            )
        }

        val sheetState = r3_2.n(true, null, restarted, 6, 2)

        restarted.y(-872127922)
        // guide and weekInfo share this one flag, so both recompute together whenever the week
        // slot is 4.
        val weekChanged = (dirty and 0xe) == 4
        var cachedGuide = restarted.z()
        if (weekChanged || cachedGuide == u0.l_2.a.a()) {
            cachedGuide = PregnancyWeeks.guideFor(milestoneWeek)
            restarted.q(cachedGuide)

        }
        val guide = cachedGuide as TrimesterGuide
        restarted.P()
        restarted.y(-872127850)
        var cachedWeekInfo = restarted.z()
        if (weekChanged || cachedWeekInfo == u0.l_2.a.a()) {
            cachedWeekInfo = PregnancyWeeks.weekInfoFor(milestoneWeek)
            restarted.q(cachedWeekInfo)

        }
        val weekInfo = cachedWeekInfo as WeekInfo
        restarted.P()
        // Selected tab index: 0 symptoms, 1 baby, 2 care
        restarted.y(-872127780)
        // The holder has no week key, so it is not recreated when milestoneWeek changes and the
        // chosen tab is kept.
        var cachedTab = restarted.z()
        if (cachedTab == u0.l_2.a.a()) {
            cachedTab = y2_2.a(0)
            restarted.q(cachedTab)

        }
        val selectedTab = cachedTab as MutableIntState
        restarted.P()
        val containerColor = AppTheme.colors(restarted, 0).background

        val cornerRadius = Dp(28f)
        // Only the two top corners use the 28 radius; the bottom corners are 0.
        val sheetShape = h0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12, null)

        val sheetHandle = MilestoneSheetSingletons.sheetHandle

        // In dirty, the onDismiss slot sits at 0xe000. `shr 12` moves it to 0xe, the first slot of
        // this call, where onDismiss is passed. For example, 16384 shifted right by 12 gives 4.
        r3_2.a(
            onDismiss,
            null,
            sheetState,
            0.0f,
            sheetShape,
            containerColor,
            0L,
            0.0f,
            0L,
            sheetHandle,
            null,
            null,
            c1.c_2.b(restarted, 2022938421, true) { sheetScope: c0.o_2, sheetComposer: u0.l_2, sheetChanged: Int ->
                if ((sheetChanged and 0x51) == 16 && sheetComposer.h()) {
                    sheetComposer.H()
                } else {
                    if (u0.o_2.I()) {
                        u0.o_2.U(
                            2022938421,
                            sheetChanged,
                            -1,
                            "com.dallenia.pregnancytracker.ui.bottomsheet.MilestoneDetailSheet.<anonymous> (MilestoneDetailSheet.kt:113)"
                        )
                    }
                    val base = androidx.compose.ui.d_2.a_5
                    val contentModifier = androidx.compose.foundation.layout.e_2.k(
                        c0.n1_2.b(
                            androidx.compose.foundation.layout.f_2.h(
                                base,
                                0.0f,
                                1,
                                null
                            )
                        ),
                        Dimens.screenPadding,
                        0.0f,
                        2,
                        null
                    )
                    val arrangement = c0.c_2.a

                    sheetComposer.y(-483455358)
                    val top = arrangement.g()
                    val alignment = g1.b_2.a

                    val columnPolicy = c0.m_2.a(top, alignment.k(), sheetComposer, 0)
                    sheetComposer.y(-1323940314)
                    val columnHash = u0.j_2.a(sheetComposer, 0)
                    val columnLocals = sheetComposer.o()
                    val uiNode = b2.g_2.O0

                    val columnFactory = uiNode.a()

                    val columnContent = x_2.a(contentModifier)
                    if (!(sheetComposer.i() is u0.f_2))
                        u0.j_2.c()

                    sheetComposer.E()
                    if (sheetComposer.e()) {
                        sheetComposer.G(columnFactory)
                    } else {
                        sheetComposer.p()
                    }
                    val columnUpdater = t3_2.a(sheetComposer)
                    t3_2.b(columnUpdater, columnPolicy, uiNode.c())

                    t3_2.b(columnUpdater, columnLocals, uiNode.e())

                    val setColumnHash = uiNode.b()

                    if (columnUpdater.e() || columnUpdater.z() != columnHash) {
                        columnUpdater.q(columnHash)

                        columnUpdater.l(columnHash, setColumnHash)

                    }

                    columnContent.invoke(s2_2.a(s2_2.b(sheetComposer)), sheetComposer, 0)
                    sheetComposer.y(2058660585)
                    val columnScope = c0.p_2.a
                    val headerModifier = androidx.compose.foundation.layout.f_2.h(base, 0.0f, 1, null)
                    val centerVertically = alignment.i()

                    sheetComposer.y(693286680)
                    val headerPolicy = y0_2.a(arrangement.f(), centerVertically, sheetComposer, 48)
                    sheetComposer.y(-1323940314)
                    val headerHash = u0.j_2.a(sheetComposer, 0)
                    val headerLocals = sheetComposer.o()
                    val headerFactory = uiNode.a()

                    val headerContent = x_2.a(headerModifier)
                    if (!(sheetComposer.i() is u0.f_2))
                        u0.j_2.c()

                    sheetComposer.E()
                    if (sheetComposer.e()) {
                        sheetComposer.G(headerFactory)
                    } else {
                        sheetComposer.p()
                    }
                    val headerUpdater = t3_2.a(sheetComposer)
                    t3_2.b(headerUpdater, headerPolicy, uiNode.c())

                    t3_2.b(headerUpdater, headerLocals, uiNode.e())

                    val setHeaderHash = uiNode.b()

                    if (headerUpdater.e() || headerUpdater.z() != headerHash) {
                        headerUpdater.q(headerHash)

                        headerUpdater.l(headerHash, setHeaderHash)

                    }

                    headerContent.invoke(s2_2.a(s2_2.b(sheetComposer)), sheetComposer, 0)
                    sheetComposer.y(2058660585)
                    val rowScope = b1_2.a
                    val titleColumnModifier = z0_2.a(rowScope, base, 1.0f, false, 2, null)
                    sheetComposer.y(-483455358)
                    val titlePolicy = c0.m_2.a(arrangement.g(), alignment.k(), sheetComposer, 0)
                    sheetComposer.y(-1323940314)
                    val titleHash = u0.j_2.a(sheetComposer, 0)
                    val titleLocals = sheetComposer.o()
                    val titleFactory = uiNode.a()

                    val titleContent = x_2.a(titleColumnModifier)
                    if (!(sheetComposer.i() is u0.f_2))
                        u0.j_2.c()

                    sheetComposer.E()
                    if (sheetComposer.e()) {
                        sheetComposer.G(titleFactory)
                    } else {
                        sheetComposer.p()
                    }
                    val titleUpdater = t3_2.a(sheetComposer)
                    t3_2.b(titleUpdater, titlePolicy, uiNode.c())

                    t3_2.b(titleUpdater, titleLocals, uiNode.e())

                    val setTitleHash = uiNode.b()

                    if (titleUpdater.e() || titleUpdater.z() != titleHash) {
                        titleUpdater.q(titleHash)

                        titleUpdater.l(titleHash, setTitleHash)

                    }

                    titleContent.invoke(s2_2.a(s2_2.b(sheetComposer)), sheetComposer, 0)
                    sheetComposer.y(2058660585)

                    // uppercase() without a locale uses the root locale, so the casing does not
                    // follow the device language.
                    val eyebrow = f2.g_2.c(
                        Drawables.preg_tracker_milestone_eyebrow,
                        arrayOf<Any>(milestoneWeek),
                        sheetComposer,
                        64
                    ).uppercase()
                    val eyebrowStyle = RecipeTextStyles.typography.label
                    h5_2.b(
                        eyebrow,
                        null,
                        AppTheme.colors(sheetComposer, 0).primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        eyebrowStyle,
                        sheetComposer,
                        0,
                        0,
                        65530
                    )
                    e1_2.a(androidx.compose.foundation.layout.f_2.i(base, Dp(2f)), sheetComposer, 6)
                    val title = weekInfo.title
                    val titleStyle = RecipeTextStyles.typography.title
                    h5_2.b(
                        title,
                        null,
                        AppTheme.colors(sheetComposer, 0).secondary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        sheetComposer,
                        0,
                        0,
                        65530
                    )
                    sheetComposer.P()
                    sheetComposer.s()
                    sheetComposer.P()
                    sheetComposer.P()
                    // The close button calls the same onDismiss the sheet receives.
                    z2_2.a(
                        onDismiss,
                        androidx.compose.foundation.layout.f_2.o(base, Dp(38f)),
                        false,
                        null,
                        null,
                        MilestoneSheetSingletons.closeIcon,
                        sheetComposer,
                        196656,
                        28
                    )
                    sheetComposer.P()
                    sheetComposer.s()
                    sheetComposer.P()
                    sheetComposer.P()
                    val sectionGap = Dp(16f)
                    e1_2.a(androidx.compose.foundation.layout.f_2.i(base, sectionGap), sheetComposer, 6)
                    val tabsModifier = androidx.compose.foundation.layout.f_2.h(base, 0.0f, 1, null)
                    val tabSpacing = arrangement.n(Dp(8f))

                    sheetComposer.y(693286680)
                    val topAlignment = alignment.l()

                    val tabsPolicy = y0_2.a(tabSpacing, topAlignment, sheetComposer, 6)
                    sheetComposer.y(-1323940314)
                    val tabsHash = u0.j_2.a(sheetComposer, 0)
                    val tabsLocals = sheetComposer.o()
                    val tabsFactory = uiNode.a()

                    val tabsContent = x_2.a(tabsModifier)
                    if (!(sheetComposer.i() is u0.f_2))
                        u0.j_2.c()

                    sheetComposer.E()
                    if (sheetComposer.e()) {
                        sheetComposer.G(tabsFactory)
                    } else {
                        sheetComposer.p()
                    }
                    val tabsUpdater = t3_2.a(sheetComposer)
                    t3_2.b(tabsUpdater, tabsPolicy, uiNode.c())

                    t3_2.b(tabsUpdater, tabsLocals, uiNode.e())

                    val setTabsHash = uiNode.b()

                    if (tabsUpdater.e() || tabsUpdater.z() != tabsHash) {
                        tabsUpdater.q(tabsHash)

                        tabsUpdater.l(tabsHash, setTabsHash)

                    }

                    tabsContent.invoke(s2_2.a(s2_2.b(sheetComposer)), sheetComposer, 0)
                    sheetComposer.y(2058660585)
                    val symptomsLabel = f2.g_2.b(Drawables.preg_tracker_tab_symptoms, sheetComposer, 0)
                    val icons = Icons.Rounded

                    // Healing, ChildCare and Eco must keep the same index order as the bullet icons in
                    // the tab content; change both places together.
                    val symptomsIcon = icons.Healing
                    val symptomsSelected = getSelectedTab(selectedTab) == 0
                    val symptomsColor = AppTheme.colors(sheetComposer, 0).primary
                    sheetComposer.y(-315282385)
                    // Each click handler is rebuilt only when B(tabClick) is true or the slot is
                    // empty. selectedTab needs no key because the same holder object is reused.
                    val symptomsClickChanged = sheetComposer.B(tabClick)
                    var symptomsClick = sheetComposer.z()
                    if (symptomsClickChanged || symptomsClick == u0.l_2.a.a()) {
                        // The selection is set before tabClick runs, so it changes even if
                        // tabClick throws. The string passed is the tab's fixed key.
                        symptomsClick = {
                            setSelectedTab(selectedTab, 0)
                            tabClick("symptoms")
                        }
                        sheetComposer.q(symptomsClick)

                    }

                    val onSymptomsClick = symptomsClick as () -> Unit
                    sheetComposer.P()

                    milestoneTab(
                        symptomsLabel,
                        symptomsIcon,
                        symptomsSelected,
                        symptomsColor,
                        onSymptomsClick,
                        z0_2.a(rowScope, base, 1.0f, false, 2, null),
                        sheetComposer,
                        0,
                        0
                    )

                    val babyLabel = f2.g_2.b(Drawables.preg_tracker_tab_baby, sheetComposer, 0)
                    val babyIcon = icons.ChildCare
                    val babySelected = getSelectedTab(selectedTab) == 1
                    val babyColor = AppTheme.colors(sheetComposer, 0).secondary
                    sheetComposer.y(-315281908)
                    val babyClickChanged = sheetComposer.B(tabClick)
                    var babyClick = sheetComposer.z()
                    if (babyClickChanged || babyClick == u0.l_2.a.a()) {
                        babyClick = {
                            setSelectedTab(selectedTab, 1)
                            tabClick("baby")
                        }
                        sheetComposer.q(babyClick)

                    }

                    val onBabyClick = babyClick as () -> Unit
                    sheetComposer.P()

                    milestoneTab(
                        babyLabel,
                        babyIcon,
                        babySelected,
                        babyColor,
                        onBabyClick,
                        z0_2.a(rowScope, base, 1.0f, false, 2, null),
                        sheetComposer,
                        0,
                        0
                    )
                    val careLabel = f2.g_2.b(Drawables.preg_tracker_tab_care, sheetComposer, 0)
                    val careIcon = icons.Eco
                    val careSelected = getSelectedTab(selectedTab) == 2
                    val careColor = AppTheme.colors(sheetComposer, 0).tertiary
                    sheetComposer.y(-315281438)
                    val careClickChanged = sheetComposer.B(tabClick)
                    var careClick = sheetComposer.z()
                    if (careClickChanged || careClick == u0.l_2.a.a()) {
                        careClick = {
                            setSelectedTab(selectedTab, 2)
                            tabClick("care")
                        }
                        sheetComposer.q(careClick)

                    }

                    val onCareClick = careClick as () -> Unit

                    sheetComposer.P()

                    milestoneTab(
                        careLabel,
                        careIcon,
                        careSelected,
                        careColor,
                        onCareClick,
                        z0_2.a(rowScope, base, 1.0f, false, 2, null),
                        sheetComposer,
                        0,
                        0
                    )

                    sheetComposer.P()
                    sheetComposer.s()
                    sheetComposer.P()
                    sheetComposer.P()
                    e1_2.a(androidx.compose.foundation.layout.f_2.i(base, sectionGap), sheetComposer, 6)

                    // The content is keyed on the selected index. Inside, the lambda's `tab`
                    // parameter decides what is drawn, not a fresh read of selectedTab.
                    androidx.compose.animation.a_2.a(
                        getSelectedTab(selectedTab),
                        null,
                        { _: androidx.compose.animation.c_2<Int> ->
                            androidx.compose.animation.a_2.e(
                                androidx.compose.animation.e_2.m(
                                    x.k_2.i(250, 0, null, 6, null),
                                    0.0f,
                                    2,
                                    null
                                ), androidx.compose.animation.e_2.o(
                                    x.k_2.i(200, 0, null, 6, null),
                                    0.0f,
                                    2,
                                    null
                                )
                            )
                        },
                        null,
                        "milestoneTabContent",
                        null,
                        c1.c_2.b(
                            sheetComposer,
                            975150709,
                            true
                        ) { animatedScope: w.b_2, tab: Int, tabComposer: u0.l_2, tabChanged: Int ->
                            if (u0.o_2.I()) {
                                u0.o_2.U(
                                    975150709,
                                    tabChanged,
                                    -1,
                                    "com.dallenia.pregnancytracker.ui.bottomsheet.MilestoneDetailSheet.<anonymous>.<anonymous>.<anonymous> (MilestoneDetailSheet.kt:207)"
                                )
                            }
                            // Explicit lists win; empty ones fall back to the week's guide
                            val list: List<String>
                            val bulletColor: Long
                            val bulletIcon: q1.d_2
                            // Any index other than 0 or 1 falls through to the care list, color
                            // and icon. Defaulted lists arrive as emptyList(), so they always show
                            // the guide's entries.
                            if (tab == 0) {
                                list = if (hints.isEmpty()) guide.symptoms else hints
                            } else if (tab == 1) {
                                list = if (changes.isEmpty()) guide.babyChanges else changes
                            } else {
                                list = if (tips.isEmpty()) guide.careTips else tips
                            }
                            if (tab == 0) {
                                tabComposer.y(-315280495)
                                bulletColor = AppTheme.colors(tabComposer, 0).primary
                                tabComposer.P()
                            } else if (tab == 1) {
                                tabComposer.y(-315280450)
                                bulletColor = AppTheme.colors(tabComposer, 0).secondary
                                tabComposer.P()
                            } else {
                                tabComposer.y(-315280404)
                                bulletColor = AppTheme.colors(tabComposer, 0).tertiary
                                tabComposer.P()
                            }
                            if (tab == 0) {
                                bulletIcon = Icons.Rounded.Healing
                            } else if (tab == 1) {
                                bulletIcon = Icons.Rounded.ChildCare
                            } else {
                                bulletIcon = Icons.Rounded.Eco
                            }
                            val fullWidth = androidx.compose.foundation.layout.f_2.h(
                                androidx.compose.ui.d_2.a_5,
                                0.0f,
                                1,
                                null
                            )
                            val cardRadius = Dp(24f)
                            val cardModifier = androidx.compose.foundation.layout.e_2.i(
                                y.f_2.f(
                                    androidx.compose.foundation.c_2.d(
                                        j1.h_2.a(
                                            fullWidth,
                                            h0.g_2.c(cardRadius)
                                        ),
                                        AppTheme.colors(tabComposer, 0).surface,
                                        null,
                                        2,
                                        null
                                    ),
                                    Dp(1f),
                                    AppTheme.colors(tabComposer, 0).outline,
                                    h0.g_2.c(cardRadius)
                                ),
                                Dp(16f)
                            )
                            val itemSpacing = c0.c_2.a.n(Dp(12f))

                            tabComposer.y(-483455358)
                            val cardPolicy = c0.m_2.a(itemSpacing, g1.b_2.a.k(), tabComposer, 6)
                            tabComposer.y(-1323940314)
                            val cardHash = u0.j_2.a(tabComposer, 0)
                            val cardLocals = tabComposer.o()
                            val cardNode = b2.g_2.O0

                            val cardFactory = cardNode.a()

                            val cardContent = x_2.a(cardModifier)
                            if (!(tabComposer.i() is u0.f_2))
                                u0.j_2.c()

                            tabComposer.E()
                            if (tabComposer.e()) {
                                tabComposer.G(cardFactory)
                            } else {
                                tabComposer.p()
                            }
                            val cardUpdater = t3_2.a(tabComposer)
                            t3_2.b(cardUpdater, cardPolicy, cardNode.c())

                            t3_2.b(cardUpdater, cardLocals, cardNode.e())

                            val setCardHash = cardNode.b()

                            if (cardUpdater.e() || cardUpdater.z() != cardHash) {
                                cardUpdater.q(cardHash)

                                cardUpdater.l(cardHash, setCardHash)

                            }

                            cardContent.invoke(s2_2.a(s2_2.b(tabComposer)), tabComposer, 0)
                            tabComposer.y(2058660585)
                            val cardScope = c0.p_2.a
                            tabComposer.y(-315279574)
                            // An empty list, including an empty guide list, still draws the
                            // bordered, padded card with no bullets.
                            for (s in list) {
                                bulletItem(s, bulletIcon, bulletColor, tabComposer, 0)
                            }
                            tabComposer.P()

                            tabComposer.P()
                            tabComposer.s()
                            tabComposer.P()
                            tabComposer.P()
                            if (u0.o_2.I()) {
                                u0.o_2.T()
                            }
                        },
                        sheetComposer,
                        1597824,
                        42
                    )
                    e1_2.a(androidx.compose.foundation.layout.f_2.i(base, Dp(12f)), sheetComposer, 6)
                    MilestoneSheetFooter(sheetComposer, 0)
                    sheetComposer.P()
                    sheetComposer.s()
                    sheetComposer.P()
                    sheetComposer.P()
                    if (u0.o_2.I()) {
                        u0.o_2.T()
                    }
                }
            },
            restarted,
            (dirty shr 12 and 0xe) or 0x30000000,
            384,
            3530
        )

        if (u0.o_2.I()) {
            u0.o_2.T()
        }
    }
    val scope = restarted.j()
    if (scope != null) {
        // The restart passes the already-resolved values with changed1 unchanged. Defaulted lists
        // therefore go in as emptyList() and resolve to the same values again.
        scope.a { nextComposer: u0.l_2, _: Int ->
            detailSheet(
                milestoneWeek,
                hints,
                changes,
                tips,
                onDismiss,
                tabClick,
                nextComposer,
                g2_2.a(changed or 1),
                changed1
            )
        }
    }
}

/**
 * One tab button: a rounded, bordered, clickable column with an icon box above a label. It uses
 * six 3-bit slots in the same layout as above. `changed1` bits 0x1 through 0x20 mark each
 * parameter as defaulted; only modifier gets a substitute value.
 */
fun milestoneTab(
    text: String,
    icon: q1.d_2,
    selected: Boolean,
    color: Long,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.d_2,
    composer: u0.l_2,
    changed: Int,
    changed1: Int
) {
    var dirty = changed
    val restarted = composer.g(848591414)
    if ((changed1 and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 0xe) == 0) {
        dirty = dirty or if (restarted.R(text)) 4 else 2
    }
    if ((changed1 and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (restarted.R(icon)) 32 else 16
    }
    if ((changed1 and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (restarted.a(selected)) 256 else 128
    }
    // iconBoxColor starts as `color` and is replaced by the theme background only when the tab is
    // unselected.
    var iconBoxColor = color
    if ((changed1 and 8) != 0) {
        dirty = dirty or 0xc00

    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (restarted.d(color)) 2048 else 1024
    }
    if ((changed1 and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (restarted.B(onClick)) 16384 else 8192
    }
    val defaultModifier = changed1 and 0x20
    var tabModifier = modifier
    if (defaultModifier != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (restarted.R(modifier)) 131072 else 65536
    }
    // 74898 is 2 | 16 | 128 | 1024 | 8192 | 65536, so every one of the six slots must hold its low
    // code for the else branch.
    if ((dirty and 0x5b6db) != 74898 || !restarted.h()) {
        if (defaultModifier != 0) {
            tabModifier = androidx.compose.ui.d_2.a_5
        }
        if (u0.o_2.I()) {
            u0.o_2.U(
                848591414,
                dirty,
                -1,
                "com.dallenia.pregnancytracker.ui.bottomsheet.MilestoneTab (MilestoneDetailSheet.kt:272)"
            )
        }
        val radius = Dp(12f)
        val clipped = j1.h_2.a(tabModifier, h0.g_2.c(radius))
        restarted.y(-359419370)
        // A selected tab takes its fill, border, icon box and label colors from `color`. An
        // unselected tab uses the theme's surface, outline, background and textSecondary.
        val background = if (selected)
            w1_2.q(
                color,
                0.12f,
                0.0f,
                0.0f,
                0.0f,
                14,
                null
            )
        else
            AppTheme.colors(restarted, 0).surface

        restarted.P()

        val withBackground = androidx.compose.foundation.c_2.d(clipped, background, null, 2, null)
        val borderWidth = Dp(1f)
        restarted.y(-359419222)

        val borderColor = if (selected) {
            w1_2.q(color, 0.3f, 0.0f, 0.0f, 0.0f, 14, null)
        } else {
            AppTheme.colors(restarted, 0).outline
        }
        restarted.P()

        val bordered = y.f_2.f(withBackground, borderWidth, borderColor, h0.g_2.c(radius))
        val tabContentModifier = androidx.compose.foundation.layout.e_2.k(
            androidx.compose.foundation.d_2.e(
                bordered,
                false,
                null,
                null,
                onClick,
                7,
                null
            ),
            0.0f,
            Dp(10f),
            1,
            null
        )
        val alignment = g1.b_2.a
        val centerHorizontally = alignment.g()
        val centerVertically = c0.c_2.a.b()

        restarted.y(-483455358)
        val columnPolicy = c0.m_2.a(centerVertically, centerHorizontally, restarted, 54)

        restarted.y(-1323940314)
        val columnHash = u0.j_2.a(restarted, 0)
        val columnLocals = restarted.o()
        val uiNode = b2.g_2.O0

        val columnFactory = uiNode.a()

        val columnContent = x_2.a(tabContentModifier)
        if (!(restarted.i() is u0.f_2))
            u0.j_2.c()

        restarted.E()
        if (restarted.e()) {
            restarted.G(columnFactory)
        } else {
            restarted.p()
        }
        val columnUpdater = t3_2.a(restarted)
        t3_2.b(columnUpdater, columnPolicy, uiNode.c())

        t3_2.b(columnUpdater, columnLocals, uiNode.e())

        val setColumnHash = uiNode.b()

        if (columnUpdater.e() || columnUpdater.z() != columnHash) {
            columnUpdater.q(columnHash)

            columnUpdater.l(columnHash, setColumnHash)

        }

        columnContent.invoke(s2_2.a(s2_2.b(restarted)), restarted, 0)
        restarted.y(2058660585)
        val columnScope = c0.p_2.a
        val base = androidx.compose.ui.d_2.a_5
        val iconBoxSize = androidx.compose.foundation.layout.f_2.o(base, spacing32)
        restarted.y(-1299750868)
        if (!selected) {
            iconBoxColor = AppTheme.colors(restarted, 0).background
        }

        restarted.P()

        val iconBoxModifier = androidx.compose.foundation.c_2.c(iconBoxSize, iconBoxColor, h0.g_2.c(spacing10))
        val center = alignment.e()

        restarted.y(733328855)
        val boxPolicy = c0.g_2.g(center, false, restarted, 6)
        restarted.y(-1323940314)
        val boxHash = u0.j_2.a(restarted, 0)
        val boxLocals = restarted.o()
        val boxFactory = uiNode.a()

        val boxContent = x_2.a(iconBoxModifier)
        if (!(restarted.i() is u0.f_2))
            u0.j_2.c()

        restarted.E()
        if (restarted.e()) {
            restarted.G(boxFactory)
        } else {
            restarted.p()
        }
        val boxUpdater = t3_2.a(restarted)
        t3_2.b(boxUpdater, boxPolicy, uiNode.c())

        t3_2.b(boxUpdater, boxLocals, uiNode.e())

        val setBoxHash = uiNode.b()

        if (boxUpdater.e() || boxUpdater.z() != boxHash) {
            boxUpdater.q(boxHash)

            boxUpdater.l(boxHash, setBoxHash)

        }

        boxContent.invoke(s2_2.a(s2_2.b(restarted)), restarted, 0)
        restarted.y(2058660585)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        val iconTint: Long
        if (selected) {
            restarted.y(-1413897302)
            iconTint = AppTheme.colors(restarted, 0).onPrimary
        } else {
            restarted.y(-1413897278)
            iconTint = AppTheme.colors(restarted, 0).textSecondary
        }

        restarted.P()

        // Only the icon slot is forwarded: `dirty shr 3` moves 0x70 to 0xe. The tint is computed
        // in this function, so its slot carries no flags, and 0x1b0 marks the two fixed arguments.
        a3_2.b(
            icon,
            null,
            androidx.compose.foundation.layout.f_2.o(base, Dp(18f)),
            iconTint,
            restarted,
            (dirty shr 3 and 0xe) or 0x1b0,
            0
        )
        restarted.P()
        restarted.s()
        restarted.P()
        restarted.P()
        e1_2.a(androidx.compose.foundation.layout.f_2.i(base, Dp(4f)), restarted, 6)
        val labelStyle = RecipeTextStyles.typography.label
        restarted.y(-1299750256)
        val labelColor = if (selected) color else AppTheme.colors(restarted, 0).textSecondary
        restarted.P()

        // Text is the first parameter both here and in the callee, so its slot passes through
        // unshifted.
        h5_2.b(
            text,
            null,
            labelColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            restarted,
            dirty and 0xe,
            0,
            65530
        )

        restarted.P()
        restarted.s()
        restarted.P()
        restarted.P()
        if (u0.o_2.I()) {
            u0.o_2.T()
        }
    } else {
        restarted.H()
    }
    val scope = restarted.j()
    if (scope != null) {
        // The resolved modifier is captured. Since changed1 still marks a defaulted modifier, a
        // restart resolves to the same value either way.
        val resolvedModifier = tabModifier
        scope.a { nextComposer: u0.l_2, _: Int ->
            milestoneTab(
                text,
                icon,
                selected,
                color,
                onClick,
                resolvedModifier,
                nextComposer,
                g2_2.a(changed or 1),
                changed1
            )
        }
    }
}

/**
 * Converts a markdown-lite string into an annotated string. Supports `***bold italic***`, `**bold**`,
 * `*italic*`, `~~strikethrough~~`, inline links `[text](url)` and reference links `[text]` resolved
 * from `[id]: url` definition lines; links carry a "URL" annotation.
 */
fun parseMarkdown(text: String): i2.d_2 {
    // Literal backslash-n pairs become real newlines first, so definitions written on one escaped
    // line still begin at line starts. For example, `a\nb` written with a backslash becomes "a"
    // and "b" on two lines.
    val normalized = text.replace("\\n", "\n")

    // 1) Collect reference-style link definitions: [id]: url
    val refs = mutableMapOf<String, String>()
    // In multiline mode a definition must start its line, after optional whitespace. The URL ends
    // at the first whitespace, and anything after it on that line stays in the content.
    val refPattern = Regex("""(?m)^\s*\[([^]]+)\]:\s*(\S+)""")
    for (m in refPattern.findAll(normalized)) {
        // Ids are trimmed and lowercased, so "[Docs]" finds "[docs]: …". If an id repeats, its
        // last URL wins.
        refs[m.groupValues[1].trim().lowercase()] = m.groupValues[2].trim()
    }
    // Build the content string with definition-lines removed
    val content = normalized.replace(refPattern, "").trimEnd().toString()

    // 2) Combined inline pattern. Groups:
    // 1/2: ***bold italic***
    // 3/4: **bold**
    // 5/6: *italic*
    // 7/8: ~~strikethrough~~
    // 9/10/11: [text](url) or [text] (reference)
    val combined = Regex("""(?s)(\*\*\*(.+?)\*\*\*)|(\*\*(.+?)\*\*)|(\*(.+?)\*)|(~~(.+?)~~)|(\[([^]]+)\](?:\(([^)]+)\))?)""")
    return i2.d_2.a_2().run {
        var last = 0
        // Alternatives are tried left to right, so "***" must stay ahead of "**" and "*". That way
        // "***a***" matches group 1 rather than bold around "*a". (?s) lets a span cross newlines,
        // and the lazy .+? stops at the first closing marker.
        for (match in combined.findAll(content)) {
            // Text between matches is appended unstyled. Adjacent matches leave nothing between
            // them.
            if (match.range.first > last) h(content.substring(last, match.range.first))

            // The inner text is appended as-is and not parsed again, so "**a *b* c**" shows the
            // inner asterisks in bold. An unclosed marker such as a lone "*" never matches and
            // stays literal.
            when {
                // ***bold+italic***
                match.groupValues[1].isNotEmpty() -> {
                    val style = i2.a0_2(
                        0L, 0L, c0_2.b.a(), n2.x_2.c(n2.x_2.b.a()), null, null, null, 0L, null, null,
                        null, 0L, null, null, null, null, 65523, null
                    )
                    val index = l(style)
                    // finally runs j(index) even if h throws, keeping every l paired with a j.
                    try {
                        h(match.groupValues[2])
                    } finally {
                        j(index)
                    }
                }
                // **bold**
                match.groupValues[3].isNotEmpty() -> {
                    val style = i2.a0_2(
                        0L, 0L, c0_2.b.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, null, 65531, null
                    )
                    val index = l(style)
                    try {
                        h(match.groupValues[4])
                    } finally {
                        j(index)
                    }
                }
                // *italic*
                match.groupValues[5].isNotEmpty() -> {
                    val style = i2.a0_2(
                        0L, 0L, null, n2.x_2.c(n2.x_2.b.a()), null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65527, null
                    )
                    val index = l(style)
                    try {
                        h(match.groupValues[6])
                    } finally {
                        j(index)
                    }
                }
                // ~~strikethrough~~
                match.groupValues[7].isNotEmpty() -> {
                    val style = i2.a0_2(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, t2.k_2.b.b(),
                        null, null, null, 61439, null
                    )
                    val index = l(style)
                    try {
                        h(match.groupValues[8])
                    } finally {
                        j(index)
                    }
                }
                // [text](url) OR [text] (reference)
                match.groupValues[9].isNotEmpty() -> {
                    val label = match.groupValues[10]
                    // Group 11 needs at least one character. With "[a]()" the optional part fails,
                    // "[a]" is treated as a reference, and "()" stays as plain text.
                    val rawUrl = match.groupValues[11].ifEmpty { null }
                    // An inline URL is used as written. A reference is looked up trimmed and
                    // lowercased, the same way the keys were stored.
                    val resolved = rawUrl ?: refs[label.trim().lowercase()]
                    if (resolved != null) {
                        // k and i bracket the l/j pair so the "URL" range covers exactly the
                        // label; keep this nesting order.
                        k("URL", resolved)
                        val index = l(
                            i2.a0_2(
                                y1_2.d(0xFF1565C0), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, t2.k_2.b.d(), null, null, null, 61438, null
                            )
                        )
                        try {
                            h(label)
                        } finally {
                            j(index)
                        }
                        i()
                    } else {
                        // An unresolved reference loses its brackets: "[foo]" with no definition
                        // shows plain "foo".
                        h(label)
                    }
                }
            }

            // range.last is inclusive, hence the + 1. For example, a match over 3..7 leaves plain
            // text starting at 8.
            last = match.range.last + 1
        }
        // This appends the text after the last match. Input with no markers becomes one plain run,
        // and empty input appends nothing.
        if (last < content.length) h(content.substring(last))
        m()
    }
}
