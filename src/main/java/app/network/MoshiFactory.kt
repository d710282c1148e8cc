package app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object MoshiFactory {
    /**
     * Built once, on first use of this object. Retrofit's converter shares it, so the adapters
     * registered here also apply to network bodies.
     */
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    fun getMoshi(): Moshi = moshi

    /**
     * Retrieves a JsonAdapter for a given domain model class from the shared Moshi instance.
     * The adapter can be used for converting objects of the given class to JSON and vice versa.
     *
     * @param T The domain model class for which to retrieve a JsonAdapter
     * @param type The [Class] instance of the domain model class
     * @return A JsonAdapter<T> for the given domain model class
     */
    fun <T> getAdapter(type: Class<T>): JsonAdapter<T> {
        // The cast to the generic adapter type is unchecked.
        return getMoshi().adapter(type) as JsonAdapter<T>
    }

    /**
     * Converts an object of the given domain model class to a JSON string.
     *
     * @param T The domain model class of the object to be converted
     * @param type The [Class] instance of the domain model class
     * @param value The object to be converted
     * @return A JSON string representation of the given object
     */
    fun <T> toJson2(type: Class<T>, value: T): String {
        return getAdapter(type).toJson(value)
    }
}
