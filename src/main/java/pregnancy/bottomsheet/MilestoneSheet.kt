package pregnancy.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import app.drawables2.Drawables
import app.pregnancy.PregnancyWeeks
import app.pregnancy.TrimesterGuide
import app.pregnancy.WeekInfo
import androidx.compose.runtime.MutableIntState
import typography.AppTheme
import typography.Dimens
import typography.RecipeTextStyles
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
 * takes the rest of the row.
 */
@Composable
fun bulletItem(text: String, icon: ImageVector, color: Color) {
    // The handler is read here, outside the click lambda, which captures it.
    val uriHandler = LocalUriHandler.current
    // Parsing reruns only when the text changes. A changed icon or color reuses the cached result.
    val annotated = remember(text) { parseMarkdown(text) }
    Row(verticalAlignment = Alignment.Top) {
        Box(
            modifier = Modifier
                .size(spacing22)
                .background(color.copy(alpha = 0.12f), RoundedCornerShape(Dp(6f))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(Dp(13f)), tint = color)
        }
        Spacer(Modifier.width(spacing10))
        val textStyle = RecipeTextStyles.typography.body.copy(color = AppTheme.colors.textPrimary)
        // Tapping a link span opens its "URL" annotation
        ClickableText(
            text = annotated,
            modifier = Modifier.weight(1f),
            style = textStyle,
            onClick = { offset: Int ->
                val link = annotated.getStringAnnotations("URL", offset, offset).firstOrNull()
                // An offset outside every link yields null and nothing happens.
                if (link != null) {
                    uriHandler.openUri(link.item)
                }
            },
        )
    }
}

/**
 * Milestone bottom sheet: a header with the week eyebrow, title and close button, then three tabs,
 * the selected tab's bullet card and the footer. symptomHints, babyChanges, proTips and onTabClick
 * may be left out: the lists then show the week's guide and tab clicks report nowhere.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MilestoneSheet(
    milestoneWeek: Int,
    symptomHints: List<String> = emptyList(),
    babyChanges: List<String> = emptyList(),
    proTips: List<String> = emptyList(),
    onDismiss: () -> Unit,
    onTabClick: (String) -> Unit = EmptyStringConsumer.instance,
) {
    val hints = symptomHints
    val changes = babyChanges
    val tips = proTips
    val tabClick = onTabClick

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // guide and weekInfo share the week key, so both recompute together whenever the week changes.
    val guide: TrimesterGuide = remember(milestoneWeek) { PregnancyWeeks.guideForWeek(milestoneWeek) }
    val weekInfo: WeekInfo = remember(milestoneWeek) { PregnancyWeeks.weekInfo(milestoneWeek) }
    // Selected tab index: 0 symptoms, 1 baby, 2 care
    // The holder has no week key, so it is not recreated when milestoneWeek changes and the
    // chosen tab is kept.
    val selectedTab = remember { mutableIntStateOf(0) }
    val containerColor = AppTheme.colors.background

    val cornerRadius = Dp(28f)
    // Only the two top corners use the 28 radius; the bottom corners are 0.
    val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = containerColor,
        dragHandle = MilestoneSheetSingletons.sheetHandle,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = Dimens.screenPadding),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // uppercase() without a locale uses the root locale, so the casing does not
                    // follow the device language.
                    val eyebrow = stringResource(Drawables.preg_tracker_milestone_eyebrow, milestoneWeek).uppercase()
                    Text(eyebrow, color = AppTheme.colors.primary, style = RecipeTextStyles.typography.label)
                    Spacer(Modifier.height(Dp(2f)))
                    Text(weekInfo.title, color = AppTheme.colors.secondary, style = RecipeTextStyles.typography.title)
                }
                // The close button calls the same onDismiss the sheet receives.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(Dp(38f)),
                    content = MilestoneSheetSingletons.closeIcon,
                )
            }
            val sectionGap = Dp(16f)
            Spacer(Modifier.height(sectionGap))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dp(8f)),
                verticalAlignment = Alignment.Top,
            ) {
                // Healing, ChildCare and Eco must keep the same index order as the bullet icons in
                // the tab content; change both places together.
                // The selection is set before tabClick runs, so it changes even if tabClick
                // throws. The string passed is the tab's fixed key.
                milestoneTab(
                    stringResource(Drawables.preg_tracker_tab_symptoms),
                    Icons.Rounded.Healing,
                    getSelectedTab(selectedTab) == 0,
                    AppTheme.colors.primary,
                    {
                        setSelectedTab(selectedTab, 0)
                        tabClick("symptoms")
                    },
                    Modifier.weight(1f),
                )
                milestoneTab(
                    stringResource(Drawables.preg_tracker_tab_baby),
                    Icons.Rounded.ChildCare,
                    getSelectedTab(selectedTab) == 1,
                    AppTheme.colors.secondary,
                    {
                        setSelectedTab(selectedTab, 1)
                        tabClick("baby")
                    },
                    Modifier.weight(1f),
                )
                milestoneTab(
                    stringResource(Drawables.preg_tracker_tab_care),
                    Icons.Rounded.Eco,
                    getSelectedTab(selectedTab) == 2,
                    AppTheme.colors.tertiary,
                    {
                        setSelectedTab(selectedTab, 2)
                        tabClick("care")
                    },
                    Modifier.weight(1f),
                )
            }
            Spacer(Modifier.height(sectionGap))
            // The content is keyed on the selected index. Inside, the lambda's `tab`
            // parameter decides what is drawn, not a fresh read of selectedTab.
            AnimatedContent(
                targetState = getSelectedTab(selectedTab),
                transitionSpec = { fadeIn(tween(250)) togetherWith fadeOut(tween(200)) },
                label = "milestoneTabContent",
            ) { tab: Int ->
                // Explicit lists win; empty ones fall back to the week's guide
                // Any index other than 0 or 1 falls through to the care list, color
                // and icon. Defaulted lists arrive as emptyList(), so they always show
                // the guide's entries.
                val list: List<String> = if (tab == 0) {
                    if (hints.isEmpty()) guide.symptoms else hints
                } else if (tab == 1) {
                    if (changes.isEmpty()) guide.babyChanges else changes
                } else {
                    if (tips.isEmpty()) guide.careTips else tips
                }
                val bulletColor: Color = if (tab == 0) {
                    AppTheme.colors.primary
                } else if (tab == 1) {
                    AppTheme.colors.secondary
                } else {
                    AppTheme.colors.tertiary
                }
                val bulletIcon: ImageVector = if (tab == 0) {
                    Icons.Rounded.Healing
                } else if (tab == 1) {
                    Icons.Rounded.ChildCare
                } else {
                    Icons.Rounded.Eco
                }
                val cardRadius = Dp(24f)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(cardRadius))
                        .background(AppTheme.colors.surface)
                        .border(Dp(1f), AppTheme.colors.outline, RoundedCornerShape(cardRadius))
                        .padding(Dp(16f)),
                    verticalArrangement = Arrangement.spacedBy(Dp(12f)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // An empty list, including an empty guide list, still draws the
                    // bordered, padded card with no bullets.
                    for (s in list) {
                        bulletItem(s, bulletIcon, bulletColor)
                    }
                }
            }
            Spacer(Modifier.height(Dp(12f)))
            ReviewedByExpertFooter()
        }
    }
}

/**
 * One tab button: a rounded, bordered, clickable column with an icon box above a label. Only
 * modifier has a default.
 */
@Composable
fun milestoneTab(
    text: String,
    icon: ImageVector,
    selected: Boolean,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // iconBoxColor starts as `color` and is replaced by the theme background only when the tab is
    // unselected.
    var iconBoxColor = color
    val radius = Dp(12f)
    // A selected tab takes its fill, border, icon box and label colors from `color`. An
    // unselected tab uses the theme's surface, outline, background and textSecondary.
    val background = if (selected) color.copy(alpha = 0.12f) else AppTheme.colors.surface
    val borderColor = if (selected) color.copy(alpha = 0.3f) else AppTheme.colors.outline
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(background)
            .border(Dp(1f), borderColor, RoundedCornerShape(radius))
            .clickable(onClick = onClick)
            .padding(vertical = Dp(10f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (!selected) {
            iconBoxColor = AppTheme.colors.background
        }
        Box(
            modifier = Modifier
                .size(spacing32)
                .background(iconBoxColor, RoundedCornerShape(spacing10)),
            contentAlignment = Alignment.Center,
        ) {
            val iconTint = if (selected) AppTheme.colors.onPrimary else AppTheme.colors.textSecondary
            Icon(icon, contentDescription = null, modifier = Modifier.size(Dp(18f)), tint = iconTint)
        }
        Spacer(Modifier.height(Dp(4f)))
        val labelColor = if (selected) color else AppTheme.colors.textSecondary
        Text(text, color = labelColor, style = RecipeTextStyles.typography.label)
    }
}

/**
 * Converts a markdown-lite string into an annotated string. Supports `***bold italic***`, `**bold**`,
 * `*italic*`, `~~strikethrough~~`, inline links `[text](url)` and reference links `[text]` resolved
 * from `[id]: url` definition lines; links carry a "URL" annotation.
 */
fun parseMarkdown(text: String): AnnotatedString {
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
    return AnnotatedString.Builder().run {
        var last = 0
        // Alternatives are tried left to right, so "***" must stay ahead of "**" and "*". That way
        // "***a***" matches group 1 rather than bold around "*a". (?s) lets a span cross newlines,
        // and the lazy .+? stops at the first closing marker.
        for (match in combined.findAll(content)) {
            // Text between matches is appended unstyled. Adjacent matches leave nothing between
            // them.
            if (match.range.first > last) append(content.substring(last, match.range.first))

            // The inner text is appended as-is and not parsed again, so "**a *b* c**" shows the
            // inner asterisks in bold. An unclosed marker such as a lone "*" never matches and
            // stays literal.
            when {
                // ***bold+italic***
                match.groupValues[1].isNotEmpty() -> {
                    val style = SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    val index = pushStyle(style)
                    // finally runs pop(index) even if append throws, keeping every pushStyle paired with a pop.
                    try {
                        append(match.groupValues[2])
                    } finally {
                        pop(index)
                    }
                }
                // **bold**
                match.groupValues[3].isNotEmpty() -> {
                    val style = SpanStyle(fontWeight = FontWeight.Bold)
                    val index = pushStyle(style)
                    try {
                        append(match.groupValues[4])
                    } finally {
                        pop(index)
                    }
                }
                // *italic*
                match.groupValues[5].isNotEmpty() -> {
                    val style = SpanStyle(fontStyle = FontStyle.Italic)
                    val index = pushStyle(style)
                    try {
                        append(match.groupValues[6])
                    } finally {
                        pop(index)
                    }
                }
                // ~~strikethrough~~
                match.groupValues[7].isNotEmpty() -> {
                    val style = SpanStyle(textDecoration = TextDecoration.LineThrough)
                    val index = pushStyle(style)
                    try {
                        append(match.groupValues[8])
                    } finally {
                        pop(index)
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
                        // pushStringAnnotation and pop() bracket the pushStyle/pop pair so the "URL" range covers exactly the
                        // label; keep this nesting order.
                        pushStringAnnotation("URL", resolved)
                        val index = pushStyle(
                            SpanStyle(color = Color(0xFF1565C0), textDecoration = TextDecoration.Underline)
                        )
                        try {
                            append(label)
                        } finally {
                            pop(index)
                        }
                        pop()
                    } else {
                        // An unresolved reference loses its brackets: "[foo]" with no definition
                        // shows plain "foo".
                        append(label)
                    }
                }
            }

            // range.last is inclusive, hence the + 1. For example, a match over 3..7 leaves plain
            // text starting at 8.
            last = match.range.last + 1
        }
        // This appends the text after the last match. Input with no markers becomes one plain run,
        // and empty input appends nothing.
        if (last < content.length) append(content.substring(last))
        toAnnotatedString()
    }
}
