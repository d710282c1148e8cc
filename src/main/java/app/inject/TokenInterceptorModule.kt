package app.inject

import a10.b0_2
import a10.b_2
import a10.d0_2
import a10.f0_2
import android.content.Context
import app.kids.SourceProvider
import app.network.TokenAuthenticator
import app.resources2.AppPrefs
import app.ui.VIPCampaignsPagerFragment
import kotlinx.coroutines.sync.Mutex

object TokenInterceptorModule {

    fun createTokenInterceptor(context: Context): SourceProvider {
        val delegate = TokenAuthenticator(
            context = context,
            refreshMutex = Mutex(),
            clearSessionAction = ClearSessionDataAction(context)
        )
        val interceptor = wrapInterceptor(delegate, context)
        return TokenInterceptorHolder(interceptor)
    }

    fun wrapInterceptor(
        delegate: TokenAuthenticator,
        context: Context
    ): b_2 {
        // One lock per wrapped interceptor, so concurrent failed responses run the refresh check
        // one at a time.
        val requestLock = Any()
        return b_2 { route, response ->
            refreshAuthToken(context, requestLock, delegate, route, response)
        }
    }

    private class TokenInterceptorHolder(
        private val interceptor: b_2
    ) : SourceProvider {
        override val source = interceptor
    }

    private fun refreshAuthToken(
        context: Context,
        requestLock: Any,
        delegate: TokenAuthenticator,
        route: f0_2?,
        response: d0_2
    ): b0_2? {
        val appPrefs = AppPrefs
        // Read before taking the lock so that a refresh done by a thread holding the lock can be
        // detected by comparing with the value read inside.
        val staleToken = appPrefs.getAuthCode(context)

        synchronized(requestLock) {
            val currentToken = appPrefs.getAuthCode(context)
            val failedAuthHeader = response.l0().d("Authorization")

            // Another request already refreshed the token: retry with the new one.
            if (
                currentToken != null &&
                staleToken != currentToken &&
                failedAuthHeader == "Bearer $currentToken"
            ) {
                return response.l0().i()
                    .d("Authorization", "Bearer $currentToken")
                    .b()
            }

            // Otherwise the delegate handles the refresh; its result, possibly null, is returned
            // unchanged.
            return delegate.authenticate(route, response)
        }
    }

    private class ClearSessionDataAction(private val context: Context) :
        () -> Unit {
        override fun invoke() {
            val fragment = VIPCampaignsPagerFragment()
            fragment.clearSession(context)
        }
    }
}
