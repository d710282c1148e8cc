/*
 * Retrofit endpoint that POSTs to account/delete and suspends until the response arrives.
 */
package com.dallenia.settings.data

import retrofit2.Response
import retrofit2.http.POST

interface AccountEndpoint {
    @POST("account/delete")
    suspend fun deleteAccount(): Response<DeleteAccountResponse>
}
