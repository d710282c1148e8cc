package app.meta.serialization

/**
 * Resolver of class and member names by their numeric indices.
 */
interface NameResolver {

    /**
     * The index refers to the qualified-name table, not the string table.
     */
    fun getQualifiedClassName(index: Int): String
    fun getString(index: Int): String
    fun isLocalName(index: Int): Boolean
}
