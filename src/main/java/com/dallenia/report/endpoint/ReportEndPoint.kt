package com.dallenia.report.endpoint

import com.dallenia.community.data.dtos.ParentTownReports
import com.dallenia.utils.network.ListResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Report reasons for a content type, and the report of a post, comment or user.
 */
interface ReportEndPoint {

    @GET("report/reasons")
    suspend fun fetchReportReasons(
        @Query("type") type: String?
    ): retrofit2.Response<ListResponse<ParentTownReports>>

    @FormUrlEncoded
    @POST("report")
    suspend fun reportContentOrUser(
        @FieldMap postData: HashMap<String, String>
    ): retrofit2.Response<com.dallenia.utils.network.Response<Any>>
}
