package com.fenrero.datasharing.endpoint

import com.fenrero.datasharing.data.models.DataSharingResponse
import com.dallenia.utils.network.Response as NetworkResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Data sharing API endpoints, used to fetch information and update data sharing settings
 */
interface DataSharingEndPoint {

    /**
     * Update the current user's data sharing settings
     */
    @FormUrlEncoded
    @POST("user/settings/set")
    suspend fun updateDataSharingState(
        @FieldMap param: HashMap<String, String>
    ): Response<NetworkResponse<Any>>

    /**
     * Api to fetch information about user data sharing
     */
    @GET("data-sharing-info")
    suspend fun fetchDataSharingInfo(): Response<NetworkResponse<DataSharingResponse>>

}
