/*
 * Declares Retrofit form-encoded POST calls for onboarding, each sending a whole HashMap as form
 * fields to a path resolved relative to the base URL. The three suspend functions return the
 * decoded Response directly. fetchTopics and registerTopic return Call objects that send nothing
 * until the caller executes or enqueues them.
 */
package com.dallenia.onboarding.endpoints

import com.dallenia.onboarding.data.dtos.OnboardingChildrenResponse
import com.dallenia.onboarding.data.dtos.TopicRegisterResponse
import com.dallenia.profile.data.dtos.PTFeed
import com.dallenia.utils.network.Response
import java.util.HashMap
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Only the suspend functions carry JvmSuppressWildcards, which keeps their map parameter types
 * free of Java wildcards for Retrofit's reflection.
 */
interface OnboardingEndPoint {
    /**
     * update pregnancy status
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("register/expecting")
    suspend fun registerExpecting(@FieldMap params: HashMap<String, String>): Response<Any>

    /**
     * update conceiving status
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("register/conceive")
    suspend fun registerConceive(@FieldMap params: HashMap<String, String>): Response<Any>

    /**
     * register children
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("register/children")
    suspend fun registerChildren(@FieldMap params: HashMap<String, String>): Response<OnboardingChildrenResponse>

    /**
     * fetch topics
     */
    @FormUrlEncoded
    @POST("groups/find")
    fun fetchTopics(@FieldMap param: HashMap<String, String>): Call<Response<PTFeed>>

    /**
     * update Topic interest
     */
    @FormUrlEncoded
    @POST("register/topics")
    fun registerTopic(@FieldMap param: HashMap<String, String>): Call<Response<TopicRegisterResponse>>
}
