package app.analytics

import android.content.Context
import feedback.FeedbackRepository

/**
 * A factory class that creates the [FeedbackRepository] cache.
 * */
object CacheFactory {

    /**
     * Creates and returns a [FeedbackRepository] instance.
     *
     * @param context Android context.
     * @return [FeedbackRepository] instance.
     */
    fun createCache(context: Context): FeedbackRepository {
        // Each call builds a new repository, so nothing is cached or shared between callers.
        return FeedbackRepository(context)
    }
}
