/*
 * Extends the mobile login flow so the user can attach a phone number to the account.
 * completePhoneNumber sends the selected ISD code and the entered number to the repository between
 * showProgress and hideProgress, then maps the result. Success saves both values to app
 * preferences and dispatches a completion event; failures and server errors dispatch an error
 * message. setVerifiedMobileData prefills the country and number from already verified data.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.resources5.MobileOtpHelper
import app.userverification.repository.UserVerificationRepository
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class CompletePhoneViewModel(
    context: Application,
    repository: LoginSignupRepository,
    userVerificationRepository: UserVerificationRepository
) :
    MobileLoginViewModel(context, repository, userVerificationRepository) {
    fun completePhoneNumber() {
        // Covers exceptions thrown in the coroutine, including from the repository call; the
        // normal hideProgress is skipped in that case, so it runs here.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logError(TAG, "Complete Phone API Error", throwable)
            Firebase.crashlytics.recordException(throwable)
            LoginSignupAnalytics.trackErrorLoginFailed("phone", throwable.message)
            hideProgress()
        }
        viewModelScope.launch(exceptionHandler) {
            showProgress()
            val response =
                repository.completePhoneNumber(countryCode.value.isdCode, mobile.value)
            hideProgress()
            handleCompletePhoneResponse(response)
        }
    }

    private fun handleCompletePhoneResponse(apiResponse: ApiResult<Response<String>>) {
        when (apiResponse) {
            is Success -> {
                // Preferences are written only on success, using the current number and ISD code;
                // apply queues the write without blocking the main thread.
                AppPrefs.getPreferences(context).edit()
                    .putString("tickled_user_phone", mobile.value)
                    .putString(
                        "tickled_user_phone_country_code",
                        countryCode.value.isdCode
                    )
                    .apply()
                dispatchUIEvent(MobileLoginEvent.PhoneCompletionSuccess)
            }
            is Failure -> {
                Firebase.crashlytics.recordException(apiResponse.exception)
                LoginSignupAnalytics.trackLoginError()
                Logger.logError(TAG, "Complete Phone API Error", apiResponse.exception)
                dispatchUIEvent(
                    MobileLoginEvent.ShowError(
                        text = ResourceText(R.string.recycler_something_went_wrong)
                    )
                )
            }
            is ApiError -> {
                LoginSignupAnalytics.trackLoginError()
                // With no server message the generic resource string is shown; with a message m, m
                // is recorded to Crashlytics and the user sees StringText(m).
                val errorMessage = apiResponse.value?.message
                if (errorMessage == null) {
                    Firebase.crashlytics.recordException(Throwable("Something went wrong"))
                    dispatchUIEvent(
                        MobileLoginEvent.ShowError(
                            text = ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                    // Prevents the message-based error from also being dispatched.
                    return
                }
                Firebase.crashlytics.recordException(Throwable(errorMessage))
                dispatchUIEvent(
                    MobileLoginEvent.ShowError(
                        text = StringText(errorMessage)
                    )
                )
            }
        }
    }

    fun setVerifiedMobileData(mobileData: MobileAuthData) {
        // Takes the first country whose ISD code matches; if none matches, for example a code
        // absent from the list, the default country is used instead.
        val countryCodeFound = MobileOtpHelper.getCountries().firstOrNull {
            it.isdCode == mobileData.isdCode
        }
        setCountryCode(countryCodeFound ?: CountryCode.defaultCountry())
        // The number goes through the same handler as typed input.
        onMobileInputChanged(mobileData.mobile)
    }

    companion object {
        const val TAG = "CompletePhoneViewModel"
    }
}
