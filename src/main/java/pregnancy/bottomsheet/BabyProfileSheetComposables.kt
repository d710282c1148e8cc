/*
 * Supplies six composable lambdas for a baby profile sheet: a SheetHandle, an error line and a
 * placeholder for the nickname, OK and Cancel labels, and a close icon. Each is stored once on the
 * object. Theme colors and string resources are read only when a lambda is composed, so the output
 * follows the current AppTheme and locale.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.drawables2.R
import typography.AppTheme
import typography.Dimens
import typography.RecipeTextStyles
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.foundation.layout.size

object BabyProfileSheetComposables {
    val lambda1: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * This lambda only renders the message in the error color; it never checks the nickname
     * itself, so whether the message appears depends on the caller.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_nickname_required),
            color = AppTheme.colors().error,
            style = RecipeTextStyles.typography.body
        )
    }

    val lambda3: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_nickname_placeholder),
            color = AppTheme.colors().textSecondary,
            style = RecipeTextStyles.typography.body
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed where a button expects row content. The
     * label uses the platform's android.R.string.ok, not an app string.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.ok))
    }

    val lambda5: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(android.R.string.cancel))
    }

    /**
     * The size comes from Dimens.iconSize, not a literal, and the tint is textSecondary, read into
     * a local before Icon is called.
     */
    val lambda6: @Composable () -> Unit = {
        val color = AppTheme.colors().textSecondary
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(
                Dimens.iconSize
            ),
            tint = color
        )
    }
}
