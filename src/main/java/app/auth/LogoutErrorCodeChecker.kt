package app.auth

import okhttp3.Response

/**
 * Tells whether a 401 response means the session is over rather than the access token being
 * stale: a refresh-token call (RefreshTokenEndPoint) that is itself refused cannot be fixed by
 * refreshing again.
 */
object LogoutErrorCodeChecker {

    fun isLogoutErrorCode(response: Response): Boolean {
        return response.code == 401 && response.request.url.encodedPath.endsWith("refresh-token")
    }
}
