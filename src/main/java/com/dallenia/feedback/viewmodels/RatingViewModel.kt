/*
 * Sends an in-app rating message as a feedback save request and publishes its progress through
 * LiveData. submitRatingFeedback launches in viewModelScope and sets Loading. It then builds the
 * request from the stored user email and the message, and maps the repository result to Success or
 * Error. There is no image step, and state holds no value until the first submit.
 */
package com.dallenia.feedback.viewmodels

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.DeviceInfo
import app.resources2.AppPrefs
import com.dallenia.feedback.data.FeedbackSaveRequest
import com.dallenia.utils.network.Response
import feedback.FeedbackRepository
import kotlinx.coroutines.launch
import org.json.JSONObject
import result.ApiError
import result.Failure
import result.Success
import java.util.HashMap

class RatingViewModel(
    private val repository: FeedbackRepository,
) : ViewModel() {

    /**
     * Holds no initial value, so observers receive nothing before submitRatingFeedback runs.
     */
    private val _state = MutableLiveData<RatingUiState>()
    val state: LiveData<RatingUiState> = _state

    /**
     * Reads the user email from AppPrefs through the given context.
     */
    private fun buildRatingRequest(
        context: Context,
        message: String
    ): FeedbackSaveRequest {
        // This map is filled but not used; only the request below is sent.
        val hashMap = HashMap<String, String>().apply {
            val userAgentObj = JSONObject().apply {
                put("PARENTTOWN_VERSION", "3.1.28")
                put("DEVICE", "${Build.MANUFACTURER} ${Build.MODEL}")
                put("OS_VERSION", DeviceInfo.getAppVersionAndCode())
            }

            put("email", AppPrefs.getUserEmail(context))
            put("userAgent", userAgentObj.toString())
            put(
                "message",
                "In app rating feedback | $message | $userAgentObj"
            )
        }

        // Only the email, a blank section and type, and the raw message are passed; userAgent and
        // image keep their defaults.
        return FeedbackSaveRequest(
            email = AppPrefs.getUserEmail(context),
            feedbackSection = "",
            feedbackType = "",
            message = message,
        )
    }

    fun submitRatingFeedback(context: Context, message: String) {
        viewModelScope.launch {
            // Set before the request is built and sent.
            _state.value = RatingUiState.Loading

            val request = buildRatingRequest(context, message)

            when (val result = repository.sendFeedback(request)) {
                is Success -> _state.value = RatingUiState.Success
                is ApiError -> {
                    // The ApiError value is cast to a nullable Response; a null value or a null
                    // message falls back to the generic text.
                    val errorMsg = (result.value as Response?)?.message
                        ?: "An unknown error occurred"
                    _state.value = RatingUiState.Error(errorMsg)
                }

                is Failure -> {
                    // A throwable without a message gets a fixed fallback text rather than an
                    // empty string.
                    _state.value =
                        RatingUiState.Error(result.throwable.message ?: "Failed to send feedback")
                }
            }
        }
    }
}
