/*
 * Drives the screen where a mobile number is confirmed or edited. Every change of number, country
 * or mobileData runs checkMobile, which resets the flags and validates digits for the chosen
 * country. It then runs one cancellable server check that sets whether the number is valid and
 * whether it is already verified. The screen's buttons derive from these flags. "Continue" takes a
 * verified number as it is. "Send code" first requests an OTP and succeeds only when the request
 * does. Both paths store the settled number in mobileData and send MobileUpdated.
 */
package com.dallenia.userverification.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.resources5.AuthAnalytics
import app.resources5.MobileNumberValidator
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository
import com.dallenia.loginsignup.R
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.utils.network.ResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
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
 * State of the screen where the user confirms or edits a mobile number. Each edit is checked
 * against the country's digit counts and then with the server. A number the server already knows
 * as verified can go on at once ("continue"); any other valid number gets a code ("send code").
 * Both end in [ValidateMobileEvent.MobileUpdated], with [mobileData] holding the number.
 */
class ValidateMobileViewModel(
    context: Application,
    private val repository: UserVerificationRepository
) : AndroidViewModel(context) {

    private var source: String = ""
    private var editable: Boolean = true
    /**
     * The country picker is offered only when this is true and the number is editable.
     */
    private var canSelectCountryCode: Boolean = false

    /** The number from the screen's arguments, replaced by the settled one on success. */
    var mobileData: MobileAuthData? = null
        set(value) {
            // The setter stores the value first, then copies the number into _mobile and rechecks
            // it only when the number differs. On success currentMobileData already matches
            // _mobile, so no second check runs.
            field = value
            if (value != null && value.mobile != _mobile.value) {
                _mobile.value = value.mobile
                checkMobile()
            }
        }

    private val _mobile = MutableStateFlow<String?>(null)
    val mobile: StateFlow<String?> = _mobile.asStateFlow()

    private val _countryCode = MutableStateFlow<CountryCode?>(null)
    val countryCode: StateFlow<CountryCode?> = _countryCode.asStateFlow()

    private val _isCheckingMobile = MutableStateFlow(false)
    private val _isValidMobile = MutableStateFlow(false)
    private val _isVerified = MutableStateFlow(false)

    /**
     * True only when the server reported the number as verified and no check is running.
     */
    val canValidateMobile: Flow<Boolean> =
        combine(_isVerified, _isCheckingMobile) { verified, checking -> verified && !checking }

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = _showProgress.asStateFlow()

    private val _uiEvents = Channel<ValidateMobileEvent>(capacity = Channel.UNLIMITED)
    val uiEvents: Flow<ValidateMobileEvent>
        get() = _uiEvents.receiveAsFlow()

    private var checkJob: Job? = null

    fun setSource(value: String) {
        source = value
    }

    fun setEditable(value: Boolean) {
        editable = value
    }

    fun setCanSelectCountryCode(value: Boolean) {
        canSelectCountryCode = value
    }

    fun canEditMobile(): Boolean = editable

    fun canPickCountry(): Boolean = editable && canSelectCountryCode

    fun setCountryCode(value: CountryCode) {
        // Picking the same country again does not start a second check.
        if (value == _countryCode.value) return
        _countryCode.value = value
        checkMobile()
    }

    fun onMobileInputChanged(value: String) {
        if (value == _mobile.value) return
        _mobile.value = value
        checkMobile()
    }

    fun isCheckingMobile(): Flow<Boolean> = _isCheckingMobile

    fun isVerified(): Flow<Boolean> = _isVerified

    fun canClearMobile(): Flow<Boolean> = _mobile.map { editable && !it.isNullOrEmpty() }

    /**
     * Example: a valid, unverified number with no check running allows sending a code. Once the
     * server reports it verified, only continue is offered.
     */
    fun canRequestOtp(): Flow<Boolean> =
        combine(_isValidMobile, _isVerified, _isCheckingMobile) { valid, verified, checking ->
            valid && !verified && !checking
        }

    /** The number is already verified: it is taken as it is. */
    fun onContinueClicked() {
        // With no number entered, nothing happens and no event is sent.
        val data = currentMobileData() ?: return
        mobileData = data
        _uiEvents.trySend(ValidateMobileEvent.MobileUpdated)
    }

    fun onSendOtpClicked(analyticsEventName: String) {
        val data = currentMobileData() ?: return
        AuthAnalytics.trackMobileSendOtp(analyticsEventName)
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            _uiEvents.trySend(ValidateMobileEvent.NoInternet)
            return
        }
        viewModelScope.launch {
            _showProgress.value = true
            try {
                // A value of 0 marks the first request for a code. OtpVerificationViewModel sends
                // 1 for a resend.
                val result = repository.requestMobileOtp(data.mobile, data.countryCode, 0, source)
                if (result is Success) {
                    // mobileData is set only after the code request succeeds, so a failed request
                    // leaves the earlier number in place.
                    mobileData = data
                    _uiEvents.send(ValidateMobileEvent.MobileUpdated)
                } else {
                    reportError(result)
                }
            } finally {
                _showProgress.value = false
            }
        }
    }

    private fun currentMobileData(): MobileAuthData? {
        val number = _mobile.value ?: return null
        val country = _countryCode.value
        // The codes come from the selected country first, then from the earlier mobileData, and
        // otherwise are empty strings.
        return MobileAuthData(
            number,
            country?.countryCode ?: mobileData?.countryCode.orEmpty(),
            country?.isdCode ?: mobileData?.isdCode.orEmpty()
        )
    }

    /**
     * A number that fails the country's digit rules is marked invalid without a request; a valid
     * one is sent to the check, and only the latest check may set the result.
     */
    private fun checkMobile() {
        // All result flags are reset before any early return, so a result from the previous number
        // cannot linger.
        checkJob?.cancel()
        _isValidMobile.value = false
        _isVerified.value = false
        val data = currentMobileData()
        val country = _countryCode.value
        // Without a selected country the digit rules are skipped, and the number goes straight to
        // the server check.
        if (data == null || (country != null && !MobileNumberValidator.validate(data.mobile, country).isValid)) {
            _isCheckingMobile.value = false
            return
        }
        // With no network, NoInternet is sent and both result flags stay false.
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            _uiEvents.trySend(ValidateMobileEvent.NoInternet)
            return
        }
        checkJob = viewModelScope.launch {
            _isCheckingMobile.value = true
            try {
                val result = repository.checkMobile(data.mobile, data.countryCode, source)
                if (result is Success) {
                    val response = result.value.response
                    // A missing response or a missing isValid counts as valid. Verified requires
                    // isVerified to be exactly 1 and isMatch to be anything but 0, so null isMatch
                    // still passes.
                    _isValidMobile.value = response?.isValid != 0
                    _isVerified.value = response?.isVerified == 1 && response.isMatch != 0
                } else {
                    reportError(result)
                }
            } finally {
                _isCheckingMobile.value = false
            }
        }
    }

    /** An [ApiError] shows the server's message, anything else a generic one. */
    private suspend fun <T> reportError(result: ApiResult<T>) {
        // Only a ResponseModel carried by an ApiError supplies a message, and an empty one falls
        // back to the generic text.
        val message = ((result as? ApiError)?.value as? ResponseModel)?.message
        if (result is Failure || message.isNullOrEmpty()) {
            _uiEvents.send(ValidateMobileEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
        } else {
            _uiEvents.send(ValidateMobileEvent.ShowError(StringText(message)))
        }
    }
}
