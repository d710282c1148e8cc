/*
 * Declares Retrofit endpoints that each return an RxJava Observable of a Response wrapper. Both
 * gallery calls send a GET to the same path with query parameters, and only the tracker variant
 * adds sub_type. Error reports are sent as a POST whose type and meta travel in the query string.
 */
package com.dallenia

import com.dallenia.utils.network.Response
import com.dallenia.viewpagergallery.data.ErrorLog
import com.dallenia.viewpagergallery.data.GalleryResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface TrackerImageGalleryEndPoint {

    /**
     * A null week leaves that query parameter out, because Retrofit skips null query values.
     */
    @GET("tracker/gallery")
    fun getTrackerImageGallery(
            @Query("type") type: String,
            @Query("stage") stage: String,
            @Query("week") week: Int?,
            @Query("sub_type") subType: String
    ): Observable<Response<GalleryResponse>>

    @GET("tracker/gallery")
    fun getKidImageGallery(
            @Query("type") type: String,
            @Query("stage") stage: String,
            @Query("week") week: Int?
    ): Observable<Response<GalleryResponse>>

    /**
     * The meta value goes into the URL, not a request body.
     */
    @POST("error/log")
    fun reportErrorLog(
            @Query("type") type: String,
            @Query("meta") meta: String
    ): Observable<Response<ErrorLog>>
}
