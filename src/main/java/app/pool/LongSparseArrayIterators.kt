package app.pool

import android.util.LongSparseArray

/**
 * An iterator over the keys of a [LongSparseArray].
 */
fun <T> LongSparseArray<T>.iterator(): LongIterator {
    return object : LongIterator() {
        var index = 0

        override fun nextLong(): Long {
            return keyAt(index++)
        }

        override fun hasNext(): Boolean {
            // size() is reread on each call, so changing the array mid-iteration shifts positions.
            return index < size()
        }
    }
}
