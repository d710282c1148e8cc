/*
 * Declares Retrofit calls for user profiles: dashboard, roles, profile fetch and save, follower
 * lists, follow, profile update and blocking. Suspend calls return retrofit2.Response for status
 * checks, and the rest return RxJava Observables.
 */
package com.dallenia.community.endpoints

import android.util.ArrayMap
import com.dallenia.profile.data.dtos.DashBoardResponse
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.ProfileResponse
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.utils.network.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable

interface ParentTownProfileEndPoint {

    @GET("user/profile/dashboard/2")
    suspend fun fetchUserDashBoardData(): retrofit2.Response<Response<DashBoardResponse>>

    @GET("roles")
    suspend fun fetchAllUserRoles(): retrofit2.Response<Response<List<UserRoles>>>

    /**
     * Takes an android.util.ArrayMap, and each of its entries is sent as a form field just as a
     * HashMap's would be.
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun fetchProfile(
        @FieldMap param: ArrayMap<String, String>
    ): retrofit2.Response<Response<ProfileResponse>>


    /**
     * The save URL is supplied whole by the caller, so the same method can post to different form
     * endpoints.
     */
    @FormUrlEncoded
    @POST
    fun saveUserProfile(
        @Url formSaveUrl: String,
        @FieldMap userData: HashMap<String, String>
    ): Observable<Response<ParentTownUser>>

    @FormUrlEncoded
    @POST("user/followings")
    fun getFollowingList(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<LikesResponse>>

    @FormUrlEncoded
    @POST("user/followers")
    fun getFollowerList(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<LikesResponse>>

    @FormUrlEncoded
    @POST("user/follow")
    fun followUnFollowUser(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>

    /**
     * Overload of the Observable version for the same user/follow path. Kotlin tells them apart by
     * the map type, and the suspend form also gains a hidden continuation parameter.
     */
    @FormUrlEncoded
    @POST("user/follow")
    suspend fun followUnFollowUser(
        @FieldMap param: ArrayMap<String, String>
    ): retrofit2.Response<Response<Any>>

    @FormUrlEncoded
    @POST("profile/update")
    suspend fun updateProfileData(
        @FieldMap param: HashMap<String, String>
    ): retrofit2.Response<Response<ParentTownUser>>


    @FormUrlEncoded
    @POST("user/block")
    fun blockUser(
        @FieldMap param: HashMap<String, String>
    ): Observable<Response<Any>>


    /**
     * Posts to user/block_unblock, a different path from blockUser's user/block.
     */
    @FormUrlEncoded
    @POST("user/block_unblock")
    suspend fun userToUserBlockAction(
        @FieldMap postData: HashMap<String, String>
    ): retrofit2.Response<Response<Any>>


}
