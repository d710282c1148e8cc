/*
 * Fetches menu tools of the given type. The inner Response is fully qualified because Response
 * here already means retrofit2.Response.
 */
package com.dallenia.community.endpoints

import com.dallenia.community.data.dtos.HomeScreenToolsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MenuToolsEndPoints {

    @GET("tools")
    suspend fun fetchMenuTools(@Query("type") type: String): Response<com.dallenia.utils.network.Response<HomeScreenToolsResponse>>
}
