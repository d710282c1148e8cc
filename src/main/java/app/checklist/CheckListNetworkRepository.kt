/*
 * Calls the checklist endpoints through one Retrofit-created service and sorts each HTTP reply
 * into an ApiResult. Success means the call succeeded and the body's isSuccess flag is true.
 * ApiError means HTTP succeeded but the body reports failure. Failure wraps the error body's
 * string form. All three methods share the endpoint built when the repository is constructed.
 */
package app.checklist

import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.checklist.data.models.CheckListResponse
import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.checklist.endpoint.CheckListEndPoint
import com.dallenia.utils.network.Response

class CheckListNetworkRepository {
    /**
     * Created once per repository instance from the shared Retrofit object and reused by every
     * call below.
     */
    private val endPoint: CheckListEndPoint = RetrofitFactory.getRetrofit().create(CheckListEndPoint::class.java)

    suspend fun fetchCheckList(postData : HashMap<String, String>): ApiResult<Response<CheckListResponse>> {
        val response = endPoint.fetchChecklist(postData)
        return if (response.isSuccessful) {
            if (response.body()!!.isSuccess) Success(response.body()!!) else ApiError(response.body()!!)
        } else Failure(Throwable("${response.errorBody()}"))
    }

    suspend fun getKidSnippetInfo(kidId: Int): ApiResult<Response<SnippetCardResponse>> {
        // Sends fixed type and section values and passes the kid id as text, so kid 7 is sent as
        // "7".
        val response = endPoint.fetchTrackerSnippet("baby", kidId.toString(), "checklist")
        return if (response.isSuccessful) {
            // Uses a null-safe check, so a missing body fails the success test and takes the
            // ApiError branch.
            if (response.body()?.isSuccess == true) Success(response.body()!!) else ApiError(response.body()!!)
        } else Failure(Throwable("${response.errorBody()}"))
    }

    suspend fun updateCheckListStatus(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.updateChecklist(postData)
        return if (response.isSuccessful) {
            if (response.body()!!.isSuccess) Success(response.body()!!) else ApiError(response.body()!!)
        } else Failure(Throwable("${response.errorBody()}"))
    }
}
