/*
 * Declares a Retrofit endpoint that posts the last seen notification id as a form field and emits
 * one list response of notifications.
 */
package com.dallenia.notifications

import com.dallenia.notifications.data.Notification
import com.dallenia.utils.network.ListResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationEndPoint {


    @FormUrlEncoded
    @POST("notifications")
    fun returnNotificationList(@Field("lastNotifId") lastNotifId:String): Single<ListResponse<Notification>>


}
