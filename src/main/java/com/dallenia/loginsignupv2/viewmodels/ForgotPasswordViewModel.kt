/*
 * Drives a forgot-password screen that works in email or phone mode. Callers set the auth type,
 * email or mobile data first. The getters then pick string and drawable resources from that mode,
 * and forgotPassword reads the same state to build its request. The request runs on the IO
 * dispatcher with a progress indicator around it. Each outcome becomes a ForgotPasswordEvent
 * queued on a channel that the screen collects through uiEvents.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.utils.network.Response
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository

class ForgotPasswordViewModel constructor(
    context: Application,
    loginSignupRepository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    /**
     * Defaults to email mode; only the exact value "phone" switches to mobile, and any other
     * string counts as email.
     */
    private val _authType = MutableStateFlow<String>("email")
    private val _email = MutableStateFlow<String?>(null)
    private val _mobileData = MutableStateFlow<MobileAuthData?>(null)

    /**
     * Unlimited capacity means send never suspends, so events are buffered until the screen
     * collects them.
     */
    private val _uiEvents = Channel<ForgotPasswordEvent>(Channel.UNLIMITED)

    val uiEvents: Flow<ForgotPasswordEvent>
        get() = _uiEvents.receiveAsFlow()

    fun setAuthType(value:String) {
        _authType.value = value
    }

    fun setEmail(value:String?) {
        _email.value = value
    }

    fun setMobileData(value:MobileAuthData?) {
        _mobileData.value = value
    }

    val alertText : Int get() = if (isMobileAuth) R.string.onboarding_exp1_label_forgot_password_message_mobile else R.string.onboarding_exp1_label_forgot_password_message_email

    private fun dispatchUIEvent(event: ForgotPasswordEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * Success carries the server message and Failure sends an error with no text. An ApiError
     * whose body message is null or empty sends nothing, so the screen gets no event at all.
     */
    private fun handleLoginResponse(response: ApiResult<Response<Any>>) {
        when (response) {
            is Success -> {
                val msg = response.data
                dispatchUIEvent(ForgotPasswordEvent.ResetPasswordSuccess(msg.message))
            }
            is Failure -> {
                dispatchUIEvent(ForgotPasswordEvent.ResetPasswordError(null))
            }
            is ApiError<Response<Any>> -> {
                if (!response.body?.message.isNullOrEmpty()) {
                    dispatchUIEvent(ForgotPasswordEvent.ResetPasswordError(response.body?.message))
                }
            }
        }
    }

    val isMobileAuth get() = _authType.value == "phone"

    val title : Int get() = if (isMobileAuth) R.string.onboarding_exp1_label_forgot_password_info_mobile else R.string.onboarding_exp1_label_forgot_password_info_email
    val textFieldIcon : Int get() = if (isMobileAuth) R.drawable.ic_phone_black_24 else R.drawable.ic_email_black_24dp
    val textFieldHint : Int get() = if (isMobileAuth) R.string.onboarding_exp1_label_mobile else R.string.onboarding_exp1_label_email


    /**
     * Throws if the state for the current mode was never set; in phone mode it shows the isd code
     * and number joined by a space.
     */
    val textFieldValue : String get() = if (isMobileAuth) _mobileData.value!!.isdCode + " " + _mobileData.value!!.mobile else _email.value!!

    fun forgotPassword() {
        if (isMobileAuth) {
            LoginSignupAnalytics.trackMobileForgotPasswordSendLinkClick()
        } else {
            LoginSignupAnalytics.trackEmailForgotPasswordSendLinkClick()
        }

        // The offline check runs before the coroutine starts, so progress is never shown in that
        // case.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dispatchUIEvent(ForgotPasswordEvent.NoInternetError)
            return
        }

        // Logs the error and clears the progress indicator if the request throws, because the
        // hideProgress after the call would be skipped.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.error(TAG, "Login API Error", exception)
            hideProgress()
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val response = if (!isMobileAuth) {
                val email = _email.value ?: ""
                userVerificationRepository.forgotEmailPassword(email)
            } else {
                val mobile = _mobileData.value?.mobile ?: ""
                val isdCode = _mobileData.value?.isdCode ?: ""
                // Drops a leading plus and leading zeros, so isd "+91" and mobile "09876" become
                // "919876".
                val formattedMobile = isdCode.trimStart('+') + (mobile.trimStart('0'))
                userVerificationRepository.forgotMobilePassword(formattedMobile)
            }
            hideProgress()
            handleLoginResponse(response)
        }
    }

    companion object {
        private const val TAG: String = "ForgotPasswordModel"
    }
}
