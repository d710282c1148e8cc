/*
 * Provides two stateless Compose pieces for a bottom sheet. The first is a footer row that pairs a
 * tinted check icon with a caption string. The second is a drag handle, drawn as a rounded bar
 * centred inside a padded box. Both take their colors from AppTheme.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.drawables2.R
import typography.AppSpacing
import typography.AppTheme
import typography.RecipeTextStyles

/**
 * Used as the icon's width and height rather than as padding, giving a 13 dp square.
 */
val FooterPadding = 13.dp
val SpacerWidth = 5.dp

@Composable
fun ReviewedByExpertFooter() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // caption.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            modifier = Modifier
                .size(FooterPadding),
            tint = AppTheme.colors.primary
        )
        Spacer(modifier = Modifier.width(SpacerWidth))
        Text(
            text = stringResource(id = R.string.preg_tracker_reviewed_by_expert),
            color = AppTheme.colors.secondaryText,
            style = RecipeTextStyles.typography.caption
        )
    }
}

@Composable
fun SheetHandle() {
    // Padding comes before background, so the 10 dp bands above and below stay unpainted and
    // handleColor fills only the inner area.
    Box(
        modifier = Modifier
            .padding(vertical = 10.dp)
            .background(AppTheme.colors.handleColor),
        contentAlignment = Alignment.Center) {
        // A corner radius of half the height rounds both ends fully; a 4 dp tall bar, for example,
        // gets 2 dp corners.
        Box(
            modifier = Modifier
                .size(AppSpacing.horizontal, AppSpacing.vertical)
                .background(
                    AppTheme.colors.handleTint,
                    shape = RoundedCornerShape(AppSpacing.vertical / 2)
                )
        )
    }
}
