package app.ui

/**
 * Wraps a value meant to be handled once.
 */
open class ConsumableEvent<out T>(private val content: T) {

    private var handled = false

    /**
     * The first call returns the content and marks it handled; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    /**
     * The same as [getContentIfNotHandled], for callers that read it as a property.
     */
    val contentIfNotHandled: T?
        @JvmName("consumeContentIfNotHandled") get() = getContentIfNotHandled()

    /**
     * Reads the content without marking it handled.
     */
    fun peekContent(): T = content
}
