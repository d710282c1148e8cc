/*
 * Declares the feature-rating endpoints as Retrofit suspend calls, each answered inside a
 * FeedbackHubEnvelope: fetch the tags for a feature, submit a numeric rating, and submit reasons
 * tied to a rating ID.
 */
package com.dallenia.pregnancytracker.data.remote

import com.dallenia.pregnancytracker.data.remote.dto.FeatureRatingTagsDto
import com.dallenia.pregnancytracker.data.remote.dto.FeatureSubmitRatingResponseDto
import com.dallenia.pregnancytracker.data.remote.dto.FeedbackHubEnvelope
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackHubApiService {
    @GET("feedbackhub/v1/feature-rating/tags")
    suspend fun getFeatureTags(@Query("feature_name") featureName: String): FeedbackHubEnvelope<FeatureRatingTagsDto>

    @POST("feedbackhub/v1/feature-rating/submit-rating")
    suspend fun submitRating(
        @Query("feature_name") featureName: String,
        @Query("rating") rating: Int
    ): FeedbackHubEnvelope<FeatureSubmitRatingResponseDto>

    /**
     * These values go as form fields rather than query parameters, and all tag IDs travel in one
     * string, so callers must combine several IDs into that single value.
     */
    @FormUrlEncoded
    @POST("feedbackhub/v1/feature-rating/submit-reason")
    suspend fun submitReason(
        @Field("rating_id") ratingId: Int,
        @Field("feature_name") featureName: String,
        @Field("rating") rating: Int,
        @Field("tag_ids") tagIds: String,
        @Field("other_text") otherText: String
    ): FeedbackHubEnvelope<Map<String, Any?>>
}
