/*
 * Draws one full-width row of three equal-width bordered cards showing length, weight and
 * trimester under localized titles and icons. The public row passes each string unchanged to a
 * private card composable. Each card stacks an icon, an uppercased title and the value. Nothing is
 * remembered or formatted here, so callers must supply display-ready text.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import typography.Dimens
import typography.cardCornerRadius
import typography.iconPrimary
import typography.uiBorderDefaultColor
import typography.appColors
import typography.appTypography
import tracker.R
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.MonitorWeight
import androidx.compose.material.icons.rounded.Straighten

@Composable
fun MeasurementsRow(
    length: String,
    weight: String,
    trimester: String,
    modifier: Modifier = Modifier
) {
    // spacedBy(8.dp) puts gaps only between cards, never at the edges, and the three weight(1f)
    // cards split what remains: a 344dp row leaves 328dp, about 109.3dp per card.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Modifier.weight resolves because this runs in RowScope, while the caller's modifier
        // sizes only the Row itself.
        MeasurementCard(
            icon = Icons.Rounded.Straighten,
            title = stringResource(R.string.preg_tracker_length),
            value = length,
            modifier = Modifier.weight(1f)
        )
        MeasurementCard(
            icon = Icons.Rounded.MonitorWeight,
            title = stringResource(R.string.preg_tracker_weight),
            value = weight,
            modifier = Modifier.weight(1f)
        )
        MeasurementCard(
            icon = Icons.Rounded.CalendarMonth,
            title = stringResource(R.string.preg_tracker_trimester),
            value = trimester,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * The modifier it receives carries the row's weight and heads the chain, so sizing is decided
 * before clipping and drawing.
 */
@Composable
private fun MeasurementCard(
    icon: ImageVector,
    title: String,
    value: String,
    modifier: Modifier = Modifier

) {
    // Clipping comes before background so the fill gets rounded corners, the border reuses that
    // shape to match, and padding comes last so content sits inside the border.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(appColors().surface)
            .border(
                width = 1.dp,
                color = appColors().uiBorderDefaultColor,
                shape = RoundedCornerShape(Dimens.cardCornerRadius)
            )
            .padding(horizontal = 10.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, leaving the title text to convey
        // meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
            tint = appColors().iconPrimary
        )

        Spacer(modifier = Modifier.height(6.dp))
        // Kotlin's uppercase() applies invariant-locale rules to the resource string rather than
        // the device locale.
        Text(
            text = title.uppercase(),
            color = appColors().textSecondary,
            style = appTypography.caption,
        )
        Spacer(modifier = Modifier.height(3.dp))
        // The value is shown exactly as passed, so any units or rounding must be applied by the
        // caller.
        Text(
            text = value,
            color = appColors().textPrimary,
            style = appTypography.body,
        )
    }
}
