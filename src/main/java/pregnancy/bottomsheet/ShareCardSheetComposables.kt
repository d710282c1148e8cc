package pregnancy.bottomsheet

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.appColors

object ShareCardSheetComposables {

    val sharePreviewLambda: @Composable () -> Unit = {
        SheetHandle()
    }

    /**
     * Same icon expression as optionItemLambda, but sized by ShareIconSize and drawn without a
     * button background.
     */
    val shareIconLambda: @Composable () -> Unit = {
        Icon(
            p0.k_2.a(l0.b_2.c_2.a),
            contentDescription = null,
            modifier = Modifier.size(ShareIconSize),
            tint = appColors().iconTint
        )
    }
}
