package remote

import app.network.MoshiFactory
import com.dallenia.utils.network.Response
import com.squareup.moshi.Types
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
     * The micro-services answer in the same envelope, so they are read the same way; a refused
     * call carries that envelope (with its message) on the error body.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> processMicroServiceResponse(response: retrofit2.Response<T>): ApiResult<T> {
        if (response.isSuccessful) return processResponse(response)
        val envelope = Types.newParameterizedType(Response::class.java, Any::class.java)
        val error = runCatching {
            response.errorBody()?.string()?.let { MoshiFactory.getMoshi().adapter<Response<Any>>(envelope).fromJson(it) }
        }.getOrNull()
        return ApiError(error as T?)
    }
}
