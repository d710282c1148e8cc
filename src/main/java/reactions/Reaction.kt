package reactions

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * One reaction shown in the popup: its loaded image, the label shown under it and the key sent to
 * the server.
 */
class Reaction(
    val drawable: Drawable,
    val name: String,
    val key: String,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
)
