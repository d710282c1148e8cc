package com.dallenia.settings

import androidx.lifecycle.w_2
import com.dallenia.settings.data.backend_entities.SettingsModuleResponse
import com.dallenia.settings.data.requestmodel.LogoutRequest
import com.dallenia.utils.network.Response
import retrofit2.Retrofit
import java.util.HashMap
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Every subscription started below is added to disposables, so one dispose() call releases them
 * all.
 */
class SettingsRepository(retrofit: Retrofit) {

    private val endpoint = retrofit.create(SettingsEndpoint::class.java)

    private val disposables = xw.a_2()

    fun dispose() {
        // The guard makes repeated calls do nothing after the first.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun fetchSettings(): w_2<ApiResult<Response<SettingsModuleResponse>>> {
        // A new holder per call. Callers must observe the returned one, as it alone receives this
        // request's result.
        val liveData = w_2<ApiResult<Response<SettingsModuleResponse>>>()
        endpoint.fetchSettings()
                .K(ox.a_2.b())
                .A(ww.a_2.a())
                .also {
                    disposables.a(it.G({
                        // isSuccess splits answered requests into Success and ApiError. Thrown
                        // errors take the second callback and become Failure.
                        val apiResult: ApiResult<Response<SettingsModuleResponse>> =
                                if (it.isSuccess) Success(it)
                                else ApiError(it)
                        liveData.m(apiResult)
                    }, {
                        // Failure needs a non-null Throwable, so a null error is replaced with one
                        // carrying a fixed message.
                        liveData.m(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }

    fun logout(deviceToken: String): w_2<ApiResult<Response<Any>>> {
        val liveData = w_2<ApiResult<Response<Any>>>()
        endpoint.logout(deviceToken)
                .g(ox.a_2.b())
                .d(ww.a_2.a())
                .also {
                    disposables.a(it.e({
                        val apiResult = if (it.isSuccess) Success(it)
                        else ApiError(it)
                        liveData.m(apiResult)
                    }, {
                        liveData.m(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }

    fun logoutWithRefreshToken(refreshToken: String): w_2<ApiResult<Response<Any>>> {
        val liveData = w_2<ApiResult<Response<Any>>>()
        // Same handling as logout(deviceToken), but the refresh token travels in a request body
        // sent to the default url.
        endpoint.logout(LogoutRequest(refreshToken))
                .g(ox.a_2.b())
                .d(ww.a_2.a())
                .also {
                    disposables.a(it.e({
                        val apiResult = if (it.isSuccess) Success(it)
                        else ApiError(it)
                        liveData.m(apiResult)
                    }, {
                        liveData.m(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return liveData
    }


    fun updateSettings(params: HashMap<String, String>): w_2<ApiResult<Response<Any>>> {
        val data = w_2<ApiResult<Response<Any>>>()
        endpoint.updateSettings(params)
                .K(ox.a_2.b())
                .A(ww.a_2.a())
                .also {
                    disposables.a(it.G({
                        val apiResult: ApiResult<Response<Any>> =
                                if (it.isSuccess) Success(it)
                                else ApiError(it)
                        data.m(apiResult)
                    }, {
                        data.m(Failure(it ?: Throwable("returnOnChildAdded: Exception is null")))
                    }))
                }
        return data
    }

}
