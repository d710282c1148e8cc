package app.pool

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param <T> The pooled type.
 */
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    /**
     * Array<Any?>, because a generic T array cannot be created; acquire casts back.
     */
    private val pool: Array<Any?>
    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    override fun acquire(): T? {
        if (size > 0) {
            // LIFO: hands out the most recently released instance.
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex]
            // Clears the slot so the pool holds no reference to an instance it has handed out.
            pool[lastPooledIndex] = null
            size--
            return instance as T
        }
        return null
    }

    /**
     * Release an instance to the pool.
     *
     * It is an error to release an instance that is already in the pool.
     *
     * @param instance The instance to release.
     * @return Whether the instance was put in the pool.
     *
     * @throws IllegalStateException If the instance is already in the pool.
     */
    override fun release(instance: T): Boolean {
        // Identity scan over the stored entries, so each release costs O(size).
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // The pool is full; the instance is not stored and stays with the caller.
        return false
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }
}
