/*
 * Retrofit interface for the GIF service; each call returns an RxJava Observable of GifsResponse.
 * Only the key (and the query, for search) is required. Retrofit leaves out any query parameter
 * whose value is null, so an unset filter is simply not sent.
 */
package com.alrato.repository

import com.alrato.data.GifsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The GIF search service: trending GIFs and a text search, paged by the position cursor that the
 * previous response returned.
 */
interface AlraToEndPoint {

    @GET("trending")
    fun fetchTrendingGifs(
        @Query("key") key: String,
        @Query("locale") locale: String?,
        @Query("media_filter") mediaFilter: String?,
        @Query("ar_range") arRange: String?,
        @Query("contentfilter") contentFilter: String?,
        @Query("limit") limit: Int?,
        @Query("pos") pos: String?
    ): Observable<GifsResponse>

    /**
     * The cursor is named offset here but is sent as pos, the same parameter fetchTrendingGifs
     * uses.
     */
    @GET("search")
    fun searchGifs(
        @Query("key") key: String,
        @Query("q") query: String,
        @Query("locale") locale: String?,
        @Query("media_filter") mediaFilter: String?,
        @Query("ar_range") arRange: String?,
        @Query("contentfilter") contentFilter: String?,
        @Query("limit") limit: Int?,
        @Query("pos") offset: String?
    ): Observable<GifsResponse>
}
