/*
 * Submits a feedback form as an optional image upload followed by a save request, and publishes
 * its progress through LiveData. submitFeedback launches in viewModelScope, sets Loading, uploads
 * imageUri first when one is set, and puts the returned URL into the save request along with a
 * JSON device description. If either call fails, the flow stops and publishes Error. Only a
 * successful save publishes Success. Callers set imageUri before calling submitFeedback, because
 * the coroutine reads it.
 */
package com.dallenia.feedback.viewmodels

import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.DeviceInfo
import com.dallenia.feedback.data.FeedbackSaveRequest
import feedback.FeedbackRepository
import kotlinx.coroutines.launch
import org.json.JSONObject
import result.ApiError
import result.Failure
import result.Success

class FeedbackViewModel(private val repository: FeedbackRepository) : ViewModel() {

    /**
     * Starts at Idle so observers have a value before any submit.
     */
    private val _state = MutableLiveData<FeedbackUiState>(FeedbackUiState.Idle)
    val state: LiveData<FeedbackUiState> = _state

    /**
     * Read only by submitFeedback; null means no image is attached and the upload step is skipped.
     */
    var imageUri: Uri? = null
    /**
     * Builds a JSON object and returns it as a string, which is sent as the request's userAgent.
     */
    private fun buildDeviceInfo() = JSONObject().apply {
        put("TAP_VERSION", "3.1.28 (791)")
        put("DEVICE", "${Build.MANUFACTURER} ${Build.MODEL}")
        put("OS_VERSION", DeviceInfo.getAppVersionAndCode())
    }.toString()

    fun submitFeedback(
        email: String,
        feedbackSection: String,
        feedbackType: String,
        message: String
    ) {
        viewModelScope.launch {
            // Set before any network call so that observers see Loading for the whole submit.
            _state.value = FeedbackUiState.Loading

            var imageUrl: String? = null
            if (imageUri != null) {
                // The upload result decides whether the flow goes on; Success carries the uploaded
                // image URL, cast to String.
                when (val uploadResult = repository.uploadFeedbackImage(imageUri!!)) {
                    is Success -> imageUrl = uploadResult.value as String
                    is ApiError -> {
                        _state.value = FeedbackUiState.Error(uploadResult.toString())
                        // Ends only this coroutine, so sendFeedback is never called after a failed
                        // upload.
                        return@launch
                    }
                    is Failure -> {
                        // A throwable without a message gives an Error with an empty string.
                        _state.value =
                            FeedbackUiState.Error(uploadResult.throwable.message ?: "")
                        return@launch
                    }
                }
            }

            // image stays null when no imageUri was set.
            val feedbackSaveRequest = FeedbackSaveRequest(
                email = email,
                feedbackSection = feedbackSection,
                feedbackType = feedbackType,
                message = message,
                userAgent = buildDeviceInfo(),
                image = imageUrl
            )

            // Each result type maps to exactly one final state.
            when (val feedbackResult = repository.sendFeedback(feedbackSaveRequest)) {
                is Success -> _state.value = FeedbackUiState.Success
                is Failure -> _state.value =
                    FeedbackUiState.Error(feedbackResult.throwable.message ?: "")

                is ApiError -> _state.value = FeedbackUiState.Error(feedbackResult.toString())
            }
        }
    }
}
