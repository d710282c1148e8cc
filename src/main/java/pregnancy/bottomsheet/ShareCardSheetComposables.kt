/*
 * Provides two composable lambdas: a preview that composes SheetHandle, and a close icon tinted
 * with iconTint whose size comes from ShareIconSize.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.appColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close

/** Size of the close icon drawn by shareIconLambda. */
val ShareIconSize = androidx.compose.ui.unit.Dp(20f)

object ShareCardSheetComposables {

    val sharePreviewLambda: @Composable () -> Unit = {
        SheetHandle()
    }

    // Unlike the close icon in optionItemLambda, this one has no shadowed round box behind it.
    val shareIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(ShareIconSize),
            tint = appColors().iconTint
        )
    }
}
