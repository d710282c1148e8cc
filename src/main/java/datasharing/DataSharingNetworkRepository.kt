/*
 * Calls the data-sharing endpoint through Retrofit and turns each HTTP response into an ApiResult.
 * Both methods follow the same path. A status outside 2xx becomes Failure built from the error
 * body's string form. A 2xx body whose isSuccess flag is true becomes Success. A 2xx body whose
 * flag is false or null becomes ApiError wrapping that body. A 2xx reply with no body becomes
 * Failure.
 */
package datasharing

import com.fenrero.datasharing.data.models.DataSharingResponse
import com.fenrero.datasharing.endpoint.DataSharingEndPoint
import com.dallenia.utils.network.Response
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class DataSharingNetworkRepository {

    /**
     * The endpoint proxy is built once per repository instance, when the repository is
     * constructed.
     */
    val endPoint = RetrofitFactory.getRetrofit().create(DataSharingEndPoint::class.java)

    suspend fun fetchDataSharingInfo(): ApiResult<Response<DataSharingResponse>> {
        val response = endPoint.fetchDataSharingInfo()
        return if (response.isSuccessful) {
            // A null body and a null flag both fail this check and fall through to the else
            // branch.
            if (response.body()?.isSuccess == true) {
                Success(response.body() as Response<DataSharingResponse>)
            } else {
                response.body()?.let { ApiError(it as Response<DataSharingResponse>) }
                    ?: Failure(Throwable("Empty response body"))
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    /**
     * The map is sent unchanged, so the caller chooses the setting keys and values.
     */
    suspend fun updateDataSharingState(params: HashMap<String, String>): ApiResult<Response<Any>> {
        val response = endPoint.updateDataSharingState(params)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body() as Response<Any>)
            } else {
                response.body()?.let { ApiError(it as Response<Any>) }
                    ?: Failure(Throwable("Empty response body"))
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }
}
