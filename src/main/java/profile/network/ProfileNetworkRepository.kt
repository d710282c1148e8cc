/*
 * Wraps each call of a ProfileEndPoint built by Retrofit in an ApiResult, so callers branch on one
 * outcome type instead of raw HTTP responses. Every method maps the outcome the same way. An HTTP
 * success whose body reports isSuccess becomes Success holding that body. An HTTP success with a
 * body that is not isSuccess becomes ApiError carrying the body. A missing body becomes Failure,
 * and a non-successful HTTP status becomes Failure built from the error body. The endpoint is the
 * only state, and the calls need no order.
 */
package profile.network

import app.network.RetrofitFactory
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.endpoint.ProfileEndPoint
import com.dallenia.utils.network.Response
import result.ApiResult
import result.ApiError
import result.Failure
import result.Success

class ProfileNetworkRepository {
    /**
     * Created once, when the repository is constructed, so each ProfileNetworkRepository instance
     * holds its own endpoint proxy made from the Retrofit instance that RetrofitFactory returns.
     */
    private val endPoint: ProfileEndPoint =
        RetrofitFactory.getRetrofit().create(ProfileEndPoint::class.java)

    /**
     * The deep link URL is passed on unchanged, null included; the endpoint's declaration decides
     * how it is used.
     */
    suspend fun fetchDynamicFormFields(deepLinkUrl: String?): ApiResult<Response<ProfileDynamicFormResponse>> {
        val response = endPoint.fetchDynamicFormFields(deepLinkUrl)

        val result: ApiResult<Response<ProfileDynamicFormResponse>>
        result = if (response.isSuccessful) {
            // body() is read several times; the null check comes first so the !! calls run only on
            // a present body. Example: HTTP 200 with isSuccess false gives ApiError, not Failure.
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                // Reached for an HTTP success whose body is null or not isSuccess; only a null
                // body ends in Failure, with a fixed message.
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            // Statuses that are not successful land here; the Throwable message is whatever
            // toString returns on the errorBody() result.
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }

    suspend fun fetchProfileDynamicFormFromServer(): ApiResult<Response<ProfileDynamicFormResponse>> {
        // Takes nothing from the caller; a fixed string literal is sent to the endpoint instead.
        val response = endPoint.fetchProfileDynamicFormFromServer("user_edit_profile_V2")

        val result: ApiResult<Response<ProfileDynamicFormResponse>>
        result = if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }

    /**
     * Sends the caller's map as post data with the deep link URL, then maps the outcome as
     * fetchDynamicFormFields does, but with FieldChangeResponse as the body type.
     */
    suspend fun getFieldChangeAPIRequestData(
        deepLinkUrl: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<FieldChangeResponse>> {
        val response = endPoint.getFieldChangeAPIRequestData(deepLinkUrl, postData)

        val result: ApiResult<Response<FieldChangeResponse>>
        result = if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }

    /**
     * The payload type is Any, so Success fixes no specific model; callers mainly learn which of
     * the three outcomes occurred.
     */
    suspend fun reGenerateOtp(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<Any>> {
        val response = endPoint.reGenerateOtp(formsSubmitURL, postData)

        val result: ApiResult<Response<Any>>
        result = if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }

    /**
     * Same mapping as reGenerateOtp, sent through a different endpoint method with the same URL
     * and map shape.
     */
    suspend fun submitDynamicFormData(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<Any>> {
        val response = endPoint.submitDynamicFormData(formsSubmitURL, postData)

        val result: ApiResult<Response<Any>>
        result = if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }

    /**
     * Unlike submitDynamicFormData, a successful body here is typed to ParentTownUser, so callers
     * get a typed user model back.
     */
    suspend fun submitDynamicFormForProfile(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<ParentTownUser>> {
        val response = endPoint.submitDynamicFormForProfile(formsSubmitURL, postData)

        val result: ApiResult<Response<ParentTownUser>>
        result = if (response.isSuccessful) {
            if (response.body() != null && response.body()!!.isSuccess) {
                Success(response.body()!!)
            } else {
                response.body()?.let { ApiError(it) } ?: Failure(Throwable("Empty response body"))
            }
        } else {
            val error = Throwable(response.errorBody().toString())
            Failure(error)
        }
        return result
    }
}
