package network

import okhttp3.Response
import okhttp3.Interceptor

/**
 * Indexed by retry count 0..2; without Retry-After the total wait is at most 1 + 2 + 4 = 7 s.
 */
private val retryDelays = listOf(1000L, 2000L, 4000L)

/**
 * Interceptor that retries on 429 Too Many Requests with exponential backoff (max 3 retries).
 * Delays: 1s, 2s, 4s. Respects Retry-After header when present (seconds, capped at 10).
 */
internal class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var retryCount = 0

        // At most four calls in total, the first plus three retries; a non-429 or the fourth 429
        // is returned as is.
        while (response.code == 429 && retryCount < 3) {
            val delay = computeRetryDelay(response, retryCount)
            // The previous response is closed before sleeping and before the next attempt replaces
            // it.
            response.close()
            // Blocks the calling thread for the whole delay.
            Thread.sleep(delay)
            response = chain.proceed(request)
            retryCount++
        }
        return response
    }

    companion object {
        /** Respects Retry-After header (seconds, capped at 10) when present; otherwise exponential backoff: 1s, 2s, 4s. */
        private fun computeRetryDelay(response: Response, retryCount: Int): Long {
            // Only a whole number of seconds is used; "30" gives 10,000 ms after the cap, and a
            // non-numeric value falls back to backoff.
            val retryAfterSeconds = response.header("Retry-After")?.toLongOrNull()
            if (retryAfterSeconds != null) {
                return (retryAfterSeconds.coerceAtMost(10L) * 1000L)
            }
            // intercept only passes 0..2, so the else branch is never reached from it.
            return when (retryCount) {
                0 -> retryDelays[0]
                1 -> retryDelays[1]
                2 -> retryDelays[2]
                else -> retryDelays.last()
            }
        }
    }
}
