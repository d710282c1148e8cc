package result

/**
 * The outcome of a backend call: [Success] with the parsed body, [ApiError] when the server
 * answered but did not succeed (with whatever body it sent, possibly null), or [Failure] when the
 * call itself failed with an exception.
 *
 * The views read the same payload under several names, so each case offers them as aliases of
 * its one stored value.
 */
sealed class ApiResult<out T>

data class Success<out T>(val value: T) : ApiResult<T>() {
    val data: T get() = value
    val response: T get() = value
    val body: T get() = value
    val success: T get() = value
}

data class ApiError<out T>(val value: T?) : ApiResult<T>() {
    val data: T? get() = value
    val response: T? get() = value
    val error: T? get() = value
    val errorResponse: T? get() = value
    val body: T? get() = value
    val errorBody: T? get() = value
}

data class Failure<out T>(val exception: Throwable) : ApiResult<T>() {
    val throwable: Throwable get() = exception
    val error: Throwable get() = exception
    val value: Throwable get() = exception
    val data: Throwable get() = exception
    val failure: Throwable get() = exception
    val reason: Throwable get() = exception
    val message: String? get() = exception.message
}
