/*
 * Holds ready-made composable lambdas stored as vals, so each piece of sheet UI is a value that
 * can be handed to other composables rather than a function to call. Three draw one fixed icon
 * inside a 38dp box, three lay out the content of a row as a button label, and one shows only
 * SheetHandle. Colors and text styles are looked up through appColors and appTypography inside
 * each lambda body, so they are read each time the lambda composes, not once when the object is
 * created.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pregnancytracker.R
import typography.appColors
import typography.appTypography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Celebration
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.outlined.FavoriteBorder

object PregnancyOptionsSheetComposables {

    /**
     * Composes SheetHandle alone, adding no modifier or parameters of its own.
     */
    val previewLambda: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * Shadow comes before background in the chain, so the shadow is drawn beneath the filled
     * circle; both use CircleShape, so the shadow outline matches the fill.
     */
    val optionItemLambda: @Composable () -> Unit = {
        // 38dp round button with a shadow and a centered 20dp icon.
        Box(
            modifier = Modifier
                .size(38.dp)
                .shadow(2.dp, CircleShape)
                .background(appColors().floatingButtonBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the icon unlabeled for accessibility services.
            Icon(
                Icons.Rounded.Close,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = appColors().iconTint
            )
        }
    }

    /**
     * Uses the primary chip color pair, background and icon tint, with the Edit icon.
     */
    val optionIconLambda: @Composable () -> Unit = {
        // 38dp chip with 3dp rounded corners and a centered 17dp icon.
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(appColors().primaryChipBackground, RoundedCornerShape(3.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Rounded.Edit,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = appColors().primaryChipIcon
            )
        }
    }

    /**
     * Same box as optionIconLambda, but with the secondary chip color pair and the Delete icon.
     */
    val optionTextLambda: @Composable () -> Unit = {
        // 38dp chip with 3dp rounded corners and a centered 17dp icon.
        Box(
            modifier = Modifier
                .size(38.dp)
                .background(appColors().secondaryChipBackground, RoundedCornerShape(3.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Rounded.Delete,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = appColors().secondaryChipIcon
            )
        }
    }

    /**
     * The RowScope receiver is what allows Modifier.weight, so this must be invoked inside a Row.
     * The weighted label takes whatever width the fixed pieces leave: in a 300dp row, 300 - 22 -
     * 13 - 18 = 247dp, which pushes the chevron to the end. With no tint, both icons use
     * Material's default content color.
     */
    val bornButtonLambda: @Composable RowScope.() -> Unit = {
        // Leading icon, 13dp gap, label filling the remaining width, trailing icon.
        Icon(
            Icons.Rounded.Celebration,
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
        Spacer(Modifier.width(13.dp))
        Text(
            stringResource(R.string.preg_tracker_baby_born),
            modifier = Modifier.weight(1f),
            textAlign = androidx.compose.ui.text.style.TextAlign.Start,
            style = appTypography().buttonLabel
        )
        Icon(
            Icons.Rounded.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * Only the icons get lossAccent; the label keeps the color from the buttonLabel style.
     */
    val reportLossButtonLambda: @Composable RowScope.() -> Unit = {
        // Same layout as the born button, with both icons tinted.
        Icon(
            Icons.Outlined.FavoriteBorder,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = appColors().lossAccent
        )
        Spacer(Modifier.width(13.dp))
        Text(
            stringResource(R.string.preg_tracker_report_loss),
            modifier = Modifier.weight(1f),
            textAlign = androidx.compose.ui.text.style.TextAlign.Start,
            style = appTypography().buttonLabel
        )
        Icon(
            Icons.Rounded.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = appColors().lossAccent
        )
    }

    /**
     * Has no weight, so the label sizes to its content. The 4dp vertical padding adds 8dp to its
     * height. The RowScope receiver is unused here, but it gives this lambda the same type as the
     * other button lambdas.
     */
    val goBackButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.preg_tracker_go_back),
            modifier = Modifier.padding(vertical = 4.dp),
            style = appTypography().buttonLabel
        )
    }
}
