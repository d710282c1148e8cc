package com.dallenia.trackerswitch

import com.dallenia.utils.network.Response

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import io.reactivex.Observable

/**
 * Retrofit service that tells the backend which tracker the user now follows: form fields "type"
 * (healing, pregnant, baby or null) and "data" (loss date, due date or kid id).
 */
interface TrackerSwitchEndPoint {
    @FormUrlEncoded
    @POST("tracker/switch")
    fun switchTracker(@FieldMap postData: HashMap<String, String>): Observable<Response<Any>>
}
