package com.dallenia.contest.endpoint

import com.dallenia.contest.data.ContestDetailResponse
import com.dallenia.contest.data.ContestListResponse
import com.dallenia.utils.network.Response
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Contests: the paged list (page, contest_status live or expired), one contest's details
 * (contestId) and the participation form (the contest's form fields).
 */
interface ContestEndPoint {

    @GET("contests")
    fun fetchContests(@QueryMap params: HashMap<String, String>): Observable<Response<ContestListResponse>>

    @GET("contest/detail")
    fun fetchContestDetails(@QueryMap params: HashMap<String, String>): Observable<Response<ContestDetailResponse>>

    @FormUrlEncoded
    @POST("contest/participate")
    fun participateInContest(@FieldMap params: HashMap<String, String>): Observable<Response<String>>
}
