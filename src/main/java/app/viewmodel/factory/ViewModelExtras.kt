package app.viewmodel.factory

/**
 * Container for extra info to provide for ViewModel creation.
 * This is set of key-value pairs that can be used however you'd like in [ViewModelInitializer].
 */
abstract class ViewModelExtras {
    /**
     * Holds typed entries for subclasses to read. The abstract get decides lookup, so
     * EmptyViewModelExtras never reads this map.
     */
    val values = mutableMapOf<ViewModelExtrasKey<*>, Any>()

    /**
     * A marker key type. The key type for a given key will map to its value type.
     */
    interface ViewModelExtrasKey<T>

    /**
     * Get the value for the specified key, or null if not there.
     */
    abstract operator fun <T> get(key: ViewModelExtrasKey<T>): T?

    /**
     * An empty [ViewModelExtras] object that has no keys and values.
     */
    object EmptyViewModelExtras : ViewModelExtras() {
        // Returns null for every key, so an initializer given these extras has to cope with
        // missing values.
        override fun <T> get(key: ViewModelExtrasKey<T>): T? {
            return null
        }
    }
}
