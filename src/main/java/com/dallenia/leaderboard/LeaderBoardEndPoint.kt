/*
 * Retrofit declaration of the leaderboard GET call. The board type is sent as the "type" query
 * parameter, and the reply arrives as an RxJava Observable.
 */
package com.dallenia.leaderboard

import com.dallenia.leaderboard.models.LeaderBoardResponse
import com.dallenia.utils.network.Response
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LeaderBoardEndPoint {
    /**
     * One board: type is "week", "month" or "lifetime".
     */
    @GET("leaderboard")
    fun fetchLeaderBoard(@Query("type") type: String): Observable<Response<LeaderBoardResponse>>
}
