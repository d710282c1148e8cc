package app.network

import a10.b0_2
import a10.d0_2
import a10.w_2
import android.content.Context
import app.crashlytics.Logger
import java.io.IOException

/**
 * Adds headers to every request, and the host check chooses DEFAULT or COMMERCE headers.
 */
class CacheControlInterceptor(
    private val context: Context,
    private val apiConfiguration: ApiConfiguration
) :
    w_2 {

    @Throws(IOException::class)
    override fun intercept(chain: w_2.a_2): d0_2 {
        return try {
            val original: b0_2 = chain.request()
            // Headers go on this copy, so the original stays unchanged for the fallback in the
            // catch block.
            val newRequestBuild: b0_2.a_2 = original.i()
            // Set on a separate builder, so it is not part of the request sent below
            original.i().d(
                "Cache-Control",
                "public, only-if-cached, max-stale=604800"
            )

            // Requests to any other host get the commerce headers
            if (original.k().i().contains("https://shop.example") ||
                original.k().i().contains("https://api.shop.example")
            ) {
                // Requests to the matching hosts get DEFAULT headers, which also carry the
                // encrypted euid.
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
            val newRequest = newRequestBuild.b()
            Logger.debug("RetrofitFactory", "Request headers added")

            chain.a(newRequest)
        } catch (e: Exception) {
            // If adding headers throws, the request proceeds without them.
            chain.a(chain.request())
        }
    }
}
