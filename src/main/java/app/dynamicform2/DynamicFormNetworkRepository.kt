/*
 * Wraps the dynamic-form endpoint calls (fetching form fields, field-change lookups, OTP
 * regeneration, form submission, and social and TikTok account saves) as suspend functions that
 * return ApiResult. Each method passes its arguments unchanged to the matching endPoint method and
 * sorts the reply through the same shared branching, with errorOf handling replies whose body says
 * they failed. The class keeps no state besides endPoint, so its methods do not depend on each
 * other or on call order.
 */
package app.dynamicform2

import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.dynamicform.data.models.SocialAccounts
import com.dallenia.dynamicform.data.models.SocialSaveResponse
import com.dallenia.dynamicform.data.models.TikTokSocialResponse
import com.dallenia.dynamicform.endpoint.DynamicFormEndPoint
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Every method here makes one endpoint call and sorts the result three ways. Success means the
 * HTTP call and the body's own isSuccess() flag both passed. ApiError means HTTP passed but the
 * body reports failure. Failure means HTTP itself failed or a 2xx reply had no body. Exceptions
 * thrown by endPoint are not caught here and reach the caller.
 */
class DynamicFormNetworkRepository(private val endPoint: DynamicFormEndPoint) {
    /**
     * Passes deepLinkUrl to the endpoint as it is, even when it is null.
     */
    suspend fun fetchDynamicFormFields(deepLinkUrl: String?): ApiResult<Response<ProfileDynamicFormResponse>> {
        val response = endPoint.fetchDynamicFormFields(deepLinkUrl)
        return if (response.isSuccessful) {
            // A null body and a body whose flag is false both fail this check alike; errorOf
            // separates them. A 200 reply with no body gives Failure("Empty response body"), and
            // one whose flag is false gives ApiError.
            if (response.body()?.isSuccess == true) {
                // The check above already found a non-null body, so this !! does not throw.
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            // If errorBody() is null, the Kotlin toString() call yields "null" as the message. The
            // non-2xx status itself is not kept in the Failure.
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Looks up TikTok data by username; the reply is sorted the same way as in
     * fetchDynamicFormFields.
     */
    suspend fun fetchTikTokData(username: String): ApiResult<Response<TikTokSocialResponse>> {
        val response = endPoint.fetchTikTokData(username)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Sends the postData map to the endpoint together with deepLinkUrl; this method does not check
     * its contents.
     */
    suspend fun getFieldChangeAPIRequestData(
        deepLinkUrl: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<FieldChangeResponse>> {
        val response = endPoint.getFieldChangeAPIRequestData(deepLinkUrl, postData)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * The payload type is Any, so a Success carries the body wrapper without a typed payload.
     */
    suspend fun reGenerateOtp(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<Any>> {
        val response = endPoint.reGenerateOtp(formsSubmitURL, postData)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Sends params unchanged to the endpoint. A success gives the SocialAccounts payload type.
     */
    suspend fun saveFbPage(params: HashMap<String, String>): ApiResult<Response<SocialAccounts>> {
        val response = endPoint.saveFbPage(params)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Works like saveFbPage, but the result is typed as SocialSaveResponse.
     */
    suspend fun socialSave(params: HashMap<String, String>): ApiResult<Response<SocialSaveResponse>> {
        val response = endPoint.socialSave(params)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Sends type and userName to the endpoint as they are, even when null, along with
     * influencerId.
     */
    suspend fun socialSaveForTikTok(
        type: String?,
        userName: String?,
        influencerId: Int
    ): ApiResult<Response<SocialSaveResponse>> {
        val response = endPoint.socialSaveForTikTok(type, userName, influencerId)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /**
     * Submits the collected form values to formsSubmitURL and returns DynamicFormSaveResponse when
     * both checks pass.
     */
    suspend fun submitDynamicFormData(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<DynamicFormSaveResponse>> {
        val response = endPoint.submitDynamicFormData(formsSubmitURL, postData)
        return if (response.isSuccessful) {
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                errorOf(response.body())
            }
        } else {
            Failure(Throwable(response.errorBody().toString()))
        }
    }

    /** The body of a 2xx reply that reports failure gives ApiError; no body gives Failure. */
    private fun <T : Any> errorOf(body: T?): ApiResult<T> =
        if (body != null) ApiError(body) else Failure(Throwable("Empty response body"))
}
