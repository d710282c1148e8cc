/*
 * Declares the Retrofit calls for kick tracking: two form-encoded POSTs that save results and
 * reminders, and GETs for month, week and today statistics, one session's history and saved
 * reminders. Each call returns an RxJava Single that emits one wrapped response or an error. No
 * request is sent until that Single is subscribed.
 */
package com.dallenia.telbedex.data

import com.dallenia.telbedex.data.dtos.KickHistory
import com.dallenia.telbedex.data.dtos.KickReminders
import com.dallenia.telbedex.data.dtos.KickSave
import com.dallenia.telbedex.data.dtos.KickStatsMonth
import com.dallenia.telbedex.data.dtos.KickStatsToday
import com.dallenia.telbedex.data.dtos.KickStatsWeek
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface TelbeDexEndPoints {

    /**
     * FieldMap needs FormUrlEncoded; each map entry becomes one form field, so the caller alone
     * decides which keys the server receives.
     */
    @FormUrlEncoded
    @POST("telbedex/save")
    fun saveTelbeDexResults(
        @FieldMap params: HashMap<String, String>
    ): Single<Response<KickSave>>

    @FormUrlEncoded
    @POST("telbedex/reminders/save")
    fun saveKickCReminders(
        @FieldMap params: HashMap<String, String>
    ): Single<Response<KickReminders>>

    /**
     * Kotlin callers send shouldSendMaxAndMinDates=1 unless they pass another value; a null api
     * leaves that query parameter out of the URL.
     */
    @GET("telbedex/month")
    fun getStatsForMonth(@Query("yearMonth") yearMonth: String,
                         @Query("api") api: String?,
                         @Query("shouldSendMaxAndMinDates") shouldSendMaxAndMinDates: Int = 1
    ): Single<Response<KickStatsMonth>>

    @GET("telbedex/week")
    fun getStatsForWeek(@Query("api") api: String?,
                        @Query("date") date: String?): Single<Response<KickStatsWeek>>

    @GET("telbedex/today")
    fun getStatsForToday(
                        @Query("date") date: String?): Single<Response<KickStatsToday>>

    @GET("telbedex/history")
    fun getKickHistory(@Query("sessionId") sessionId: String,  @Query("api")
    api: String?,
    ): Single<Response<KickHistory>>

    @GET("telbedex/reminders/get")
    fun getKickReminders(
    ): Single<Response<KickReminders>>

}
