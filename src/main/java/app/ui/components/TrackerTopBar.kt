/*
 * Draws a 56 dp top bar with two tap targets. The logo, title and chevron form one clickable area
 * that calls onToggleProfiles, and a menu icon button calls onMenu. The caller owns the expanded
 * state. isExpanded only sets the chevron colour, which animates between the two theme colours
 * when the flag flips. modifier sizes and styles the outer Surface, while contentModifier is
 * applied inside the clickable area.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds
import typography.AppTheme
import typography.AppTypography
import typography.chevronActive
import typography.chevronInactive
import typography.invoke
import typography.styles
import typography.topBarBackground
import typography.topBarTitle
import typography.topBarTitleStyle
import trackerresources.StringIds
import androidx.compose.material.icons.rounded.KeyboardArrowDown

@Composable
fun TrackerTopBar(
    isExpanded: Boolean,
    onToggleProfiles: () -> Unit,
    onMenu: () -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier
) {
    // Each change of isExpanded fades the tint to the new target over 200 ms. On first composition
    // the colour starts at the target, so there is no animation on entry.
    val chevronTint by animateColorAsState(
        targetValue = if (isExpanded) AppTheme.colors.chevronActive() else AppTheme.colors.chevronInactive(),
        animationSpec = tween(200),
        label = "chevronTint"
    )

    // The background is drawn at 92% alpha, so content behind the bar shows through slightly.
    // Elevation 0 leaves the bar flat, with no shadow.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        color = AppTheme.colors.topBarBackground().copy(alpha = 0.92f),
        shadowElevation = 0.dp
    ) {
        // weight(1f) on the inner row takes all width not used by the IconButton, which pushes the
        // menu button to the end. In that row, clip comes before clickable so the ripple has
        // rounded corners. padding comes after clickable so the padded space is also tappable.
        // contentModifier comes last and applies only inside that padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Logo, title and chevron together toggle the profile list
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(role = Role.Button, onClick = onToggleProfiles)
                    .padding(horizontal = 6.dp, vertical = 8.dp)
                    .then(contentModifier),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo has no description. The clickable parent merges its children's
                // semantics, so the title text becomes the button's spoken label.
                Image(
                    painter = painterResource(DrawableIds.ic_notification_logo),
                    contentDescription = null,
                    modifier = Modifier.size(26.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(StringIds.preg_tracker_title),
                    color = AppTheme.colors.topBarTitle(),
                    style = AppTypography.styles.topBarTitleStyle()
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The arrow always points down. Only its tint shows whether the list is expanded.
                Icon(
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = chevronTint
                )
            }
            // This button handles its own clicks, so tapping it never triggers onToggleProfiles.
            IconButton(onClick = onMenu) {
                Icon(
                    imageVector = Icons.Filled.Menu,
                    contentDescription = null
                )
            }
        }

    }
}
