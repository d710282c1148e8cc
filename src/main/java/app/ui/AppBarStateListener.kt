/*
 * Turns AppBarLayout offset changes into expanded, collapsed or default states, and calls
 * onStateChanged only when the new state differs from the last one.
 */
package app.ui

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    internal val stateExpanded = 1
    internal val stateCollapsed = 2
    internal var defaultState = 0
    /**
     * Starts at the default state 0, so the first offset that is not exactly 0.8 reports a change.
     */
    internal var currentState = defaultState

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fraction of the scroll range by which the app bar is collapsed
        val offset = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
        // Example: an offset of -40 with a scroll range of 100 gives 0.4, which is below 0.8, so
        // the state is expanded. A fraction of exactly 0.8 falls to the else branch and the
        // default state.
        currentState = when {
            offset < 0.8f -> {
                if (currentState != stateExpanded) onStateChanged(appBarLayout, stateExpanded)
                stateExpanded
            }
            offset > 0.8f -> {
                if (currentState != stateCollapsed) onStateChanged(appBarLayout, stateCollapsed)
                stateCollapsed
            }
            else -> {
                if (currentState != defaultState) onStateChanged(appBarLayout, defaultState)
                defaultState
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: Int)

    fun expandedState(): Int = stateExpanded

    fun collapsedState(): Int = stateCollapsed

}
