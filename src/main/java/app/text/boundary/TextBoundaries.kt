/*
 * Finds word boundaries in a fixed text through Compose's internal WordIterator, which the
 * file-level suppression lets this code reach. Each method steps from an offset to the next or
 * previous boundary, using punctuation runs when the neighbouring boundary touches punctuation and
 * word ends or beginnings otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.boundary

import androidx.compose.ui.text.android.selection.WordIterator
import java.util.Locale

internal class TextBoundaries(
    locale: Locale,
    text: CharSequence,
) {
    private val iterator = WordIterator(
        charSequence = text,
        start = 0,
        end = text.length,
        locale = locale
    )

    fun nextBoundary(offset: Int): Int {
        return iterator.run {
            val preceding = nextBoundary(offset)
            val followingBoundary =
                if (isAfterPunctuation(preceding)) getPunctuationEnd(offset) else getNextWordEndOnTwoWordBoundary(offset)
            // -1 means none was found, so offset is returned unchanged.
            followingBoundary.takeIf { it != -1 } ?: offset
        }
    }

    fun previousBoundary(offset: Int): Int {
        return iterator.run {
            val following = prevBoundary(offset)
            val precedingBoundary =
                if (isOnPunctuation(following)) getPunctuationBeginning(offset) else getPrevWordBeginningOnTwoWordsBoundary(
                    offset
                )
            precedingBoundary.takeIf { it != -1 } ?: offset
        }
    }

}
