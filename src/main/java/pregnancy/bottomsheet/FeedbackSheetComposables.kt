/*
 * Provides four composable lambdas for a feedback sheet: SheetHandle, a close icon, and labels for
 * a send action and a maybe-later action. The two labels take RowScope receivers so they can be
 * passed as button row content. They share the button text style and differ only in their string
 * and color.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.drawables2.R
import typography.AppTheme
import typography.RecipeTextStyles
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close

object FeedbackSheetComposables {
    val lambda1: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * No modifier is passed, so Icon keeps its default size; the null contentDescription keeps it
     * silent to accessibility services.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            tint = AppTheme.colors().iconTint
        )
    }

    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_feedback_send),
            color = AppTheme.colors().buttonText,
            style = RecipeTextStyles.typography.button
        )
    }

    /**
     * Using textSecondary instead of buttonText sets this label apart from the send label.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_feedback_maybe_later),
            color = AppTheme.colors().textSecondary,
            style = RecipeTextStyles.typography.button
        )
    }
}
