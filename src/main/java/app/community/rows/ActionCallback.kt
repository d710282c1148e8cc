/*
 * Declares one callback, invoked when an action is clicked.
 */
package app.community.rows

interface ActionCallback {
    fun onActionClicked()
}
