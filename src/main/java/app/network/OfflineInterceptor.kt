package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Answers a request that cannot reach the network with [RetrofitFactory.offlineResponse]
 * instead of an exception.
 */
class OfflineInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            RetrofitFactory.offlineResponse(request)
        }
    }
}
