/*
 * Holds reusable composable lambdas for the pregnancy tracker screen: a snackbar renderer that
 * takes SnackbarData, a fixed gap item and a loading-card item. As vals on an object, each lambda
 * is created once, and every access returns that same instance.
 */
package app.overview.model

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SectionLoadingCard as sectionLoadingCard
import typography.Dimens
import typography.appColors
import typography.snackbarContainer
import typography.snackbarContent

/**
 * lambda2 and lambda3 take a LazyItemScope receiver, so they fit as item content in a lazy list.
 * lambda1 fits as a snackbar host's per-message content.
 */
internal object PregnancyTrackerScreenSingletons {
    // Snackbar styled with the app's colors and corner radius
    val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        val containerColor = appColors().snackbarContainer
        val contentColor = appColors().snackbarContent
        Snackbar(
            snackbarData = data,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            containerColor = containerColor,
            contentColor = contentColor,
        )
    }

    // Vertical gap between list items
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Shows the section loading placeholder, inset on the left and right by
     * Dimens.horizontalPadding.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        sectionLoadingCard(Modifier.padding(horizontal = Dimens.horizontalPadding))
    }

}
