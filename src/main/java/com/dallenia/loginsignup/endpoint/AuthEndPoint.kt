/*
 * Declares one Retrofit call that posts a form-encoded map of fields. It returns the raw Retrofit
 * Response, which wraps the app's own Response envelope around a ParentTownUser.
 */
package com.dallenia.loginsignup.endpoint

import com.dallenia.profile.data.dtos.ParentTownUser
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthEndPoint {

    @POST
    @FormUrlEncoded
    suspend fun login(@FieldMap params: HashMap<String?, String?>, @Url url: String = LOGIN): Response<com.dallenia.utils.network.Response<ParentTownUser>>

    companion object {
        const val LOGIN = "https://service.example/api/v3/login"
    }
}
