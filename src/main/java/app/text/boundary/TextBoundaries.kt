package app.text.boundary

import java.util.Locale

internal class TextBoundaries(
    locale: Locale,
    text: CharSequence,
) {
    private val iterator = CoreWebViewHelper(
        charSequence = text,
        start = 0,
        end = text.length,
        locale = locale
    )

    fun nextBoundary(offset: Int): Int {
        return iterator.run {
            val preceding = preceding(offset)
            val followingBoundary =
                if (isLeadingBoundary(preceding)) followingFrom(offset) else followingAfter(offset)
            // A result of -1 means no boundary was found; the offset itself is returned, so
            // callers never receive -1.
            followingBoundary.takeIf { it != -1 } ?: offset
        }
    }

    fun previousBoundary(offset: Int): Int {
        return iterator.run {
            val following = trailing(offset)
            val precedingBoundary =
                if (isTrailingBoundary(following)) precedingFrom(offset) else precedingBefore(
                    offset
                )
            // As in nextBoundary, -1 is replaced by the offset, so the caller stays in place.
            precedingBoundary.takeIf { it != -1 } ?: offset
        }
    }

}
