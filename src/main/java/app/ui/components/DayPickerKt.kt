/*
 * Renders a horizontal picker of seven day buttons, numbered 1 to 7, inside a rounded, bordered
 * surface. DayPicker owns no state: it highlights the button whose number equals selectedDay and
 * passes taps back through onDaySelected, so the caller must store the new day and recompose. Each
 * DayButton animates its background and text colors whenever its selected flag changes.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.drawables2.R
import typography.AppTheme

/**
 * Used as the corner radius of the picker's clip and border shape, not as padding.
 */
private val DayPickerPadding = 18.dp

private val DayButtonRadius = 13.dp

private val DayPickerBorderWidth = 0.5.dp

private val DayButtonSpacing = 5.dp

/**
 * Horizontal gap between neighbouring day buttons.
 */
private val DayPickerSpacing = 3.dp

private val DayButtonPadding = 6.dp

private val DayButtonGap = 1.dp

private val DayLabelFontSize = 8.sp

private val DayNumberFontSize = 13.sp

@Composable
private fun DayButton(
    index: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each of the three colors animates over 180 ms toward its target whenever selected flips, so
    // changing days cross-fades the old and new buttons at once; the index in each label keeps
    // every button's animations distinct.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) AppTheme.colors.primary else Color.Unspecified,
        animationSpec = tween(180),
        label = "dayBg_$index",
    )
    val labelColor by animateColorAsState(
        targetValue = if (selected) {
            // The selected label uses onPrimary at 75% opacity, so it looks dimmer than the number
            // below it.
            AppTheme.colors.onPrimary.copy(alpha = 0.75f)
        } else {
            AppTheme.colors.onSurfaceVariant
        },
        animationSpec = tween(180),
        label = "dayLabelColor_$index",
    )
    val numberColor by animateColorAsState(
        targetValue = if (selected) AppTheme.colors.onPrimary else AppTheme.colors.onSurface,
        animationSpec = tween(180),
        label = "dayNumberColor_$index",
    )

    // Clip comes before background and clickable so the fill and the press ripple both follow the
    // rounded shape. Padding comes last, so it sits inside the clickable area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(DayButtonRadius))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(vertical = DayButtonPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(DayButtonGap),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.preg_tracker_day_label),
                color = labelColor,
                fontSize = DayLabelFontSize,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.06.em,
                lineHeight = DayLabelFontSize,
            )
            Text(
                text = index.toString(),
                color = numberColor,
                fontSize = DayNumberFontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = DayNumberFontSize,
            )
        }
    }
}

/**
 * If selectedDay is outside 1..7, no button is highlighted. The day passed to onDaySelected is
 * always in that range.
 */
@Composable
fun DayPicker(
    selectedDay: Int,
    onDaySelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The border reuses the clip shape, so it traces the rounded edge. The 5.dp inner padding
    // insets the buttons, and weight(1f) splits the remaining width equally among all seven.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DayPickerPadding))
            .background(AppTheme.colors.surface)
            .border(
                width = DayPickerBorderWidth,
                color = AppTheme.colors.outline,
                shape = RoundedCornerShape(DayPickerPadding)
            )
            .padding(DayButtonSpacing),
        horizontalArrangement = Arrangement.spacedBy(DayPickerSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        (1..7).forEach { day ->
            DayButton(
                index = day,
                selected = day == selectedDay,
                onClick = { onDaySelected(day) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
