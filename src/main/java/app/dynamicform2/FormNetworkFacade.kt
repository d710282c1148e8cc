/*
 * Forwards each dynamic form and social account call unchanged to the repository held in
 * networkRepository, and returns the repository's ApiResult-wrapped Response as is. It adds no
 * state, caching or error handling of its own. Callers must invoke these methods from a coroutine,
 * and nullable URLs and post maps are passed on without checks.
 */
package app.dynamicform2

import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.dynamicform.data.models.SocialAccounts
import com.dallenia.dynamicform.data.models.SocialSaveResponse
import com.dallenia.dynamicform.data.models.TikTokSocialResponse
import com.dallenia.utils.network.Response
import result.ApiResult

import java.util.HashMap

/**
 * Facade that passes dynamic form and social account requests on to [DynamicFormNetworkRepository].
 * Each method is a suspend function.
 */
class FormNetworkFacade(val networkRepository: DynamicFormNetworkRepository) {

    suspend fun fetchProfileDynamicForm(deepLinkUrl: String?): ApiResult<Response<ProfileDynamicFormResponse>> {
        // A null deep link is not filtered here; it goes straight to fetchDynamicFormFields.
        return networkRepository.fetchDynamicFormFields(deepLinkUrl)
    }

    suspend fun fetchTikTokSocial(username: String): ApiResult<Response<TikTokSocialResponse>> {
        return networkRepository.fetchTikTokData(username)
    }

    suspend fun submitFieldChange(
        deepLinkUrl: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<FieldChangeResponse>> {
        // The same HashMap instance the caller supplied is handed on; this method makes no copy of
        // it.
        return networkRepository.getFieldChangeAPIRequestData(deepLinkUrl, postData)
    }

    suspend fun submitDynamicForm(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<Any>> {
        // The result comes from the repository's reGenerateOtp and is typed as Response<Any>, so
        // callers must cast the body themselves.
        return networkRepository.reGenerateOtp(formsSubmitURL, postData)
    }

    suspend fun fetchSocialAccounts(params: HashMap<String, String>): ApiResult<Response<SocialAccounts>> {
        // Despite the fetch name, the result is backed by the repository's saveFbPage with the
        // given params.
        return networkRepository.saveFbPage(params)
    }

    suspend fun saveSocialAccounts(params: HashMap<String, String>): ApiResult<Response<SocialSaveResponse>> {
        return networkRepository.socialSave(params)
    }

    suspend fun saveSocialAccount(
        type: String?,
        userName: String?,
        influencerId: Int
    ): ApiResult<Response<SocialSaveResponse>> {
        // Unlike saveSocialAccounts, which takes a prepared params map, this passes type, user
        // name and influencer id separately to socialSaveForTikTok.
        return networkRepository.socialSaveForTikTok(type, userName, influencerId)
    }

    suspend fun saveDynamicForm(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ): ApiResult<Response<DynamicFormSaveResponse>> {
        // Takes the same arguments as submitDynamicForm but is routed to submitDynamicFormData and
        // typed as DynamicFormSaveResponse.
        return networkRepository.submitDynamicFormData(formsSubmitURL, postData)
    }
}
