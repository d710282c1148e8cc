/*
 * Retrofit declarations for the settings calls: fetching and updating settings, plus two logout
 * variants. One logout sends the device token as a form field; the other posts a LogoutRequest
 * body to a caller-supplied URL. Results come back as an RxJava Observable or Single wrapping
 * Response.
 */
package com.dallenia.settings

import com.dallenia.settings.data.backend_entities.SettingsModuleResponse
import com.dallenia.settings.data.requestmodel.LogoutRequest
import com.dallenia.utils.network.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

interface SettingsEndpoint {

    @POST("user/settings")
    fun fetchSettings(): Observable<Response<SettingsModuleResponse>>

    @FormUrlEncoded
    @POST("logout")
    fun logout(@Field("deviceToken") deviceToken: String): Single<Response<Any>>

    @POST
    fun logout(
            @Body logoutRequest: LogoutRequest,
            @Url url: String = ""
    ): Single<Response<Any>>

    @FormUrlEncoded
    @POST("user/settings/set")
    fun updateSettings(@FieldMap param: HashMap<String, String>): Observable<Response<Any>>

}
