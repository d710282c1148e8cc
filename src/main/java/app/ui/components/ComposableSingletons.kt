package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.AppDimens
import typography.AppTheme

/**
 * The hyphenated backticked name breaks the property naming inspection, hence the suppression.
 */
@Suppress("ObjectPropertyName")
internal val `lambda-1` =
    @Composable {
        Icon(
            imageVector = p0.p_2.a(l0.b_2.c_2.a),
            contentDescription = null,
            modifier = androidx.compose.foundation.layout.f_2.o(Modifier, AppDimens.iconSize),
            tint = AppTheme.colors.onPrimary
        )
    }
