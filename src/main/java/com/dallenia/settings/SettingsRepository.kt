/*
 * Turns each settings endpoint call into a new MutableLiveData that is filled once the request
 * finishes. The call runs on the IO scheduler and its result is observed on the main thread. A
 * Response whose isSuccess is true becomes Success, any other Response becomes ApiError, and an
 * error signalled by the stream becomes Failure. Every subscription is added to one
 * CompositeDisposable, and dispose() cancels all of them at once.
 */
package com.dallenia.settings

import androidx.lifecycle.MutableLiveData
import com.dallenia.settings.data.backend_entities.SettingsModuleResponse
import com.dallenia.settings.data.requestmodel.LogoutRequest
import com.dallenia.utils.network.Response
import retrofit2.Retrofit
import java.util.HashMap
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class SettingsRepository(retrofit: Retrofit) {

    private val endpoint = retrofit.create(SettingsEndpoint::class.java)

    /**
     * Shared by all requests. After it is disposed, RxJava immediately disposes anything added
     * later, so requests made after dispose() never post a result.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * The returned LiveData stays empty until the response arrives. Each call creates a new
     * instance, so observers of an earlier call see no later fetches.
     */
    fun fetchSettings(): MutableLiveData<ApiResult<Response<SettingsModuleResponse>>> {
        val liveData = MutableLiveData<ApiResult<Response<SettingsModuleResponse>>>()
        endpoint.fetchSettings()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .also {
                    disposables.add(it.subscribe({
                        val apiResult: ApiResult<Response<SettingsModuleResponse>> =
                                if (it.isSuccess) Success(it)
                                else ApiError(it)
                        // postValue queues the value for the main thread. If several posts happen
                        // before it runs, only the last one is delivered.
                        liveData.postValue(apiResult)
                    }, {
                        // This path handles errors signalled by the stream itself, as opposed to a
                        // Response whose isSuccess is false.
                        liveData.postValue(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }

    fun logout(deviceToken: String): MutableLiveData<ApiResult<Response<Any>>> {
        val liveData = MutableLiveData<ApiResult<Response<Any>>>()
        // Uses the overload that sends the token as the "deviceToken" form field.
        endpoint.logout(deviceToken)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .also {
                    disposables.add(it.subscribe({
                        val apiResult = if (it.isSuccess) Success(it)
                        else ApiError(it)
                        liveData.postValue(apiResult)
                    }, {
                        liveData.postValue(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }

    fun logoutWithRefreshToken(refreshToken: String): MutableLiveData<ApiResult<Response<Any>>> {
        val liveData = MutableLiveData<ApiResult<Response<Any>>>()
        // Uses the body overload and leaves url at its default.
        endpoint.logout(LogoutRequest(refreshToken))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .also {
                    disposables.add(it.subscribe({
                        val apiResult = if (it.isSuccess) Success(it)
                        else ApiError(it)
                        liveData.postValue(apiResult)
                    }, {
                        liveData.postValue(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }


    fun updateSettings(params: HashMap<String, String>): MutableLiveData<ApiResult<Response<Any>>> {
        val data = MutableLiveData<ApiResult<Response<Any>>>()
        // The map's entries are sent as form fields exactly as given, and the result is mapped the
        // same way as in fetchSettings.
        endpoint.updateSettings(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .also {
                    disposables.add(it.subscribe({
                        val apiResult: ApiResult<Response<Any>> =
                                if (it.isSuccess) Success(it)
                                else ApiError(it)
                        data.postValue(apiResult)
                    }, {
                        data.postValue(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return data
    }

}
