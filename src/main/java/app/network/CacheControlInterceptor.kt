/*
 * Adds the shared request headers to each call before it reaches the network. The request URL
 * decides which header set is applied. If building the new request throws, the original request is
 * sent unchanged so the call still proceeds.
 */
package app.network

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import android.content.Context
import app.crashlytics.Logger
import java.io.IOException

class CacheControlInterceptor(
    private val context: Context,
    private val apiConfiguration: ApiConfiguration
) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = try {
            val original: Request = chain.request()
            // Headers are added to this copy and the original request stays untouched, so it can
            // serve as the fallback in the catch block.
            val newRequestBuild: Request.Builder = original.newBuilder()
            // Set on a separate builder, so it is not part of the request sent below
            original.newBuilder().header(
                "Cache-Control",
                "public, only-if-cached, max-stale=604800"
            )

            // Requests to any other host get the commerce headers
            if (original.url.toString().contains("https://shop.example") ||
                original.url.toString().contains("https://api.shop.example")
            ) {
                RequestHeaders.addHeaders(
                    RequestHeaders.HeaderType.DEFAULT,
                    context,
                    apiConfiguration,
                    newRequestBuild
                )
            } else {
                RequestHeaders.addHeaders(
                    RequestHeaders.HeaderType.COMMERCE,
                    context,
                    apiConfiguration,
                    newRequestBuild
                )
            }
            val newRequest = newRequestBuild.build()
            Logger.debug("RetrofitFactory", "Request headers added")

            newRequest
        } catch (e: Exception) {
            // Any exception raised while adding headers is swallowed here, so the call goes out
            // without the extra headers rather than failing.
            chain.request()
        }
        return chain.proceed(request)
    }
}
