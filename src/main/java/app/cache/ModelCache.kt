/*
 * Process-wide holder that maps integer keys to RecyclerRow models and hands out increasing ids.
 * ensureInstance must run before nextId. Until then, put and clear do nothing and get returns
 * null.
 */
package app.cache

import android.util.SparseArray
import app.article.base.RecyclerRow
import java.util.concurrent.atomic.AtomicInteger

class ModelCache {

    companion object {
        private var instance: ModelCache? = null

        fun ensureInstance() {
            if (instance == null) instance = ModelCache()
        }

        /**
         * Empties the models but leaves the counter, so ids keep rising after a reset.
         */
        fun reset() {
            clear()
        }

        fun nextId(): Int {
            return instance!!.counter.incrementAndGet()
        }

        fun put(model: RecyclerRow) {
            instance?.models?.put(model.state, model)
        }

        fun get(identifier: Int): RecyclerRow? {
            return instance?.models?.get(identifier)
        }

        fun clear() {
            instance?.models?.clear()
        }
    }

    private var models: SparseArray<RecyclerRow>? = SparseArray()
    private val counter = AtomicInteger(0)
}
