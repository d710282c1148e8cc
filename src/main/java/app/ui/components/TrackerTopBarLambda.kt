/*
 * Draws a 36dp square with a 1dp outline and 10dp rounded corners, holding a 20dp close icon
 * tinted from the tracker palette. The icon has no content description, and no click handler is
 * attached in this code.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import typography.trackerColors

internal object TrackerTopBarLambda {
  @Composable
  internal fun renderTopBar() {
    Box(
        modifier = Modifier
            .size(36.dp)
            .border(1.dp, trackerColors().outline, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
      Icon(
          imageVector = Icons.Filled.Close,
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = trackerColors().icon,
      )
    }
  }
}
