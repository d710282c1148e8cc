/*
 * Declares the Retrofit service for loyalty points, reward lists, redemption, points history,
 * redeemed-reward history and reward details. Every call but the last returns an RxJava Observable
 * of the shared Response wrapper. The reward-detail call is a suspend function whose result is the
 * Retrofit response around that wrapper, so it also carries the HTTP status.
 */
package com.velvovan.rewards.endpoint

import com.velvovan.rewards.data.dtos.LoyaltyPointsResponse
import com.velvovan.rewards.data.dtos.LoyaltyRewardsHistoryResponse
import com.velvovan.rewards.data.dtos.LoyaltyRewardsResponse
import com.velvovan.rewards.data.dtos.RewardDetailResponse
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean
import com.velvovan.rewards.data.dtos.SectionPointHistory
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable

interface RewardsEndPoint {
    @POST("loyalty/points")
    fun fetchLoyaltyPoints(): Observable<Response<LoyaltyPointsResponse>>

    @FormUrlEncoded
    @POST("loyalty/rewards/2")
    fun fetchLoyaltyRewards(@FieldMap param: HashMap<String, String?>): Observable<Response<LoyaltyRewardsResponse>>

    @FormUrlEncoded
    @POST("reward/redeem")
    fun redeemCoupon(@FieldMap param: HashMap<String, String?>): Observable<Response<RewardRedeemResponseBean>>

    /**
     * The page number goes in the query string as text.
     */
    @GET("transactions/get")
    fun fetchPointsHistory(@Query("page") page: String): Observable<Response<List<SectionPointHistory>>>

    @FormUrlEncoded
    @POST("reward/redeem/history")
    fun getRedeemedRewardHistory(@FieldMap param: HashMap<String, String?>): Observable<Response<LoyaltyRewardsHistoryResponse>>

    @GET("reward/detail")
    suspend fun fetchRewardDetails(@Query("rewardId") rewardId: Int): retrofit2.Response<Response<RewardDetailResponse>>

}
