/*
 * A Text variant that carries a literal string to show as is.
 */
package app.core.coroutines

data class StringText(val string: String) : Text()
