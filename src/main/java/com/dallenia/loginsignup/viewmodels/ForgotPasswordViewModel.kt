/*
 * Runs a forgot-password request by email or by phone, with the mode picked by the auth type
 * string. Callers fill the auth type, email and mobile data through the setters, and the display
 * getters and forgotPassword read that state. forgotPassword records an analytics click and checks
 * connectivity. It then calls the verification repository on the IO dispatcher and turns the
 * result into an event. Events queue in an unlimited channel until the screen collects them
 * through getUiEvents.
 */
package com.dallenia.loginsignup.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository

class ForgotPasswordViewModel(
    context: Application,
    loginSignupRepository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    /**
     * Only the value "phone" switches to mobile mode; "email" and any other string give email
     * behaviour.
     */
    private val _authType = MutableStateFlow("email")
    private val _email = MutableStateFlow<String?>(null)
    private val _mobileData = MutableStateFlow<MobileAuthData?>(null)
    /**
     * With unlimited capacity, send never waits for space, and receiveAsFlow delivers each event
     * to one collector only.
     */
    private val _uiEvents = Channel<ForgotPasswordEvent>(Channel.UNLIMITED)

    /**
     * Launching in viewModelScope lets plain, non-suspending code send events, including the
     * result handling inside the IO coroutine.
     */
    private fun dispatchUIEvent(event: ForgotPasswordEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * An ApiError with a missing or empty message sends no event at all, while Failure always
     * sends an error without text.
     */
    private fun handleLoginResponse(apiResponse: ApiResult<Response<Any>>) {
        when (apiResponse) {
            is Success -> {
                dispatchUIEvent(ForgotPasswordEvent.ResetPasswordSuccess(apiResponse.data.message))
            }
            is Failure -> {
                dispatchUIEvent(ForgotPasswordEvent.ResetPasswordError(null))
            }
            is ApiError -> {
                apiResponse.data?.message?.takeIf { it.isNotEmpty() }?.let {
                    dispatchUIEvent(ForgotPasswordEvent.ResetPasswordError(it))
                }
            }
            else -> Unit

        }
    }

    fun forgotPassword() {
        if (isMobileAuth) {
            LoginSignupAnalytics.trackMobileForgotPasswordSendLinkClick()
        } else {
            LoginSignupAnalytics.trackEmailForgotPasswordSendLinkClick()
        }
        // The check comes after the analytics call, so offline clicks are still counted, and it
        // returns before progress is shown.
        if (NetworkUtils.isNetworkAvailable(context).not()) {
            dispatchUIEvent(ForgotPasswordEvent.NoInternetError)
            return
        }
        // When an exception escapes, it is only logged and progress hidden, and no event reaches
        // the UI.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.instance.error(
                TAG,
                "Login API Error",
                exception
            )
            hideProgress()
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val apiResponse = if (!isMobileAuth) {
                // A null email is sent as an empty string.
                userVerificationRepository.forgotEmailPassword(_email.value ?: "")
            } else {
                // The country code and mobile digits are joined with no separator, so "+1" and
                // "5550100" give "+15550100", and a missing part becomes empty.
                userVerificationRepository.forgotMobilePassword(
                    "${_mobileData.value?.countryCode ?: ""}${_mobileData.value?.mobile ?: ""}"
                )
            }
            // Progress is hidden before the result is handled, so it clears for every result type.
            hideProgress()
            handleLoginResponse(apiResponse)
        }
    }

    val isMobileAuth get() = _authType.value == "phone"

    val title
        get() = if (isMobileAuth)
            R.string.onboarding_exp1_label_forgot_password_info_mobile
        else
            R.string.onboarding_exp1_label_forgot_password_info_email

    val alertText
        get() = if (isMobileAuth)
            R.string.onboarding_exp1_label_forgot_password_message_mobile
        else
            R.string.onboarding_exp1_label_forgot_password_message_email

    val textFieldIcon
        get() = if (isMobileAuth)
            R.drawable.ic_phone_black_24
        else
            R.drawable.ic_email_black_24dp

    val textFieldHint
        get() = if (isMobileAuth)
            R.string.onboarding_exp1_label_mobile
        else
            R.string.onboarding_exp1_label_email

    /**
     * For the current mode, setMobileData or setEmail must first be given a non-null value, or the
     * !! throws. The display uses isdCode plus a space, not the countryCode that is sent.
     */
    val textFieldValue
        get() = if (isMobileAuth)
            _mobileData.value!!.isdCode + " " + _mobileData.value!!.mobile
        else
            _email.value!!

    /**
     * Every call wraps the same channel, so several collectors split the events rather than each
     * seeing all of them.
     */
    fun getUiEvents(): Flow<ForgotPasswordEvent> = _uiEvents.receiveAsFlow()

    fun setAuthType(value: String) {
        _authType.value = value
    }

    fun setEmail(value: String?) {
        _email.value = value
    }

    fun setMobileData(value: MobileAuthData?) {
        _mobileData.value = value
    }

    companion object {
        private const val TAG = "ForgotPasswordModel"
    }

}
