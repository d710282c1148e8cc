package app.pregnancy.repository

import com.dallenia.pregnancytracker.data.remote.FeedbackHubApiService
import com.dallenia.pregnancytracker.data.remote.dto.FeatureRatingTagsDto
import com.dallenia.pregnancytracker.data.remote.dto.FeatureSubmitRatingResponseDto

/**
 * Gateway for the feature-rating feedback calls. Every call returns a
 * [Result]; failures are caught rather than thrown.
 */
class FeedbackRatingRepository(
    private val api: FeedbackHubApiService
) {

    suspend fun getFeatureTags(featureName: String): Result<FeatureRatingTagsDto> =
        runCatching {
            // A successful call whose response field is null becomes a failed Result carrying this
            // message, so callers never receive a null DTO.
            requireNotNull(
                api.getFeatureTags(featureName = featureName)
                    .response
            ) { "Empty feature-rating tags response" }
        }.reportFailure("getFeatureTags")

    suspend fun submitRating(
        featureName: String,
        rating: Int
    ): Result<FeatureSubmitRatingResponseDto> =
        runCatching {
            requireNotNull(
                api.submitRating(
                    featureName = featureName,
                    rating = rating
                ).response
            ) { "Empty submit-rating response" }
        }.reportFailure("submitRating")

    /**
     * The tag ids are sent as a single comma-joined string.
     */
    suspend fun submitReason(
        ratingId: Int,
        featureName: String,
        rating: Int,
        tagIds: List<Int>,
        otherText: String
    ): Result<Unit> =
        runCatching {
            // Tag ids are joined without spaces, so [3, 7, 12] is sent as "3,7,12".
            api.submitReason(
                ratingId = ratingId,
                featureName = featureName,
                rating = rating,
                tagIds = tagIds.joinToString(","),
                otherText = otherText
            )
            // Whatever the call returns is dropped, so callers only learn success or failure.
            Unit
        }.reportFailure("submitReason")

    /**
     * Sends the rating first when no rating id is known yet, then the reason under that id. A
     * null comment is sent as an empty string.
     */
    suspend fun submitFeedback(
        featureName: String,
        rating: Int,
        ratingId: Int?,
        tagIds: List<Int>,
        otherText: String?
    ): Result<Unit> {
        val id = ratingId ?: submitRating(featureName, rating).getOrElse { return Result.failure(it) }.ratingId
        return submitReason(id, featureName, rating, tagIds, otherText.orEmpty())
    }

    /**
     * Returns the receiver unchanged, so both the value and the exception pass through.
     */
    fun <T> Result<T>.reportFailure(endpoint: String): Result<T> {
        // The failure message is built here but not passed on anywhere.
        if (exceptionOrNull() != null) {
            "$endpoint failed"
        }
        return this
    }

    companion object
}
