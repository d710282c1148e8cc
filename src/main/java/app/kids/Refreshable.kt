package app.kids

import kotlin.Result as Result2

/**
 * Suspends, so call it from a coroutine. The Unit result carries only the outcome.
 */
interface Refreshable {
    /**
     * Update the current data set.
     */
    suspend fun refresh(): Result2<Unit>
}
