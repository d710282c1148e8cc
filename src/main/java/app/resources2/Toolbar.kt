/*
 * Holds a single mutable title string for a toolbar.
 */
package app.resources2

data class Toolbar(var title: String)
