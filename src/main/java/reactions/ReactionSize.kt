/*
 * Holds a reaction's width and height as plain integers.
 */
package reactions

class ReactionSize(val width: Int, val height: Int)
