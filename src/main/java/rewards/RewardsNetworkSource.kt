package rewards

import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Success
import com.velvovan.rewards.data.dtos.RewardDetailResponse
import com.velvovan.rewards.endpoint.RewardsEndPoint
import com.dallenia.utils.network.Response

/**
 * RewardsNetworkSource is a class responsible for making network calls to the server to fetch rewards-related data.
 */
internal class RewardsNetworkSource {
    /**
     * Built once per source instance, so every call through this object reuses the same endpoint
     * proxy.
     */
    private val endPoint =
        RetrofitFactory.getRetrofit()
            .create(RewardsEndPoint::class.java) // A call to a factory that creates a Retrofit object and creates a network client to fetch data from the server

    /**
     * Fetches the details of a reward by making an HTTP request and returns the result in the form of an [ApiResult] object.
     *
     * @param rewardId The ID of the reward to be fetched.
     * @return [ApiResult] object containing the result of the HTTP request.
     */
    suspend fun fetchRewardDetails(rewardId: Int): ApiResult<Response<RewardDetailResponse>> {
        // Making the HTTP request to fetch reward details using the endPoint object
        val response = endPoint.fetchRewardDetails(rewardId)
        // Return the result as a Success or ApiError object based on the response status code
        return if (response.isSuccessful)
            // A 2xx status yields Success; the body is cast to the wrapped response type that both
            // branches expect.
            Success(response.body() as Response<RewardDetailResponse>)
        else
            ApiError(response.body() as Response<RewardDetailResponse>)
    }
}
