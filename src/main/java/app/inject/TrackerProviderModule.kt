package app.inject

import okhttp3.Interceptor
import android.content.Context
import app.kids.ItemsProvider
import ha.a_2
import ha.b_2

object TrackerProviderModule {

    fun createProvider(context: Context): ItemsProvider {
        return TrackerProviderImpl(context)
    }

    private class TrackerProviderImpl(private val context: Context) : ItemsProvider {
        override fun getItems(): List<Interceptor> {
            // A new instance is built on every call, and the list always holds exactly this one
            // item.
            val interceptor = b_2.a_2(context)
                .c(a_2(context))
                .d(250000L)
                .e(emptySet<String>())
                .a(false)
                .b()

            return listOf(interceptor)
        }
    }
}
