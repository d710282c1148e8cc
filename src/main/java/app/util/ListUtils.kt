package app.util

/**
 * Null-safe list helpers.
 */
object ListUtils {

    /** The list itself, or an empty list in place of null. */
    @JvmStatic
    fun <T> safeList(list: List<T>?): List<T> = list ?: emptyList()
}
