package app.kids

import okhttp3.Interceptor

/** Interface for returning items from a provider. */
interface ItemsProvider {
    /**
     * The result may be empty but is never null.
     */
    fun getItems(): List<Interceptor>
}
