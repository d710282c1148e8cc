package app.pool

/**
 * Interface definition for a pool of objects.
 *
 * @param <T> The pooled type.
 */
interface Pool<T : Any> {
    /**
     * @return An instance from the pool if such, null otherwise.
     */
    fun acquire(): T?

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to release.
     * @return Whether the instance was put in the pool.
     */
    fun release(instance: T): Boolean
}
