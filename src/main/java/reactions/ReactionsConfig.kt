package reactions

import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * The reactions popup settings that ReactionsBuilder.build() produces.
 */
class ReactionsConfig(
    val reactions: Collection<Reaction>,
    val itemSize: Int,
    val horizontalMargin: Int,
    val horizontalSpacing: Int,
    val alignment: ReactionAlignment,
    val itemMargin: Int,
    val rotation: Int,
    val backgroundColor: Int,
    val alpha: Int,
    val textFormatter: (Int) -> CharSequence,
    val textBackground: Drawable,
    val selectedIndex: Int,
    val textHorizontalPadding: Int,
    val textVerticalPadding: Int,
    val textSize: Float,
    val typeface: Typeface?
)
