package remote

import result.ApiError
import result.ApiResult
import result.Success

/**
 * Turns a Retrofit response into an [ApiResult]: a successful response with a body is [Success],
 * anything else is [ApiError] with whatever body there is.
 */
abstract class BaseRemoteSource {

    protected fun <T> processResponse(response: retrofit2.Response<T>): ApiResult<T> {
        val body = response.body()
        return if (response.isSuccessful && body != null) Success(body) else ApiError(body)
    }

    /**
     * The micro-services answer in the same envelope, so they are read the same way.
     */
    protected fun <T> processMicroServiceResponse(response: retrofit2.Response<T>): ApiResult<T> =
        processResponse(response)
}
