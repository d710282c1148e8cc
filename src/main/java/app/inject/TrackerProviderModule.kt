/*
 * Supplies a one-element interceptor list holding a Chucker interceptor that records HTTP traffic
 * through a ChuckerCollector. Each getItems call builds a new interceptor and collector.
 */
package app.inject

import okhttp3.Interceptor
import android.content.Context
import app.kids.ItemsProvider
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor

object TrackerProviderModule {

    fun createProvider(context: Context): ItemsProvider {
        return TrackerProviderImpl(context)
    }

    private class TrackerProviderImpl(private val context: Context) : ItemsProvider {
        override fun getItems(): List<Interceptor> {
            // Stored bodies are capped at 250000 bytes. The empty redact set leaves every header,
            // including Authorization, in the captured log. Response bodies are not read unless
            // the app consumes them.
            val interceptor = ChuckerInterceptor.Builder(context)
                .collector(ChuckerCollector(context))
                .maxContentLength(250000L)
                .redactHeaders(emptySet<String>())
                .alwaysReadResponseBody(false)
                .build()

            return listOf(interceptor)
        }
    }
}
