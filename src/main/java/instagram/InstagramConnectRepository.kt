package instagram

import com.dallenia.socialconnect.data.InstagramConnectEndpoint
import com.dallenia.socialconnect.data.InstagramConnectResponse
import com.dallenia.socialconnect.data.InstagramSendTokenResponse
import com.dallenia.utils.network.Response
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Wraps the Instagram connect endpoints and maps each Retrofit reply onto an ApiResult.
 */
class InstagramConnectRepository {

    private val endpoint: InstagramConnectEndpoint = RetrofitFactory.getRetrofit().create(InstagramConnectEndpoint::class.java)

    suspend fun connectInstagram(): ApiResult<Response<InstagramConnectResponse>> {
        val result = endpoint.connectInstagram()
        // A 2xx reply gives Success only when its body's isSuccess flag is true. Any other 2xx
        // body gives ApiError, and an empty 2xx body gives Failure. A non-2xx reply gives
        // Failure carrying the error body text.
        return if (result.isSuccessful) {
            if (result.body() != null && result.body()?.isSuccess == true) {
                Success(result.body() as Response<InstagramConnectResponse>)
            } else {
                result.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            Failure(Throwable(result.errorBody()?.string()))
        }
    }

    /**
     * Uses the same three-way mapping as connectInstagram, with the token forwarded unchanged.
     */
    suspend fun sendInstagramToken(token: String): ApiResult<Response<InstagramSendTokenResponse>> {
        val result = endpoint.sendInstagramToken(token)
        return if (result.isSuccessful) {
            if (result.body() != null && result.body()?.isSuccess == true) {
                Success(result.body() as Response<InstagramSendTokenResponse>)
            } else {
                result.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            Failure(Throwable(result.errorBody()?.string()))
        }
    }
}
