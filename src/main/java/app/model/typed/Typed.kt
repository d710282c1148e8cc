/*
 * Declares a single contract for objects that report a nullable type string.
 */
package app.model.typed

interface Typed {
    fun type(): String?
}
