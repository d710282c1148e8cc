package rewards

import com.velvovan.rewards.data.dtos.RewardDetailResponse
import com.dallenia.utils.network.Response
import result.ApiResult

/**
 * RewardsRepository
 *
 * This class serves as a mediator between the presentation layer (i.e. the UI) and the data layer (i.e. the network layer).
 */
internal class RewardsRepository {
    /**
     * The [networkSource] property is an instance of [RewardsNetworkSource]
     * that is responsible for making network requests and handling API responses.
     */
    private val networkSource = RewardsNetworkSource()

    /**
     * The [fetchRewardDetails] function is a suspending function that is responsible for fetching
     * the details of a specific reward from the network. It takes in a [rewardId] as a parameter,
     * which uniquely identifies the reward to be fetched.
     *
     * @param rewardId The unique identifier of the reward to be fetched.
     *
     * @return A [ApiResult] object that contains the details of the reward in the [Response]
     * object if the network request is successful, otherwise, it returns a failed [ApiResult]
     * object containing the error details.
     */
    suspend fun fetchRewardDetails(rewardId: Int): ApiResult<Response<RewardDetailResponse>> =
        networkSource.fetchRewardDetails(rewardId)
}
