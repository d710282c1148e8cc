/*
 * Gives callers one entry point for profile data by passing each call to a
 * ProfileNetworkRepository it owns and returning that ApiResult unchanged. Only the dashboard
 * fetch does more. On Success it serialises parts of the response to JSON with Moshi and stores
 * them in AppPrefs. It also pushes VIP status and badge values to UserPropertiesLogger before
 * handing back the same result.
 */
package community.repository

import android.content.Context
import android.util.ArrayMap

import analytics.userprops.UserPropertiesLogger

import app.network.MoshiFactory
import app.resources2.AppPrefs
import result.ApiResult
import result.Success

import com.dallenia.profile.data.dtos.DashBoardResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.ProfileResponse
import com.dallenia.profile.data.dtos.UserDashBoardResponse
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.Rewards

import java.util.HashMap

internal class ProfileRepository {
    /**
     * Created with this repository, so each ProfileRepository gets its own endpoint proxy.
     */
    private val networkRepository = ProfileNetworkRepository()
    suspend fun fetchUserProfile(userData: ArrayMap<String, String>): ApiResult<Response<ProfileResponse>> {
        return networkRepository.fetchUserProfile(userData)
    }

    suspend fun getAllUserRoles(): ApiResult<Response<List<UserRoles>>>{
        return networkRepository.getAllUserRoles()
    }

    // Caches the dashboard, rewards and user info and updates the analytics user properties
    suspend fun getUserDashBoardData(context:Context): ApiResult<Response<DashBoardResponse>>{
        val response = networkRepository.getUserDashBoardData()
        when(response){
            is Success -> {
                // Nothing is cached or logged unless the body's response and its
                // userDashBoardResponse are both non-null; a non-Success result skips this block
                // entirely.
                response.data.response?.userDashBoardResponse?.let { userInfo->
                    AppPrefs.setTickledUserDashboardInfo(context,MoshiFactory.getMoshi().adapter(UserDashBoardResponse::class.java).toJson(userInfo))
                    // The nested userInfo gates rewards, user info and VIP status; a dashboard
                    // without it is still saved by the line above.
                    userInfo.userInfo?.let {
                        AppPrefs.setTickledRewards(context,MoshiFactory.getMoshi().adapter(Rewards::class.java).toJson(it.rewards))
                        AppPrefs.setTickledUserInfo(context,MoshiFactory.getMoshi().adapter(ParentTownUser::class.java).toJson(it))
                        UserPropertiesLogger.setVipStatus(it.accountType)
                        // The badge is logged only when rewards exist, using active points, total
                        // points and level name.
                        it.rewards?.let { reward->
                            UserPropertiesLogger.setCurrentBadge(reward.activePoints,reward.totalPoints, reward.levelName)
                        }
                    }
                }
            }
            else -> {

            }
        }
        // The original result is returned whether or not caching ran, so callers handle errors
        // exactly as they come from the network layer.
        return response
    }



    suspend fun onFollowUnfollowUser(userAction: ArrayMap<String, String>): ApiResult<Response<Any>> {
        return networkRepository.onFollowUnfollowUser(userAction)
    }

    suspend fun updateUserData(postData: HashMap<String, String>): ApiResult<Response<ParentTownUser>> {
        return networkRepository.updateUserData(postData)
    }

    suspend fun userToUserBlockAction(postData: HashMap<String, String>): ApiResult<Response<Any>> {
        return networkRepository.userToUserBlockAction(postData)
    }

    companion object
}
