/*
 * Wraps each repository call in a new LiveData. The call runs on the IO dispatcher inside
 * viewModelScope, and its one result is posted back to observers. Each call starts its own
 * request, so calling a method twice makes two requests.
 */
package com.dallenia.socialconnect.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.socialconnect.data.InstagramConnectResponse
import com.dallenia.socialconnect.data.InstagramSendTokenResponse
import com.dallenia.utils.network.Response
import instagram.InstagramConnectRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * Asks for the Instagram authorisation page, then sends the token that page returned.
 */
class InstagramConnectViewModel(private val repository: InstagramConnectRepository) : ViewModel() {

    fun connectInstagram(): LiveData<ApiResult<Response<InstagramConnectResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<InstagramConnectResponse>>>()
        // postValue rather than setValue, because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.connectInstagram())
        }
        return liveData
    }

    fun sendInstagramToken(token: String): LiveData<ApiResult<Response<InstagramSendTokenResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<InstagramSendTokenResponse>>>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(repository.sendInstagramToken(token))
        }
        return liveData
    }
}
