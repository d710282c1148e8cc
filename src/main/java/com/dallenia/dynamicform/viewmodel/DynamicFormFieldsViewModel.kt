package com.dallenia.dynamicform.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dynamicform2.FormNetworkFacade
import app.ui.ConsumableEvent
import com.dallenia.dynamicform.data.models.DynamicFormSaveResponse
import com.dallenia.dynamicform.data.models.FieldChangeResponse
import com.dallenia.dynamicform.data.models.ProfileDynamicFormResponse
import com.dallenia.dynamicform.data.models.SocialAccounts
import com.dallenia.dynamicform.data.models.SocialSaveResponse
import com.dallenia.dynamicform.data.models.TikTokSocialResponse
import com.dallenia.utils.network.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * Data operations of the dynamic form screens: loading a form, sending field changes, tokens,
 * social accounts and pages, and saving the form. Each request runs on Dispatchers.IO in
 * viewModelScope and posts its result.
 */
open class DynamicFormFieldsViewModel(
    val repository: FormNetworkFacade,
    application: Application
) : AndroidViewModel(application) {

    private val profileDataLive = MutableLiveData<ConsumableEvent<ApiResult<Response<ProfileDynamicFormResponse>>>>()
    val profileData: LiveData<ConsumableEvent<ApiResult<Response<ProfileDynamicFormResponse>>>> get() = profileDataLive

    /**
     * Each field-change result is paired with the View it belongs to, so its progress bar can be
     * hidden again.
     */
    private val fieldChangeLive = MutableLiveData<ConsumableEvent<Pair<ApiResult<Response<FieldChangeResponse>>, View>>>()
    val fieldChange: LiveData<ConsumableEvent<Pair<ApiResult<Response<FieldChangeResponse>>, View>>> get() = fieldChangeLive

    /**
     * The save result is paired with the data that was sent.
     */
    protected val saveResultLive = MutableLiveData<Pair<ApiResult<Response<DynamicFormSaveResponse>>, HashMap<String, String>>>()
    val saveResult: LiveData<Pair<ApiResult<Response<DynamicFormSaveResponse>>, HashMap<String, String>>> get() = saveResultLive

    private val tokenResult = MutableLiveData<ApiResult<Response<Any>>>()

    fun getTokenResult(): LiveData<ApiResult<Response<Any>>> = tokenResult

    fun loadKids(url: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            profileDataLive.postValue(ConsumableEvent(repository.fetchProfileDynamicForm(url)))
        }
    }

    /**
     * The changed value is sent under the field's on-change keys to its target url.
     */
    fun trackChange(targetUrl: String?, keys: String?, value: String, view: View) {
        val postData = HashMap<String, String>()
        keys?.let { postData[it] = value }
        viewModelScope.launch(Dispatchers.IO) {
            fieldChangeLive.postValue(ConsumableEvent(Pair(repository.submitFieldChange(targetUrl, postData), view)))
        }
    }

    fun fetchToken(targetUrl: String?, data: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            tokenResult.postValue(repository.submitDynamicForm(targetUrl, data))
        }
    }

    fun saveForm(formSubmitUrl: String?, data: HashMap<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            saveResultLive.postValue(Pair(repository.saveDynamicForm(formSubmitUrl, data), data))
        }
    }

    /**
     * Sends a social token and returns the connected accounts with their pages.
     */
    fun bindSocial(data: HashMap<String, String>): LiveData<ApiResult<Response<SocialSaveResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<SocialSaveResponse>>>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.saveSocialAccounts(data))
        }
        return liveData
    }

    fun saveSocial(data: HashMap<String, String>): LiveData<ApiResult<Response<SocialSaveResponse>>> = bindSocial(data)

    /**
     * Saves the chosen Facebook page.
     */
    fun bindPage(data: HashMap<String, String>): LiveData<ApiResult<Response<SocialAccounts>>> {
        val liveData = MutableLiveData<ApiResult<Response<SocialAccounts>>>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.fetchSocialAccounts(data))
        }
        return liveData
    }

    fun saveFacebookPage(data: HashMap<String, String>): LiveData<ApiResult<Response<SocialAccounts>>> = bindPage(data)

    /**
     * Looks up a TikTok user by name.
     */
    fun getTikTokUser(username: String): LiveData<ApiResult<Response<TikTokSocialResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<TikTokSocialResponse>>>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.fetchTikTokSocial(username))
        }
        return liveData
    }

    /**
     * Saves the account [userName] of the social [type] for the influencer.
     */
    fun saveSocialAccount(type: String?, userName: String?, influencerId: Int): LiveData<ApiResult<Response<SocialSaveResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<SocialSaveResponse>>>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.saveSocialAccount(type, userName, influencerId))
        }
        return liveData
    }
}
