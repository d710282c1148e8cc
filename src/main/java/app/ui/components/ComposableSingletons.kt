/*
 * Holds one shared composable lambda that draws the rounded edit icon at the theme icon size,
 * tinted onPrimary. Its content description is null, so accessibility services treat it as
 * decorative.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.AppDimens
import typography.AppTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.foundation.layout.size

@Suppress("ObjectPropertyName")
internal val `lambda-1` =
    @Composable {
        Icon(
            imageVector = Icons.Rounded.Edit,
            contentDescription = null,
            modifier = Modifier.size(AppDimens.iconSize),
            tint = AppTheme.colors.onPrimary
        )
    }
