/*
 * Wraps the due-date Retrofit endpoint and turns each raw HTTP response into an ApiResult,
 * applying the same mapping for posting and for removing a due date.
 */
package app.duedate

import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.duedate.endpoint.DueDateEndPoint
import com.dallenia.utils.network.Response
import java.util.HashMap

class DueDateNetworkRepository {

    private val endPoint: DueDateEndPoint =
        RetrofitFactory.getRetrofit().create(DueDateEndPoint::class.java)

    suspend fun postDueDate(hashMap: HashMap<String, String?>): ApiResult<Response<Boolean>> {
        val result = endPoint.postDueDateToServer(hashMap)
        // An HTTP success whose body has isSuccess true gives Success, and one with isSuccess
        // false gives ApiError carrying the body. An empty body gives ApiError(null), and any
        // unsuccessful status gives Failure.
        return if(result.isSuccessful()) {
            result.body()?.let {
                if(it.isSuccess){
                    Success(it)
                } else {
                    ApiError(it)
                }
            } ?: kotlin.run {
                ApiError(null)
            }
        } else {
            // The error body text becomes the Throwable message; with no error body the message is
            // the literal text "null".
            Failure(Throwable("${result.errorBody()?.string()}"))
        }
    }

    suspend fun removeUsersDueDate(): ApiResult<Response<Boolean>> {
        val result = endPoint.removeUsersDueDate()
        return if(result.isSuccessful()) {
            result.body()?.let {
                if(it.isSuccess){
                    Success(it)
                } else {
                    ApiError(it)
                }
            } ?: kotlin.run {
                ApiError(null)
            }
        } else {
            Failure(Throwable("${result.errorBody()?.string()}"))
        }
    }
}
