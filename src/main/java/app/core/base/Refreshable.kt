/*
 * Implemented by components that can reload their content on request.
 */
package app.core.base

interface Refreshable {
    fun refresh()
}
