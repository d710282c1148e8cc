/*
 * Closed set of reaction states: a chosen ReactionView, a path given as an Int pair with or
 * without a selected view, or the single Idle object.
 */
package com.fenrero.emojireactions

internal sealed class ReactionAction {
    class ViewSelection(val view: ReactionView) : ReactionAction()

    /**
     * Both path subtypes share path, so code matching on PathSelection can read it without
     * checking which subtype it has.
     */
    sealed class PathSelection(val path: Pair<Int, Int>): ReactionAction() {
        class SelectedPath(val selectedView: ReactionView?, path: Pair<Int, Int>): PathSelection(path)
        class PathOnly(path: Pair<Int, Int>): PathSelection(path)
    }

    object Idle : ReactionAction()
}
