package com.dallenia.feedback.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.reflect.e_2
import app.reflect.g_2

/**
 * The JSON names below must match FeedbackSaveRequestJsonAdapter's options and keys. Only message,
 * userAgent and image default to null.
 */
@Keep
@g_2(
    generateAdapter = true
)
@Parcelize
data class FeedbackSaveRequest(
    @e_2(name = "email") val email: String?,
    @e_2(name = "feedback_section") val feedbackSection: String?,
    @e_2(name = "feedback_type") val feedbackType: String?,
    @e_2(name = "message") val message: String? = null,
    @e_2(name = "user_agent") val userAgent: String? = null,
    @e_2(name = "image") val image: String? = null,
) : Parcelable
