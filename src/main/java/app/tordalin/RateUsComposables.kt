/*
 * Stores the rate-us button labels and a preview body as object-level lambda values, so every use
 * shares the same instances.
 */
package app.tordalin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

// Composable lambdas shared by the rate-us UI.
object RateUsComposables {

    /**
     * The RowScope receiver matches Button's content slot, so RateUsButton can pass this straight
     * through; the label is resolved from string resources at composition.
     */
    val rateUsYesButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.community_yes))
    }

    val rateUsNoButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.community_no))
    }

    /**
     * Preview body whose callbacks only print, so no navigation or state is needed.
     */
    val previewContent: @Composable () -> Unit = {
        RateUsColumn(
            onYesClicked = { println("YES") },
            onNoClicked = { println("NO") }
        )
    }

}
