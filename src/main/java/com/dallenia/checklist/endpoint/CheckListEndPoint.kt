/*
 * Declares Retrofit calls to read and update a checklist and to fetch tracker snippet cards. Each
 * suspend function returns Retrofit's Response around the app's own Response envelope, so callers
 * can check the HTTP status before reading the body.
 */
package com.dallenia.checklist.endpoint

import com.dallenia.checklist.data.models.CheckListResponse
import com.dallenia.checklist.data.models.SnippetCardResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

//___________________________________CheckListEndPoint______________________________________________
interface CheckListEndPoint {

  @FormUrlEncoded
  @POST("checklist/update")
  suspend fun updateChecklist(@FieldMap param: HashMap<String, String>): Response<com.dallenia.utils.network.Response<Any>>

  @GET("checklist/get")
  suspend fun fetchChecklist(@QueryMap param: HashMap<String, String>): Response<com.dallenia.utils.network.Response<CheckListResponse>>

  /**
   * The three arguments become the type, kidId and card_type query parameters.
   */
  @GET("generic/snippet")
  suspend fun fetchTrackerSnippet(@Query("type") type: String, @Query("kidId") kidId: String,
      @Query("card_type") cardType: String): Response<com.dallenia.utils.network.Response<SnippetCardResponse>>
}
