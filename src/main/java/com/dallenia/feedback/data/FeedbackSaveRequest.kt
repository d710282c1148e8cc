/*
 * Payload for a feedback submission that Moshi serializes with snake_case JSON names and that can
 * be passed as a Parcelable.
 */
package com.dallenia.feedback.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, and the last three default to null, so callers may pass only the
 * first three.
 */
@Keep
@JsonClass(
    generateAdapter = true
)
@Parcelize
data class FeedbackSaveRequest(
    @Json(name = "email") val email: String?,
    @Json(name = "feedback_section") val feedbackSection: String?,
    @Json(name = "feedback_type") val feedbackType: String?,
    @Json(name = "message") val message: String? = null,
    @Json(name = "user_agent") val userAgent: String? = null,
    @Json(name = "image") val image: String? = null,
) : Parcelable
