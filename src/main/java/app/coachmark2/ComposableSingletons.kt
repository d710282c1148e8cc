/*
 * Holds the skip and back button labels as composable lambdas, each showing a localized string in
 * the button-label text style.
 */
package app.coachmark2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.drawables2.R
import typography.RecipeTextStyles
import typography.invoke

internal object ComposableSingletons {
    /**
     * Stored on the object, so every use shares one lambda instance.
     */
    val skipButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_coachmark_skip),
            style = RecipeTextStyles.typography.buttonLabel(),
        )
    }
    val backButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.preg_tracker_coachmark_back),
            style = RecipeTextStyles.typography.buttonLabel(),
        )
    }
}
