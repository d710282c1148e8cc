/*
 * Wraps the profile endpoint's suspend calls into ApiResult values. Each method sends one request
 * and returns Success with the body when the HTTP call succeeds, otherwise ApiError. All methods
 * share one endpoint proxy, built when the instance is created. The block action alone also checks
 * the body's isSuccess flag, and it turns HTTP errors into a Failure that holds the error body
 * text.
 */
package community.repository

import android.util.ArrayMap

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

import app.network.RetrofitFactory

import com.dallenia.community.endpoints.ParentTownProfileEndPoint
import com.dallenia.profile.data.dtos.DashBoardResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.ProfileResponse
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.utils.network.Response

import java.util.HashMap

internal class ProfileNetworkRepository
{
    // Built once per instance from the shared Retrofit setup, so every method below sends through
    // this one proxy.
    private val endpoint = RetrofitFactory.getRetrofit().create(ParentTownProfileEndPoint::class.java)
    suspend fun fetchUserProfile(postData: ArrayMap<String, String>): ApiResult<Response<ProfileResponse>>
    {
        val response = endpoint.fetchProfile(postData)
        return if (response.isSuccessful) {
            // The body is asserted non-null, so a successful response with no body throws rather
            // than returning an ApiError; every method below does the same.
            Success(response.body()!!)
        } else {
            return ApiError(response.body())
        }
    }

    suspend fun getAllUserRoles(): ApiResult<Response<List<UserRoles>>>
    {
        val response = endpoint.fetchAllUserRoles()
        return if (response.isSuccessful) {
            Success(response.body()!!)
        } else {
            return ApiError(response.body())
        }
    }

    suspend fun getUserDashBoardData(): ApiResult<Response<DashBoardResponse>>
    {
        val response = endpoint.fetchUserDashBoardData()
        return if (response.isSuccessful) {
            Success(response.body()!!)
        } else {
            return ApiError(response.body())
        }
    }

    suspend fun onFollowUnfollowUser(userAction: ArrayMap<String, String>): ApiResult<Response<Any>>
    {
        val response = endpoint.followUnFollowUser(userAction)
        return if (response.isSuccessful) {
            Success(response.body()!!)
        } else {
            return ApiError(response.body())
        }
    }
    suspend fun updateUserData(postData: HashMap<String, String>): ApiResult<Response<ParentTownUser>>
    {
        val response = endpoint.updateProfileData(postData)
        return if (response.isSuccessful) {
            Success(response.body()!!)
        } else {
            return ApiError(response.body())
        }
    }

    // Three outcomes: Success when HTTP succeeds and the body's isSuccess is true, ApiError when
    // HTTP succeeds but that flag is false or the body is missing, and Failure when HTTP fails.
    suspend fun userToUserBlockAction(postData: HashMap<String, String>): ApiResult<Response<Any>>
    {
        val response = endpoint.userToUserBlockAction(postData)
        return if (response.isSuccessful) {
            // A successful HTTP call may still carry a failed action in its body
            if (response.body()?.isSuccess == true) {
                Success(response.body()!!)
            } else {
                ApiError(response.body())
            }
        } else {
            // The raw error body text becomes the Throwable message; with no error body the
            // template yields the text null.
            return Failure(Throwable("${response.errorBody()?.string()}"))
        }
    }
}
