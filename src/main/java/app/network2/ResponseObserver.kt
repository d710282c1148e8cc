/*
 * Base RxJava observer that reduces API results to two callbacks, onSuccess and onApiError. onNext
 * reads the error code of BaseResponse items: 1000 and 1006 are success, 1101 produces no
 * callback, and every other code goes to onApiError with the server message. Items that are not a
 * BaseResponse produce no callback at all. onError maps HTTP statuses and I/O failures onto
 * onApiError, and completion does nothing.
 */
package app.network2

import android.os.DeadObjectException
import com.dallenia.dtos.beyeu.BaseResponse
import java.io.IOException
import java.net.SocketTimeoutException
import io.reactivex.observers.DisposableObserver
import retrofit2.HttpException

abstract class ResponseObserver<T> : DisposableObserver<T>() {

    override fun onComplete() {
    }

    override fun onNext(item: T & Any) {
        when (item) {
            is BaseResponse -> {
                val baseResponse = item
                    // Example: a response with errorCode 1006 reaches onSuccess, while 1202
                    // reaches onApiError(1202, message).
                    when (baseResponse.errorCode) {
                    1000 -> onSuccess(item)
                    1006 -> onSuccess(item)
                    // The subscriber gets neither success nor error for this code.
                    1101 -> {
                    }
                    1202 -> onApiError(baseResponse.errorCode, baseResponse.message)
                    1001, 1002 -> onApiError(baseResponse.errorCode, baseResponse.message)
                    else -> onApiError(baseResponse.errorCode, baseResponse.message)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        when (e) {
            is HttpException -> {
                // HTTP 401 produces no callback. I/O failures (SocketTimeoutException is an
                // IOException) and DeadObjectException are reported through onApiError.
                if (e.code() == 401) {
                    // 401 responses are not reported
                } else {
                    // The HTTP status itself becomes errorCode, so a 500 arrives in the same
                    // parameter as server codes like 1001.
                    onApiError(e.code(), e.message())
                    val error = "Error code :" + e.code() + "\nmessage: " + e.message()
                }
            }
            is SocketTimeoutException, is IOException, is DeadObjectException -> {
                // Every connection-type failure shares code 1001; only the message differs.
                onApiError(1001, e.message)
            }
            else ->
                onApiError(1001, "")
        }
    }

    abstract fun onSuccess(response: T)

    abstract fun onApiError(errorCode: Int, message: String?)

    companion object
}
