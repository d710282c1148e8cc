/*
 * Calls the report endpoint and folds each response into an ApiResult. A successful response whose
 * body reports isSuccess becomes Success, and one whose body does not becomes ApiError carrying
 * that body. An unsuccessful response becomes Failure wrapping the error body text. Exceptions
 * thrown by the endpoint call itself are not caught here.
 */
package report.repository

import com.dallenia.community.data.dtos.ParentTownReports
import com.dallenia.report.endpoint.ReportEndPoint
import result.ApiError
import result.ApiResult
import result.Failure
import com.dallenia.utils.network.ListResponse
import com.dallenia.utils.network.Response
import result.Success

class ReportNetworkRepository (private val reportEndPoint: ReportEndPoint) {


    suspend fun fetchReportReasons(type:String?) : ApiResult<ListResponse<ParentTownReports>> {
        val response = reportEndPoint.fetchReportReasons(type)
        return when {
            response.isSuccessful -> {
                // A successful response must carry a body, since !! throws instead of returning a
                // result.
                val body = response.body()!!
                if (body.isSuccess)
                    Success(body)
                else
                    ApiError(body)
            }
            else -> Failure(Throwable("${response.errorBody()?.string()}"))
        }
    }

    suspend fun reportContentOrUser(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = reportEndPoint.reportContentOrUser(postData)
        return when {
            response.isSuccessful -> {
                val body = response.body()!!
                if (body.isSuccess)
                    Success(body)
                else
                    ApiError(body)
            }
            else -> Failure(Throwable("${response.errorBody()?.string()}"))
        }
    }

}
