package app.savedstate

import android.view.View

/**
 * Find the view's tree [SavedStateOwner].
 */
fun View.findViewTreeSavedStateOwner(): SavedStateOwner? {
    // Walks from this view up through its parents and stops at the first parent that is not a
    // View.
    val viewParentSequence = generateSequence(this) { view -> view.parent as? View }
    // The nearest tagged view wins, including this view itself; null if no view on the path has an
    // owner.
    return viewParentSequence.mapNotNull { view ->
        view.getTag(app.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
    }.firstOrNull()
}

/**
 * Sets the [SavedStateOwner] which owns the view tree containing this View.
 *
 * @param savedStateOwner the tree [SavedStateOwner]
 */
fun View.setViewTreeSavedStateOwner(savedStateOwner: SavedStateOwner?) {
    // Passing null clears the tag, so later lookups skip this view and continue to its ancestors.
    setTag(app.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}
