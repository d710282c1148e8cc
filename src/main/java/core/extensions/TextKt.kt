/*
 * Adds an emptyText property to String's companion, read through a getter on each access.
 */
package core.extensions

val String.Companion.emptyText: String
    get() = ""
