package reactions

/**
 * Told of a plain tap (reaction null, isLongPress false) or of a reaction picked from the popup
 * opened by a long press (isLongPress true).
 */
interface OnReactionSelectedListener {
    fun onReactionSelected(reaction: Reaction?, isLongPress: Boolean)
}
