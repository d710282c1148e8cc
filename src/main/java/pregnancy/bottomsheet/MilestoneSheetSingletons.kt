package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import typography.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close

object MilestoneSheetSingletons {
    /**
     * Object vals are created once, so the same lambda instance is passed on every recomposition.
     */
    val sheetHandle: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * The close button's face: a 38.dp round badge with a shadow and a centred 20.dp close icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(38.dp)
                .shadow(elevation = 2.dp, shape = CircleShape)
                .background(AppTheme.colors.badgeBackground, CircleShape)
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.iconTint
            )
        }
    }
}
