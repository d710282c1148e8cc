package app.network

import kotlinx.coroutines.sync.Mutex
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Tags each request with the "requestId" header that [TokenAuthenticator] locks the shared
 * [mutex] with, and frees the lock once the request that took it has its answer.
 */
class RequestIdInterceptor(private val mutex: Mutex) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestId = original.header("requestId") ?: UUID.randomUUID().toString()
        val request = original.newBuilder().header("requestId", requestId).build()
        try {
            return chain.proceed(request)
        } finally {
            if (mutex.holdsLock(requestId)) mutex.unlock(requestId)
        }
    }
}
