/*
 * Keeps the latest layout coordinates for each anchor id in a Compose state map and turns them
 * into window-relative bounds when asked.
 */
package app.coachmark2

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

class AnchorRegistry {
    private val anchors = mutableStateMapOf<String, LayoutCoordinates>()

    fun findBounds(anchorId: String): Rect? {
        val coordinates = anchors[anchorId]
        // A detached node returns null rather than stale bounds; an unknown id also ends as null
        // through the safe calls.
        if (coordinates?.isAttached == false) return null
        return coordinates?.boundsInWindow()
    }

    fun registerAnchor(anchorId: String, coordinates: LayoutCoordinates) {
        anchors[anchorId] = coordinates
    }
}
