/*
 * Answers 401 responses for OkHttp by deciding whether to retry with a new token or give up.
 * authenticate blocks the calling thread and triggers logout after three retries or on a logout
 * error code. Otherwise it takes the shared Mutex keyed by the request id, and retryWithToken
 * either reuses the cached token or calls the refresh endpoint and stores the new token in
 * preferences. Returning null tells OkHttp to stop and pass the 401 on.
 */
package app.network

import okhttp3.Request
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Route
import android.content.Context
import analytics.AnalyticsHub
import app.auth.LogoutErrorCodeChecker
import app.resources2.AppPrefs
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.utils.http.refreshtoken.RefreshTokenEndPoint
import com.dallenia.utils.http.refreshtoken.RefreshTokenRequest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * Handles token expiry by refreshing the access token and retrying the request.
 */
class TokenAuthenticator(
    private val applicationContext: Context,
    private val mutex: Mutex,
    private val startLogout: () -> Unit,
) : Authenticator {
    /**
     * Compared with the retryCount header, which each retry increments. A request already retried
     * three times (count 3) leads to logout instead of a fourth try.
     */
    private val maxRetries: Int = 3

    /**
     * Token from the latest refresh, shared by all requests that pass through this authenticator.
     * It is null until a refresh returns one and is set back to null when a refresh returns none.
     */
    @Volatile
    private var accessToken: String? = null

    /**
     * This method is called when OkHttp receives a 401 UNAUTHORISED response.
     * It performs synchronous refresh of Access Tokens.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // Requests without a requestId header are not retried.
            val requestId = response.request.header("requestId") ?: return@runBlocking null
            val retryCount = response.request.header("retryCount")?.toIntOrNull() ?: 0
            if (retryCount >= maxRetries) {
                startLogout()
                return@runBlocking null
            }
            // Handle logout error code scenario
            if (LogoutErrorCodeChecker.isLogoutErrorCode(response)) {
                Firebase.crashlytics.recordException(Throwable("Getting logout error code..."))
                startLogout()
                return@runBlocking null
            }
            // holdsLock checks whether this request id already owns the lock, so a retried request
            // does not wait on a lock it took on an earlier 401.
            if (mutex.holdsLock(requestId)) {
                retryWithToken(response, retryCount)
            } else {
                mutex.lock(requestId)
                retryWithToken(response, retryCount)
            }
        }
    }

    private fun refreshAccessToken2(refreshToken: String, sessionUid: String): String? {
        val refreshTokenRequest = RefreshTokenRequest(
            sessionUid = sessionUid, refreshToken = refreshToken
        )
        val apiResponse = RetrofitFactory.getRetrofit().create(RefreshTokenEndPoint::class.java)
            .refreshAccessToken(
                refreshToken, refreshTokenRequest
            ).execute()

        // A null body or a null response field counts as a failed refresh and yields null, so the
        // 401 is passed on.
        val response = apiResponse?.body()?.response
        if (response != null) {
            try {
                val newAccessToken = response.accessToken
                val tokenVersion = response.tokenInfo.expiresAt
                val refreshTokenCounter = AppPrefs.getRefreshTokenCounter(applicationContext)
                // Refresh Token API returns new Access Token
                val editor = AppPrefs.getPreferences(applicationContext).edit()
                editor.putString("tickled_auth_access_token", newAccessToken)
                editor.putString("tickled_auth_code", newAccessToken)
                editor.putString("tickled_auth_expiry_token", tokenVersion)
                // commit() writes synchronously, so the token is in preferences before this method
                // returns.
                editor.commit()
                AppPrefs.setRefreshTokenCounter(applicationContext, refreshTokenCounter + 1)
                AnalyticsHub.newEvent().setName("refreshAccessTokenSuccess")
                    .putInt("counter", AppPrefs.getRefreshTokenCounter(applicationContext)).send()
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                trackRefreshSuccess()
            }
        } else {
            Firebase.crashlytics.recordException(Throwable("Getting null access token..."))
            trackRefreshSuccess()
        }
        return response?.accessToken
    }

    private fun retryWithToken(response: Response, retryCount: Int): Request? {
        // When the stored token is not marked expired, the request is retried with the cached
        // accessToken and retryCount + 1.
        if (!isLoggedIn()) {
            val finalResponse = response.request.newBuilder().header("Authorization", "Bearer $accessToken")
                .header("retryCount", (retryCount + 1).toString()).build()
            return finalResponse
        }
        // Request for Refresh Token from SharedPrefs
        val refreshToken = AppPrefs.getAuthRefreshToken(applicationContext)
        // Request for User Id from SharedPrefs
        val sessionUid = AppPrefs.getTickledAuthSessionUid(applicationContext)
        // Without a stored refresh token or session id no refresh is possible, so null ends the
        // retry.
        if (refreshToken == null || sessionUid == null) {
            return null
        }
        // Call refreshAccessToken API to get new Access Token
        accessToken = refreshAccessToken2(refreshToken, sessionUid)

        // On success the original request is copied with the new bearer token and an incremented
        // retryCount, and OkHttp sends that copy as the follow-up.
        return if (accessToken != null) {
            response.request.newBuilder().header("Authorization", "Bearer $accessToken")
                .header("retryCount", (retryCount + 1).toString()).build()
        } else {
            null
        }
    }

    // True when the stored auth token is marked as expired
    private fun isLoggedIn(): Boolean {
        // A null from preferences is treated as not expired.
        return AppPrefs.isAuthExpired(applicationContext) ?: false
    }

    private fun trackRefreshSuccess() {
        AnalyticsHub.newEvent().setName("refreshAccessTokenSuccess")
            .putInt("counter", AppPrefs.getRefreshTokenCounter(applicationContext)).send()
    }
}
