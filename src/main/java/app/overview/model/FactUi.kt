/*
 * Holds a title and its text as one immutable value.
 */
package app.overview.model

data class FactUi(val title: String, val text: String)
