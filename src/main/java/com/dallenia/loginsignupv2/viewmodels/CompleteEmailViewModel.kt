/*
 * Extends the email login flow so the user can attach an email address to the account.
 * completeEmail shows progress, sends the current email to the repository, hides progress and then
 * turns the result into either a success event or an error event for the UI. When
 * skipOtpVerification is set, checkEmail only validates the address format locally instead of
 * deferring to the parent check.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.crashlytics.Logger
import app.resources5.EmailValidator
import app.userverification.repository.UserVerificationRepository
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class CompleteEmailViewModel(
    context: Application,
    repository: LoginSignupRepository,
    userVerificationRepository: UserVerificationRepository
) :
    EmailLoginViewModel(context, repository, userVerificationRepository) {
    /**
     * Defaults to false, so the inherited email check is used until setSkipOtpVerification(true)
     * is called.
     */
    private var skipOtpVerification = false

    fun setSkipOtpVerification(value: Boolean) {
        skipOtpVerification = value
    }

    override fun checkEmail() {
        if (skipOtpVerification) {
            val emailValidationResult = EmailValidator.validate(_email.value)
            if (!emailValidationResult.isValid) {
                _emailError.update {
                    emailValidationResult
                }
            } else {
                // A valid address clears any earlier error so the UI stops showing it.
                _emailError.value = null
            }
        } else
            super.checkEmail()
    }

    fun completeEmail() {
        // Handles exceptions thrown inside the coroutine; the hideProgress call after the request
        // is skipped in that case, so this handler must hide progress itself.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logError(TAG, "Complete Email API Error", throwable)
            Firebase.crashlytics.recordException(throwable)
            LoginSignupAnalytics.trackErrorLoginFailed("email", throwable.message)
            hideProgress()
        }
        viewModelScope.launch(exceptionHandler) {
            showProgress()
            val response = repository.completeEmail(email.value)
            // Progress is hidden before the result is handled, so no success or error event
            // arrives while the progress indicator is still shown.
            hideProgress()
            handleCompleteEmailResponse(response)
        }
    }

    private fun handleCompleteEmailResponse(apiResponse: ApiResult<Response<String>>) {
        when (apiResponse) {
            is Success -> {
                dispatchUIEvent(EmailLoginEvent.EmailCompletionSuccess)
            }
            is Failure -> {
                Firebase.crashlytics.recordException(apiResponse.exception)
                LoginSignupAnalytics.trackLoginError()
                Logger.logError(TAG, "Complete Email API Error", apiResponse.exception)
                dispatchUIEvent(
                    EmailLoginEvent.ShowError(
                        text = ResourceText(R.string.recycler_something_went_wrong)
                    )
                )
            }
            is ApiError -> {
                LoginSignupAnalytics.trackLoginError()
                // A server error with no message falls back to the generic resource string;
                // otherwise a message m is recorded to Crashlytics and shown as StringText(m).
                val errorMessage = apiResponse.value?.message
                if (errorMessage == null) {
                    Firebase.crashlytics.recordException(Throwable("Something went wrong"))
                    dispatchUIEvent(
                        EmailLoginEvent.ShowError(
                            text = ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                    // Returning here keeps the generic error and the message-based error from both
                    // being dispatched.
                    return
                }
                Firebase.crashlytics.recordException(Throwable(errorMessage))
                dispatchUIEvent(
                    EmailLoginEvent.ShowError(
                        text = StringText(errorMessage)
                    )
                )
            }
        }
    }

    companion object {
        const val TAG = "CompleteEmailViewModel"
    }
}
