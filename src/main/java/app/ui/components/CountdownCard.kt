/*
 * Draws a gradient pregnancy countdown card. Its top row holds a label pill and an edit button,
 * then comes the large day count with a caption, a progress bar, and a footer with week-of-total
 * and due date. The caller supplies every value already computed. The only derivation here is for
 * weeks below 3, where a substitute week and percent come from the days left via trimester. The
 * edit button only forwards taps to onEditDueDate, so changing the due date and recomputing the
 * inputs happen in the caller.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import fonts.AppFonts
import typography.AppDimens
import typography.AppTypography

/**
 * Holds no remembered state, so it redraws from its parameters on each recomposition. progress is
 * read as a percent and is used only when weekOfPregnancy is 3 or more.
 */
@Composable
fun CountdownCard(
    daysUntilBaby: Int,
    weekOfPregnancy: Int,
    totalWeeks: Int,
    progress: Int,
    trimesterLabel: String,
    dueDate: String,
    onEditDueDate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no offsets given, linearGradient runs along the box diagonal from top-left to
    // bottom-right.
    val cardBrush = Brush.linearGradient(
        listOf(AppTypography.current.cardGradientStart, AppTypography.current.cardGradientEnd)
    )

    // For the first weeks the values are derived from the days left until the due date
    val week = if (weekOfPregnancy < 3) trimester(
        daysUntilBaby,
        totalWeeks)
    else weekOfPregnancy

    // Example: week 2 of 40 gives 200 / 40 = 5 percent, with Int division truncating. On this path
    // totalWeeks must not be zero, since dividing an Int by zero throws. On the other path
    // progress passes through unclamped.
    val weekPercent = if (weekOfPregnancy < 3) (week * 100 / totalWeeks).coerceIn(0, 100)
    else progress

    // Clipping before background keeps the gradient inside the rounded corners. The padding comes
    // last, so it only insets the children. The decorative circle is aligned to the bottom-end
    // inside the 20 dp padding and then offset by 30 dp, so about 10 dp of it passes the right and
    // bottom edges and is clipped away.
    Box(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.cardCornerRadius))
            .background(cardBrush)
            .clipToBounds()
            .padding(horizontal = 20.dp, vertical = 20.dp)
    ) {
        // Decorative circle pushed partly out of the card
        Box(
            Modifier
                .size(130.dp)
                .align(Alignment.BottomEnd)
                .offset(x = 30.dp, y = 30.dp)
                .background(AppTypography.current.text.copy(alpha = 0.05f), CircleShape)
        )
        Column(Modifier.fillMaxWidth()) {
            // SpaceBetween puts the label pill at the left edge and the edit button at the right
            // edge.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .background(
                            AppTypography.current.text.copy(alpha = 0.12f),
                            RoundedCornerShape(AppDimens.pillCornerRadius)
                        )
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                ) {
                    Text(
                        text = trimesterLabel,
                        color = AppTypography.current.text,
                        style = TextStyle(
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.fontFamily
                        )
                    )
                }
                // The 32 dp size replaces IconButton's default size, and the rounded background is
                // drawn behind the icon.
                IconButton(
                    onClick = onEditDueDate,
                    modifier = Modifier
                        .size(32.dp)
                        .background(
                            AppTypography.current.text.copy(alpha = 0.14f),
                            RoundedCornerShape(10.dp)
                        )
                ) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Bottom alignment lines the caption up with the foot of the 44 sp number. The
            // caption's 6 dp bottom padding then raises it toward the number's baseline.
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = "$daysUntilBaby",
                    color = AppTypography.current.text,
                    style = TextStyle(
                        fontSize = 44.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = (-1.5).sp
                    )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Zero and negative counts both take the "any day" text, while the number beside
                // it still shows the raw value, such as -2.
                Text(
                    text = if (daysUntilBaby <= 0) stringResource(R.string.preg_tracker_baby_any_day)
                    else stringResource(R.string.preg_tracker_days_until_baby),
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = AppTypography.current.secondary,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.fontFamily
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(AppDimens.pillCornerRadius))
                    .background(AppTypography.current.text.copy(alpha = 0.15f))
            ) {
                // The fill width is the clamped percent as a fraction, so 45 gives 0.45 of the
                // track. The clamp keeps an unclamped progress from overflowing the track or going
                // negative.
                Box(
                    Modifier
                        .fillMaxWidth(weekPercent.coerceIn(0, 100) / 100f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(AppDimens.pillCornerRadius))
                        .background(AppTypography.current.accent)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The resource receives week, totalWeeks and weekPercent in that order, so its
                // placeholders must match that order. Unlike the bar, this text shows weekPercent
                // without the extra clamp.
                Text(stringResource(R.string.preg_tracker_week_of_total, week, totalWeeks, weekPercent),
                    color = AppTypography.current.text.copy(alpha = 0.7f),
                    style = TextStyle(fontSize = 12.sp, fontFamily = AppFonts.fontFamily))

                // dueDate is inserted as given; the card does no date formatting of its own.
                Text(
                    text = stringResource(R.string.preg_tracker_due_date, dueDate),
                    color = AppTypography.current.text,
                    style = TextStyle(
                        fontSize = 12.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.fontFamily
                    )
                )
            }
        }
    }
}

/**
 * Counts whole weeks elapsed out of totalWeeks, adds one, then clamps the result to 1..3. With 40
 * weeks, 270 days left gives (280 - 270) / 7 + 1 = 2. With 300 days left, -20 / 7 is -2 because
 * Int division truncates toward zero, plus 1 is -1, clamped to 1. With 100 days left the result is
 * 26, clamped to 3.
 */
fun trimester(daysUntilDue: Int, totalWeeks: Int): Int =
    ((totalWeeks * 7 - daysUntilDue) / 7 + 1).coerceIn(1, 3)
