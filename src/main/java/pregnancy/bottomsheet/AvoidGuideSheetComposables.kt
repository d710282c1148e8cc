/*
 * Keeps two composable lambdas as object properties, so each is built once and can be passed as a
 * slot argument. One calls SheetHandle. The other draws a close icon on a shaded 38 dp circle,
 * with colors read from AppTheme when it is composed.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import typography.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.foundation.layout.size

object AvoidGuideSheetComposables {
    val lambda1: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * Modifier order matters: size fixes the 38 dp box first, then shadow draws the 2 dp circular
     * elevation, then background fills the same circle on top of it.
     */
    val lambda2: @Composable () -> Unit = {
        Box(
            contentAlignment = androidx.compose.ui.Alignment.Center,
            modifier = Modifier.size(38.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = androidx.compose.foundation.shape.CircleShape
                )
                .background(
                    AppTheme.colors().badgeBackground,
                    androidx.compose.foundation.shape.CircleShape
                )
        ) {
            // The 20 dp icon is centered in the 38 dp box, leaving 9 dp on each side; a null
            // contentDescription marks it as decorative for accessibility.
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors().iconTint
            )
        }
    }
}
