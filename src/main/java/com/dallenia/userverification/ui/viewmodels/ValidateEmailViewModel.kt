package com.dallenia.userverification.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.resources5.AuthAnalytics
import app.resources5.EmailValidator
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository
import com.dallenia.loginsignup.R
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
 * State of the screen where the user confirms or edits an email before its code is sent. Each
 * edit is checked for format and then with the server; "send code" requests the OTP and, once it
 * is sent, reports [ValidateEmailEvent.EmailVerified].
 */
class ValidateEmailViewModel(
    context: Application,
    private val repository: UserVerificationRepository
) : AndroidViewModel(context) {

    private var source: String = ""
    private var editable: Boolean = true

    private val _email = MutableStateFlow<String?>(null)
    val email: StateFlow<String?> = _email.asStateFlow()

    private val _isValidatingEmail = MutableStateFlow(false)
    val isValidatingEmail: Flow<Boolean> = _isValidatingEmail

    /** The address has the right form and the server's check accepted it. */
    private val _isValidEmail = MutableStateFlow(false)
    val isValidEmail: Flow<Boolean> = _isValidEmail

    val canClearEmail: Flow<Boolean> = _email.map { editable && !it.isNullOrEmpty() }

    val canRequestOtp: Flow<Boolean> =
        combine(_isValidEmail, _isValidatingEmail) { valid, validating -> valid && !validating }

    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean> = _showProgress.asStateFlow()

    private val _uiEvents = Channel<ValidateEmailEvent>(capacity = Channel.UNLIMITED)
    val uiEvents: Flow<ValidateEmailEvent>
        get() = _uiEvents.receiveAsFlow()

    private var checkJob: Job? = null

    fun setSource(value: String) {
        source = value
    }

    fun setEditable(value: Boolean) {
        editable = value
    }

    fun isEmailEditable(): Boolean = editable

    /** The email from the screen's arguments; it is checked at once. */
    fun setEmail(value: String) {
        _email.value = value
        checkEmail()
    }

    fun onEmailInputChanged(value: String) {
        if (value == _email.value) return
        _email.value = value
        checkEmail()
    }

    fun onSendOtpClicked(analyticsEventName: String) {
        val email = _email.value ?: return
        AuthAnalytics.trackEmailSendOtp(analyticsEventName)
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            _uiEvents.trySend(ValidateEmailEvent.NoInternet)
            return
        }
        viewModelScope.launch {
            _showProgress.value = true
            try {
                val result = repository.requestEmailOtp(email, 0, source)
                if (result is Success) {
                    _uiEvents.send(ValidateEmailEvent.EmailVerified)
                } else {
                    reportError(result)
                }
            } finally {
                _showProgress.value = false
            }
        }
    }

    /**
     * A malformed address is marked invalid without a request; a well-formed one is sent to the
     * check, and only the latest check may set the result.
     */
    private fun checkEmail() {
        checkJob?.cancel()
        _isValidEmail.value = false
        val email = _email.value
        if (!EmailValidator.validate(email).isValid || email == null) {
            _isValidatingEmail.value = false
            return
        }
        if (!NetworkUtils.isNetworkAvailable(getApplication())) {
            _uiEvents.trySend(ValidateEmailEvent.NoInternet)
            return
        }
        checkJob = viewModelScope.launch {
            _isValidatingEmail.value = true
            try {
                val result = repository.checkEmail(email, source)
                if (result is Success) {
                    _isValidEmail.value = result.value.response?.isValid != 0
                } else {
                    reportError(result)
                }
            } finally {
                _isValidatingEmail.value = false
            }
        }
    }

    /** An [ApiError] shows the server's message, anything else a generic one. */
    private suspend fun <T> reportError(result: ApiResult<T>) {
        val message = ((result as? ApiError)?.value as? com.dallenia.utils.network.ResponseModel)?.message
        if (result is Failure || message.isNullOrEmpty()) {
            _uiEvents.send(ValidateEmailEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
        } else {
            _uiEvents.send(ValidateEmailEvent.ShowError(StringText(message)))
        }
    }
}
