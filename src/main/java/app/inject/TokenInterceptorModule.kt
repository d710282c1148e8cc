/*
 * Supplies OkHttp with an Authenticator that handles 401 refreshes. Each retry is serialized on a
 * lock object created once per wrapInterceptor call. A request that failed with an old token is
 * retried with the already-refreshed one instead of refreshing again. Only when no newer token is
 * present does it fall back to TokenAuthenticator, which has its own Mutex and a logout action
 * that clears the session.
 */
package app.inject

import okhttp3.Request
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Route
import android.content.Context
import app.kids.SourceProvider
import app.network.TokenAuthenticator
import app.resources2.AppPrefs
import app.ui.LogoutHelper
import kotlinx.coroutines.sync.Mutex

object TokenInterceptorModule {

    fun createTokenInterceptor(context: Context): SourceProvider {
        val delegate = TokenAuthenticator(
            applicationContext = context,
            mutex = Mutex(),
            startLogout = ClearSessionDataAction(context)
        )
        val interceptor = wrapInterceptor(delegate, context)
        return TokenInterceptorHolder(interceptor)
    }

    fun wrapInterceptor(
        delegate: TokenAuthenticator,
        context: Context
    ): Authenticator {
        // The lock is local to this wrapper, so Authenticators from separate wrapInterceptor calls
        // do not serialize against each other.
        val requestLock = Any()
        return Authenticator { route, response ->
            refreshAuthToken(context, requestLock, delegate, route, response)
        }
    }

    private class TokenInterceptorHolder(
        private val interceptor: Authenticator
    ) : SourceProvider {
        override fun getSource(): Authenticator? = interceptor
    }

    private fun refreshAuthToken(
        context: Context,
        requestLock: Any,
        delegate: TokenAuthenticator,
        route: Route?,
        response: Response
    ): Request? {
        val appPrefs = AppPrefs
        // Read before entering the lock on purpose. If it were read inside the lock, it would
        // always equal currentToken and the retry shortcut would never fire.
        val staleToken = appPrefs.getAuthCode(context)

        synchronized(requestLock) {
            val currentToken = appPrefs.getAuthCode(context)
            val failedAuthHeader = response.request.header("Authorization")

            // Another request already refreshed the token: retry with the new one.
            if (
                currentToken != null &&
                staleToken != currentToken &&
                failedAuthHeader != "Bearer $currentToken"
            ) {
                return response.request.newBuilder()
                    .header("Authorization", "Bearer $currentToken")
                    .build()
            }

            // Also reached when no token is stored, or when the failed request already carried the
            // current token.
            return delegate.authenticate(route, response)
        }
    }

    private class ClearSessionDataAction(private val context: Context) :
        () -> Unit {
        /**
         * TokenAuthenticator runs this as its startLogout action. It clears the session through a
         * new LogoutHelper.
         */
        override fun invoke() {
            val logoutHelper = LogoutHelper()
            logoutHelper.clearSession(context)
        }
    }
}
