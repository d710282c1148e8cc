/*
 * Declares the HTTP calls for rating a feature: fetch the tag sets for a feature name, post a
 * rating, then post the reasons for that rating. Each call returns a Single that runs its request
 * only when subscribed. The absolute URLs in the annotations take precedence over any Retrofit
 * base URL. submitReason needs a rating_id, which is the value FeatureSubmitRatingResponse carries
 * back from submitRating.
 */
package com.dallenia.app_share_rating

import com.dallenia.app_share_rating.data.FeatureRatingTags
import com.dallenia.app_share_rating.data.FeatureSubmitRatingResponse
import com.dallenia.utils.network.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface AppFenleNoEndPoint {
    @GET("https://api.feedback-service.example/feedbackhub/v1/feature-rating/tags")
    fun returnFeatureTags(@Query("feature_name") featureName: String): Single<Response<FeatureRatingTags>>

    @FormUrlEncoded
    @POST("https://api.feedback-service.example/feedbackhub/v1/feature-rating/submit-rating")
    fun submitRating(
        @Field("feature_name") featureName: String,
        @Field("rating") rating: Int
    ): Single<Response<FeatureSubmitRatingResponse>>

    /**
     * Retrofit repeats an iterable field once per element, so tag ids 3 and 7 are sent as
     * tag_ids[]=3&tag_ids[]=7, and an empty list sends no tag_ids[] pair at all.
     */
    @FormUrlEncoded
    @POST("https://api.feedback-service.example/feedbackhub/v1/feature-rating/submit-reason")
    fun submitReason(
        @Field("rating_id") ratingId: Int,
        @Field("feature_name") featureName: String,
        @Field("rating") rating: Int,
        @Field("tag_ids[]") tagIds: ArrayList<Int>,
        @Field("other_text") reason: String
    ): Single<Response<Any>>
}
