package app.errors

import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipUploadProofRequest
import com.dallenia.vip.members.endpoint.VIPEndPoint

class VipUploadProofRepository {

    /**
     * The endpoint proxy is created once when the repository is constructed and reused for every
     * submission.
     */
    private val endPoint = RetrofitFactory.getRetrofit().create(
        VIPEndPoint::class.java
    )

    suspend fun submitDynamicFormData(
        formsSubmitURL: String?,
        postData: List<VipUploadProofRequest>
    ): ApiResult<
            Response<DynamicFormSaveResponse>> {
        val response = endPoint.postSubmitScreenshots(formsSubmitURL, postData)
        // HTTP failure gives Failure. A 2xx reply gives Success only when the body reports
        // isSuccess; otherwise it gives ApiError carrying that body, or Failure if it has no body.
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body() as Response<DynamicFormSaveResponse>)
            } else {
                val body = response.body() as Response<DynamicFormSaveResponse>?
                if (body != null) ApiError(body) else Failure(Throwable("Empty response body"))
            }
        } else {
            Failure(Throwable(response.errorBody()?.string()))
        }
    }
}
