/*
 * Records a composable's layout coordinates in an AnchorRegistry under an id whenever it is
 * positioned.
 */
package app.coachmark2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

fun Modifier.trackAnchor(id: String, registry: AnchorRegistry): Modifier {
    return onGloballyPositioned { coordinates ->
        registry.registerAnchor(id, coordinates)
    }
}
