/*
 * Shows a horizontally scrolling row of 42 chips: the first stands for every week below 3, and the
 * rest stand for weeks 3 through 43. The caller owns the selection. WeekPicker only highlights the
 * chip that matches selectedWeek and reports taps through onWeekSelected. Each change of
 * selectedWeek restarts an effect that scrolls the row so the matching chip sits near the middle
 * of the screen. Every chip animates its colours, scale and shadow over 200 ms when its selected
 * flag flips.
 */
package app.ui.components

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale

import app.tracker.R
import app.ui.theme.WeekPickerDimens
import typography.appColors

/**
 * Used as the corner radius of the shadow, clip and border shapes, so all three outlines line up.
 */
private val ItemPadding = 16.dp
/**
 * These sizes apply only to the early chip. Week items take their size from WeekPickerDimens,
 * which is why the centring code picks the width by index.
 */
private val WeekItemWidth = 84.dp
private val WeekItemHeight = 55.dp

/**
 * "Up to 3 weeks" chip shown as the first item of the week list.
 */
@Composable
private fun EarlyWeekChip(
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // All five animations share a 200 ms tween, so colour, scale and shadow change in step.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) appColors().primary else appColors().surface,
        animationSpec = tween(200),
        label = "earlyChipBg"
    )
    val labelColor by animateColorAsState(
        targetValue = if (isSelected) appColors().onPrimary else appColors().onSurface,
        animationSpec = tween(200),
        label = "earlyChipLabelColor"
    )
    val titleColor by animateColorAsState(
        targetValue = if (isSelected) appColors().onPrimary else appColors().textPrimary,
        animationSpec = tween(200),
        label = "earlyChipTitleColor"
    )
    // Scale is applied first in the modifier chain below, so the shadow, fill and border all grow
    // with it.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.06f else 1.0f,
        animationSpec = tween(200),
        label = "earlyChipScale"
    )
    val shadowElevation by animateDpAsState(
        targetValue = if (isSelected) 6.dp else 0.dp,
        animationSpec = tween(200),
        label = "earlyChipShadow"
    )
    // When selected, the border becomes transparent rather than being removed, so the chip keeps
    // the same 1 dp outline and shape in both states.
    val borderColor = if (isSelected) Color.Transparent else appColors().outline

    // The clip comes before background and clickable, so the fill and the touch feedback both
    // follow the rounded corners.
    Box(
        modifier = Modifier
            .scale(scale)
            .shadow(
                elevation = shadowElevation,
                shape = RoundedCornerShape(ItemPadding),
                ambientColor = appColors().primary.copy(alpha = 0.3f),
                spotColor = appColors().primary.copy(alpha = 0.3f)
            )
            .width(WeekItemWidth)
            .height(WeekItemHeight)
            .clip(RoundedCornerShape(ItemPadding))
            .background(color = backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(ItemPadding)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The negative spacing pulls the small label and the larger title closer together than
        // their default line boxes would allow.
        Column(
            verticalArrangement = Arrangement.spacedBy(-7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The resolved string is uppercased in Kotlin, so the localized resource itself can
            // stay in normal case.
            Text(
                text = stringResource(R.string.preg_tracker_up_to).uppercase(),
                color = labelColor,
                fontSize = 8.sp,
                letterSpacing = 0.2.em,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = stringResource(R.string.preg_tracker_three_weeks),
                color = titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Single week chip, same look as EarlyWeekChip but sized from WeekPickerDimens; the week goes
 * into the animation labels so each item's animations are told apart.
 */
@Composable
private fun WeekItem(
    week: Int,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The week is appended to every animation label, so each item's animations get distinct
    // labels.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) appColors().primary else appColors().surface,
        animationSpec = tween(200),
        label = "weekBg_$week"
    )
    val labelColor by animateColorAsState(
        targetValue = if (isSelected) appColors().onPrimary else appColors().onSurface,
        animationSpec = tween(200),
        label = "weekLabelColor_$week"
    )
    val numberColor by animateColorAsState(
        targetValue = if (isSelected) appColors().onPrimary else appColors().textPrimary,
        animationSpec = tween(200),
        label = "weekNumberColor_$week"
    )
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.06f else 1.0f,
        animationSpec = tween(200),
        label = "weekScale_$week"
    )
    val shadowElevation by animateDpAsState(
        targetValue = if (isSelected) 6.dp else 0.dp,
        animationSpec = tween(200),
        label = "weekShadow_$week"
    )
    val borderColor = if (isSelected) Color.Transparent else appColors().outline

    Box(
        modifier = Modifier
            .scale(scale)
            .shadow(
                elevation = shadowElevation,
                shape = RoundedCornerShape(ItemPadding),
                ambientColor = appColors().primary.copy(alpha = 0.3f),
                spotColor = appColors().primary.copy(alpha = 0.3f)
            )
            .width(WeekPickerDimens.weekItemWidth)
            .height(WeekPickerDimens.weekItemHeight)
            .clip(RoundedCornerShape(ItemPadding))
            .background(color = backgroundColor)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(ItemPadding)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(-7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same stacked layout as the early chip: a small uppercased label above a larger
            // value.
            Text(
                text = stringResource(R.string.preg_tracker_week_label).uppercase(),
                color = labelColor,
                fontSize = 8.sp,
                letterSpacing = 0.2.em,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = week.toString(),
                color = numberColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Stateless week selector. The selected week comes in, and taps go out through onWeekSelected. The
 * early chip always reports week 2.
 */
@Composable
fun WeekPicker(
    selectedWeek: Int,
    onWeekSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Keyed on selectedWeek, so a new selection cancels any scroll still running and computes a
    // fresh position.
    LaunchedEffect(selectedWeek) {
        // Index 0 is the "up to 3 weeks" chip, index i > 0 is week i + 2.
        val targetWeek = if (selectedWeek < 3) 2 else selectedWeek
        // The range 0..41 matches the 42 items below. Any week above 43, such as 50 (which gives
        // 48), lands on the last chip at index 41.
        val targetIndex = (targetWeek - 2).coerceIn(0, 42 - 1)

        with(density) {
            // This is the configuration's screen width converted to pixels, not the measured width
            // of the row. The centring assumes the row spans the screen.
            val screenWidth = configuration.screenWidthDp.dp.toPx().toInt()
            // The width must match what is laid out at that index: the chip uses WeekItemWidth and
            // week items use WeekPickerDimens.weekItemWidth.
            val itemWidth = (if (targetIndex == 0) WeekItemWidth else WeekPickerDimens.weekItemWidth).toPx()
            // This matches the row's contentPadding, which is subtracted because the scroll offset
            // is measured inside that padding.
            val horizontalPadding = WeekPickerDimens.padding.toPx().toInt()

            // Offset that puts the target item in the middle of the screen, minus the list's start padding.
            listState.scrollToItem(
                targetIndex,
                -(screenWidth / 2 - itemWidth.toInt() / 2 - horizontalPadding)
            )
        }
    }

    // The test tag lets UI tests find the row. The 8 dp spacing leaves room for the 6% growth of a
    // selected chip.
    LazyRow(
        modifier = modifier.testTag("trackerWeekPickerList"),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = WeekPickerDimens.padding
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The count of 42 must stay in step with the 42 - 1 clamp above. Keys are the indices
        // themselves, which stay stable because the list never changes.
        items(
            count = 42,
            key = { it }
        ) { index ->
            if (index == 0) {
                // Selected for every week below 3, including zero or negative values. A tap always
                // reports 2, the same value the scroll effect maps to index 0.
                EarlyWeekChip(
                    isSelected = selectedWeek < 3,
                    onClick = { onWeekSelected(2) }
                )
            } else {
                // Inverse of the targetIndex formula: index 1 is week 3, and index 41 is week 43.
                val week = index + 2
                // Highlighted only on an exact match, so weeks outside 3..43 highlight no week
                // item.
                WeekItem(
                    week = week,
                    isSelected = week == selectedWeek,
                    onClick = { onWeekSelected(week) }
                )
            }
        }
    }
}
