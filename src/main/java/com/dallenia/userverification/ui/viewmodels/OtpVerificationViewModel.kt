/*
 * Drives the OTP screen for an email or a mobile number. startVerification starts a coroutine
 * countdown that holds the code valid for five minutes and opens resend after thirty seconds. The
 * screen reads the results through several flows. Resend and verify both go through request, which
 * checks the network, raises the progress flag and calls the repository. Each outcome becomes a
 * one-shot event on an unlimited channel. authType, email or mobileData, and the source must be
 * set before the first call, because every repository call chooses its path from them.
 */
package com.dallenia.userverification.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.remoteconfig.ContactDetailConfig
import app.resources5.AuthAnalytics
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository
import com.dallenia.loginsignup.R
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.userverification.ui.PinView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * State of the OTP screen for an email or a mobile number. The code was sent by the screen
 * before; this one counts its validity down, resends it, and verifies what the user enters.
 */
class OtpVerificationViewModel(
    context: Application,
    private val repository: UserVerificationRepository
) : AndroidViewModel(context) {

    companion object {
        private const val AUTH_TYPE_PHONE = "phone"
        /**
         * The value is in seconds, so 300 means the code stays valid for five minutes. Resend
         * opens after 30 seconds.
         */
        private const val OTP_VALIDITY_SECONDS: Long = 300
        private const val RESEND_DELAY_SECONDS: Long = 30
    }

    /** "phone" or "email", from the screen's arguments. */
    var authType: String? = null

    val email = MutableStateFlow<String?>(null)
    val mobileData = MutableStateFlow<MobileAuthData?>(null)

    private val _otp = MutableStateFlow("")
    val otp: StateFlow<String> = _otp.asStateFlow()

    private var isNewUser = false
    private var sourceInfo: String? = null

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = _showProgress.asStateFlow()

    private val _otpValidityDuration = MutableStateFlow(OTP_VALIDITY_SECONDS)
    private val _canResendOtp = MutableStateFlow(false)
    private val _showOpenOtpApp = MutableStateFlow(false)
    private val _showOtpErrorLayout = MutableStateFlow(false)

    /**
     * The unlimited capacity means send never suspends and trySend never fails for lack of room.
     * receiveAsFlow gives each event to one collector only, and events wait in the channel until
     * the screen collects them.
     */
    private val _uiEvents = Channel<OtpVerificationEvent>(capacity = Channel.UNLIMITED)
    val uiEvents: Flow<OtpVerificationEvent>
        get() = _uiEvents.receiveAsFlow()

    private var timerJob: Job? = null

    val title: Int
        get() = if (isMobileAuth()) R.string.uv_verify_mobile else R.string.uv_verify_email
    val backPressMessageRes: Int = R.string.login_otp_back_confirmation
    val verifyButtonTextRes: Int = R.string.login_verify
    val didntReceiveOtpTextRes: Int = R.string.login_didnt_receive_otp
    val otpNoteTextRes: Int = R.string.uv_otp_note
    val openOtpAppErrorRes: Int = R.string.uv_open_otp_app_error
    val openOtpAppButtonTextRes: Int
        get() = if (isMobileAuth()) R.string.uv_open_message_app else R.string.uv_open_email_app

    /**
     * Only the exact value "phone" selects mobile. Null or any other value falls back to email.
     */
    fun isMobileAuth(): Boolean = authType == AUTH_TYPE_PHONE

    fun isRegistration(): Boolean = isNewUser

    fun setIsNewUser(value: Boolean) {
        isNewUser = value
    }

    fun setSourceInfo(value: String?) {
        sourceInfo = value
    }

    fun isNewSignupEnabled(countryId: String) = ContactDetailConfig.isContactDetailCountry(countryId)

    /** The address the code went to: "isd mobile" (the isd code carries its "+") or the email. */
    fun getAuthValue(): String =
        if (isMobileAuth()) mobileData.value?.let { "${it.isdCode} ${it.mobile}" }.orEmpty()
        else email.value.orEmpty()

    /** The spam-folder note is for email codes only. */
    fun shouldShowOtpNote(): Boolean = !isMobileAuth()

    /**
     * Both conditions must hold. For example, six digits with 0 seconds left gives false, and so
     * do five digits with 120 seconds left.
     */
    fun canVerifyOtpFlow(): Flow<Boolean> =
        combine(_otp, _otpValidityDuration) { otp, remaining ->
            otp.length == PinView.PIN_LENGTH && remaining > 0
        }

    fun canResendOtpFlow(): Flow<Boolean> = _canResendOtp

    fun otpValidityDurationFlow(): Flow<Long> = _otpValidityDuration

    fun showOpenOtpAppFlow(): Flow<Boolean> = _showOpenOtpApp

    fun showOtpTimeoutFlow(): Flow<Boolean> = _otpValidityDuration.map { it <= 0 }

    /**
     * The error-layout flag only makes the combine emit again. The result depends only on whether
     * resend is open and the screen is in email mode.
     */
    fun shouldShowCheckSpamErrorFlow(): Flow<Boolean> =
        combine(_canResendOtp, _showOtpErrorLayout) { canResend, _ -> canResend && !isMobileAuth() }

    fun showOtpErrorLayoutFlow(): Flow<Boolean> = _showOtpErrorLayout

    fun otpFlow(): Flow<String> = _otp

    /** The code was just sent: the validity and resend countdowns start. */
    fun startVerification() {
        // Showing the button that opens a messaging or email app is a one-way switch, and nothing
        // here turns it off.
        _showOpenOtpApp.value = true
        startTimer()
    }

    fun onOtpEntered(value: String) {
        _otp.value = value
        // Any new input hides the error layout that a rejected code showed.
        _showOtpErrorLayout.value = false
    }

    fun onResendOtp(analyticsEventName: String, source: String) {
        // Taps are ignored until the countdown has passed thirty seconds.
        if (!_canResendOtp.value) return
        if (isMobileAuth()) AuthAnalytics.trackMobileResendOtp(analyticsEventName)
        else AuthAnalytics.trackEmailResendOtp(analyticsEventName)
        request {
            val mobile = mobileData.value
            val result = if (isMobileAuth() && mobile != null) {
                // A value of 1 marks this request as a resend, while the validation screens send 0
                // for the first code.
                repository.requestMobileOtp(mobile.mobile, mobile.countryCode, 1, source)
            } else {
                repository.requestEmailOtp(email.value.orEmpty(), 1, source)
            }
            if (result is Success) {
                // Clearing the entered code disables verify until a new code is typed. startTimer
                // then restores the full validity and locks resend again.
                _otp.value = ""
                startTimer()
                _uiEvents.send(OtpVerificationEvent.ShowMessageEvent(ResourceText(R.string.text_phone_verify_resent)))
            } else {
                reportError(result)
            }
        }
    }

    fun onVerifyOtp(analyticsEventName: String, source: String) {
        if (isMobileAuth()) AuthAnalytics.trackMobileVerifyOtp(analyticsEventName)
        else AuthAnalytics.trackEmailVerifyOtp(analyticsEventName)
        request {
            val mobile = mobileData.value
            val result = if (isMobileAuth() && mobile != null) {
                repository.verifyMobileOtp(mobile.mobile, mobile.countryCode, _otp.value, source)
            } else {
                repository.verifyEmailOtp(email.value.orEmpty(), _otp.value, source)
            }
            if (result is Success) {
                // Cancelling the countdown stops it on a verified code, so the timeout state
                // cannot appear afterwards.
                timerJob?.cancel()
                if (isMobileAuth()) AuthAnalytics.trackMobileVerified(analyticsEventName)
                else AuthAnalytics.trackEmailVerified(analyticsEventName)
                _uiEvents.send(OtpVerificationEvent.OtpVerifiedEvent)
            } else {
                if (isMobileAuth()) AuthAnalytics.trackMobileOtpError(analyticsEventName)
                else AuthAnalytics.trackEmailOtpError(analyticsEventName)
                // Only a server rejection shows the error layout. A Failure shows only the generic
                // message through reportError.
                if (result is ApiError) _showOtpErrorLayout.value = true
                reportError(result)
            }
        }
    }

    /**
     * Runs [block] behind the progress flag when the network is up, else sends NoInternetEvent.
     */
    private fun request(block: suspend () -> Unit) {
        // The network check happens before the launch, so on no connection the progress flag never
        // turns on.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            _uiEvents.trySend(OtpVerificationEvent.NoInternetEvent)
            return
        }
        viewModelScope.launch {
            // The finally block clears the flag even when the block throws or viewModelScope is
            // cancelled.
            _showProgress.value = true
            try {
                block()
            } finally {
                _showProgress.value = false
            }
        }
    }

    /** An [ApiError] shows the server's message, a [Failure] a generic one. */
    private suspend fun <T> reportError(result: ApiResult<T>) {
        when (result) {
            is ApiError -> {
                // An ApiError whose data is not a ResponseModel, or has an empty message, sends no
                // event at all.
                val message = (result.data as? com.dallenia.utils.network.ResponseModel)?.message
                if (!message.isNullOrEmpty()) _uiEvents.send(OtpVerificationEvent.ShowMessageEvent(StringText(message)))
            }
            is Failure -> _uiEvents.send(OtpVerificationEvent.ShowMessageEvent(ResourceText(R.string.error_message_there_was_error_verify_phone)))
            is Success -> Unit
        }
    }

    /** Counts the code's validity down by the second; resend opens after [RESEND_DELAY_SECONDS]. */
    private fun startTimer() {
        // Cancelling the earlier job ensures only one countdown writes the flows. Without it, a
        // resend would run two loops at once.
        timerJob?.cancel()
        _canResendOtp.value = false
        _otpValidityDuration.value = OTP_VALIDITY_SECONDS
        timerJob = viewModelScope.launch {
            var elapsed = 0L
            // Example: after 30 ticks elapsed is 30, so 270 seconds remain and resend opens. At
            // tick 300 the remaining time reaches 0, the loop ends, the timeout flow turns true
            // and verify is disabled.
            while (_otpValidityDuration.value > 0) {
                delay(1000)
                elapsed++
                _otpValidityDuration.value = OTP_VALIDITY_SECONDS - elapsed
                if (elapsed >= RESEND_DELAY_SECONDS) _canResendOtp.value = true
            }
        }
    }
}
