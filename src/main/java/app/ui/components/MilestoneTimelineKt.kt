/*
 * Renders a titled, bordered card that lists week-numbered milestones as a vertical timeline,
 * where every row can be tapped and reports its week. MilestoneTimeline walks the list. For each
 * entry it passes renderMilestoneRow the connector colour of the previous entry, whether this
 * entry is last, and a click callback. Each row draws a marker column (line above, status
 * indicator, line below) beside a text block. A milestone's TimelineStatus chooses the line colour
 * through getLofiConnectorColor, the dot style through renderIndicator, and the week label and
 * badge through renderEyebrow.
 */
package app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawables2.Strings
import app.overview.model.MilestoneUi
import app.overview.model.TimelineStatus
import fonts.AppFonts
import typography.AppDimens
import typography.AppTheme
import typography.RecipeTextStyles
import typography.badgeCornerRadius
import typography.iconSmall
import typography.invoke

/**
 * Builds the small week line shown above a milestone's title. The CURRENT milestone gets its own
 * string resource, the accent colour and a trailing badge. Every other state gets the plain week
 * string in the muted colour. Both strings take milestone.week as their format argument.
 */
@Composable
private fun renderEyebrow(milestone: MilestoneUi) {
    val isCurrent = milestone.state == TimelineStatus.CURRENT
    val label = if (isCurrent) {
        stringResource(Strings.preg_tracker_week_here, milestone.week)
    } else {
        stringResource(Strings.preg_tracker_week_number, milestone.week)
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label is uppercased after formatting, so the week number is already inserted when
        // the casing changes.
        Text(
            text = label.uppercase(),
            color = if (isCurrent) AppTheme.colors().accent() else AppTheme.colors().textMuted(),
            style = TextStyle(
                fontSize = 9.5.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily,
                letterSpacing = 0.08.sp
            )
        )
        // Only the CURRENT row shows the badge, so DONE and FUTURE rows show just the week label.
        if (isCurrent) {
            Spacer(Modifier.width(6.dp))
            Box(
                Modifier
                    .background(AppTheme.colors().accentContainer(), RoundedCornerShape(AppDimens.badgeCornerRadius))
                    .padding(horizontal = 7.dp, vertical = 2.dp)
            ) {
                Text(
                    text = stringResource(Strings.preg_tracker_milestone_badge),
                    color = AppTheme.colors().accent(),
                    style = TextStyle(
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily
                    )
                )
            }
        }
    }
}

/**
 * Draws a circle of indicatorSize. DONE and CURRENT fill it with the given colour. FUTURE ignores
 * the colour and draws only an outline in the border colour, so the Transparent colour passed for
 * FUTURE has no visible effect.
 */
@Composable
private fun renderIndicator(status: TimelineStatus, color: Color) {
    when (status) {
        TimelineStatus.DONE -> {
            Box(
                Modifier
                    .size(indicatorSize)
                    .background(color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme.colors().onAccent()
                )
            }
        }
        // The scale oscillates between 0.92 and 1.08 over 800 ms and reverses each time, so one
        // grow-and-shrink cycle takes 1600 ms. The transition is remembered, so the pulse keeps
        // running across recompositions instead of restarting.
        TimelineStatus.CURRENT -> {
            val transition = rememberInfiniteTransition(label = "milestoneCurrentPulse")
            val pulseScale by transition.animateFloat(
                initialValue = 0.92f,
                targetValue = 1.08f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 800), RepeatMode.Reverse),
                label = "pulseScale"
            )
            // scale comes after size and only changes how the circle is drawn. Layout still
            // reserves 28 dp, so the connectors above and below do not shift while it pulses.
            Box(
                Modifier
                    .size(indicatorSize)
                    .scale(pulseScale)
                    .background(color, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Rounded.Favorite,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AppTheme.colors().onAccent()
                )
            }
        }
        TimelineStatus.FUTURE -> {
            Box(
                Modifier
                    .size(indicatorSize)
                    .border(1.5.dp, SolidColor(AppTheme.colors().border()), CircleShape)
            )
        }
    }
}

/**
 * A null connectorAboveColor marks the first row, and isLast marks the final one. Together they
 * keep the timeline line from sticking out past the first and last indicators.
 */
@Composable
private fun renderMilestoneRow(
    milestone: MilestoneUi,
    connectorAboveColor: Color?,
    isLast: Boolean,
    onClick: () -> Unit
) {
    val indicatorColor = when (milestone.state) {
        TimelineStatus.DONE -> AppTheme.colors().success()
        TimelineStatus.CURRENT -> AppTheme.colors().accent()
        TimelineStatus.FUTURE -> Color.Transparent
    }
    // This is the colour of the segment below this row. MilestoneTimeline computes the same value
    // from this milestone and passes it to the next row as connectorAboveColor, so the line looks
    // continuous across rows.
    val connectorColor = getLofiConnectorColor(milestone.state)

    // clickable sits before padding, so the 16 dp horizontal margins are part of the touch target
    // and the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // lets the connector line below the indicator stretch to the row's height
            .height(IntrinsicSize.Min)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The marker column fills the row's height. This lets the weighted connector below the
        // indicator reach the row's bottom edge and meet the next row's top segment with no gap.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (connectorAboveColor != null) {
                Box(
                    Modifier
                        .width(markerWidth)
                        .height(indicatorSpacing)
                        .background(connectorAboveColor)
                )
            } else {
                // For the first row, a spacer of the same height keeps its indicator at the same
                // vertical offset as every other row.
                Spacer(Modifier.height(indicatorSpacing))
            }
            renderIndicator(milestone.state, indicatorColor)
            if (!isLast) {
                // weight(1f) gives the line whatever height is left after the 6 dp top segment and
                // the 28 dp indicator. For example, a 90 dp row leaves 56 dp for the line.
                Box(
                    Modifier
                        .width(markerWidth)
                        .weight(1f)
                        .background(connectorColor)
                )
            }
        }
        Spacer(Modifier.width(14.dp))
        // The top padding equals indicatorSpacing, so the text block starts level with the top
        // edge of the indicator.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(top = indicatorSpacing, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                renderEyebrow(milestone)
                Spacer(Modifier.height(4.dp))
                // The title is limited to one line and the description below to two, with an
                // ellipsis, which keeps row heights bounded.
                Text(
                    text = milestone.label,
                    color = AppTheme.colors().textPrimary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily
                    )
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = milestone.desc,
                    color = AppTheme.colors().textSecondary(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 12.5.sp,
                        fontFamily = AppFonts.fontFamily
                    )
                )
                Spacer(Modifier.height(4.dp))
            }
            // The chevron is decorative and has no content description. The row's Button role and
            // click action carry the semantics.
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .size(AppDimens.iconSmall)
                    .padding(start = 4.dp),
                tint = AppTheme.colors().textMuted()
            )
        }
    }
}

/**
 * The callback receives the milestone's week rather than its list index. Two entries with the same
 * week therefore cannot be told apart by the caller. An empty list still shows the title and an
 * empty card with 32 dp of vertical padding.
 */
@Composable
public fun MilestoneTimeline(
    milestones: List<MilestoneUi>,
    onMilestoneClicked: (week: Int) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(Strings.preg_tracker_milestones_title),
            style = RecipeTextStyles.typography.sectionTitle(),
            color = AppTheme.colors().textPrimary()
        )

        Spacer(Modifier.height(12.dp))

        // The border is drawn before the clip, and the background after it. This keeps the surface
        // colour inside the rounded corners while the outline stays fully visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = AppTheme.colors().border(),
                    shape = RoundedCornerShape(AppDimens.cardCornerRadius)
                )
                .clip(RoundedCornerShape(AppDimens.cardCornerRadius))
                .background(AppTheme.colors().surface())
                .padding(vertical = 16.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // getOrNull(index - 1) yields null for index 0, so the first row draws a spacer
                // above its indicator. With the sample list, week 19 gets the success colour above
                // it (18 is DONE), and week 21 gets the border colour (20 is CURRENT).
                milestones.forEachIndexed { index, milestone ->

                    val prevColor = milestones.getOrNull(index - 1)?.let { getLofiConnectorColor(it.state) }
                    renderMilestoneRow(
                        milestone,
                        prevColor,
                        index == milestones.lastIndex,
                        onClick = { onMilestoneClicked(milestone.week) }
                    )
                }
            }
        }
    }
}

/**
 * markerWidth is the thickness of both connector segments. indicatorSpacing is both the height of
 * the top segment and the text block's top padding, so changing it moves the line and the text
 * together.
 */
private val markerWidth = 2.dp
private val indicatorSize = 28.dp
private val indicatorSpacing = 6.dp


/**
 * Five consecutive weeks that cover every TimelineStatus value: two DONE, week 20 as CURRENT, and
 * two FUTURE.
 */
public val milestones: List<MilestoneUi> = listOf(
    MilestoneUi(18, "Yawning", "I yawn, hiccup and stretch.", TimelineStatus.DONE),
    MilestoneUi(19, "Vernix coat", "A creamy coating protects my skin.", TimelineStatus.DONE),
    MilestoneUi(20, "Halfway there", "We\'re halfway through our journey!", TimelineStatus.CURRENT),
    MilestoneUi(21, "Taste buds", "I can taste the flavours of what you eat.", TimelineStatus.FUTURE),
    MilestoneUi(22, "Eyebrows", "Eyebrows and tiny eyelashes appear.", TimelineStatus.FUTURE)
)

/**
 * Only DONE gets the success colour. CURRENT and FUTURE share the border colour, so the line turns
 * neutral from the current milestone onward. The function is composable because it reads theme
 * colours.
 */
@Composable
private fun getLofiConnectorColor(status: TimelineStatus): Color = when (status) {
    TimelineStatus.DONE -> AppTheme.colors().success()
    TimelineStatus.CURRENT, TimelineStatus.FUTURE -> AppTheme.colors().border()
}
