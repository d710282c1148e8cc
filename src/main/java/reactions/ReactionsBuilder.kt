/*
 * Collects display settings for a reaction picker and turns them into a ReactionsConfig. Item
 * size, margins and background colour are read from resources when the builder is constructed.
 * Text background, paddings and text size are resolved only inside build. Callers set the
 * reactions and any fields, then call build, which rejects an empty reaction set.
 */
package reactions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.dimen.ColorIds
import app.dimen.DimenIds
import app.dimen.DrawableResources
import app.ui.ColorHelper
import kotlin.math.roundToInt

class ReactionsBuilder(val context: Context) {

    var typeface: Typeface? = null
    var textBackground: Drawable? = null
    var textHorizontalPadding: Int = 0;
    var textVerticalPadding: Int = 0
    var textSize: Float = 0f

    private var reactions: Collection<Reaction> = kotlin.collections.emptyList()
    var itemSize: Int = context.resources.getDimensionPixelSize(DimenIds.reactions_item_size)
    var horizontalMargin: Int =
        context.resources.getDimensionPixelSize(DimenIds.reactions_horizontal_margin)
    /**
     * Copied from horizontalMargin at construction, so changing horizontalMargin afterwards leaves
     * this value and itemMargin unchanged.
     */
    var horizontalSpacing: Int = horizontalMargin
    var alignment: ReactionAlignment = ReactionAlignment.DEFAULT
    var itemMargin: Int = horizontalMargin
    var rotation: Int = 90
    var backgroundColor: Int = ColorHelper.getColorOrDefault(ColorIds.gray_8)
    var alpha: Int = 230
    var textFormatter: (Int) -> CharSequence = { it.toString() }
    /**
     * Defaults to -1, which lies outside every valid index of the reactions.
     */
    var selectedIndex: Int = -1


    fun setReactions(reactions: Collection<Reaction>): ReactionsBuilder {
        this.reactions = reactions
        return this
    }


    fun build(): ReactionsConfig {
        // Checked first, so an empty set throws before any resource lookup.
        if (reactions.isEmpty())
            throw IllegalArgumentException("Empty reactions")

        // Unset text background, paddings and size fall back to resources without changing the builder
        val textBackground = this.textBackground
            ?: ContextCompat.getDrawable(context, DrawableResources.reactions_text_background)!!

        // Zero counts as unset, so an explicit 0 always resolves to the resource value;
        // getDimension returns float pixels, e.g. 10.6 rounds to 11.
        val textHorizontalPadding = if (this.textHorizontalPadding == 0) {
            context.resources.getDimension(DimenIds.reactions_text_horizontal_padding).roundToInt()
        } else this.textHorizontalPadding

        val textVerticalPadding = if (this.textVerticalPadding == 0) {
            context.resources.getDimension(DimenIds.reactions_text_vertical_padding).roundToInt()
        } else this.textVerticalPadding

        val textSize = if (this.textSize == 0f) {
            context.resources.getDimension(DimenIds.reactions_text_size)
        } else this.textSize

        return ReactionsConfig(
            reactions,
            itemSize,
            horizontalMargin,
            horizontalSpacing,
            alignment,
            itemMargin,
            rotation,
            backgroundColor,
            alpha,
            textFormatter,
            textBackground,
            selectedIndex,

            textHorizontalPadding,
            textVerticalPadding,
            textSize,
            typeface
        )
    }


}
