package reactions

/**
 * Where the reactions popup sits horizontally relative to the touched view.
 */
enum class ReactionAlignment {
    DEFAULT, LEFT, RIGHT, CENTER
}
