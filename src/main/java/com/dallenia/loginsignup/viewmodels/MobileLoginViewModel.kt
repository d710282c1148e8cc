package com.dallenia.loginsignup.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.loginsignup.validators.LoginPasswordValidator
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.utils.network.Response
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import common.combineThree
import common.combineTwo
import common.map
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.resources5.MobileNumberValidator
import app.resources5.MobileOtpHelper
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.userverification.repository.UserVerificationRepository

/**
 * ViewModel for LoginSignUp Screen
 *
 * @property checkMobileJob A job which fetch whether a mobile is existing account or new one
 *
 * @property _mobile Backend holder for the [mobile] value
 * @property mobile Mobile number being entered
 * @property _mobileError Backend holder for the [mobileError] value
 * @property mobileError Error if any with the [mobile]
 *
 * @property _password Backend holder for the [password] value
 * @property password Password being entered
 * @property _passwordError Backend holder for the [passwordError] value
 * @property passwordError Error if any with the [password]
 *
 * @property _mobileCheckStatus Backend holder for the [mobileCheckStatus] value
 * @property mobileCheckStatus Status of whether an account exists for the [mobile]
 * @property _isCheckingMobile Backend holder for the [isCheckingMobile] value
 * @property isCheckingMobile Status of whether a checking mobile status is in progress
 *
 * @property shouldSignIn Whether the layout should be for sign in. This is used to enable password related UI like forgot password, password input and sign in button
 * @property shouldValidateMobile Whether the layout should be for mobile validation
 * @property allowPasswordReset Whether the password reset is allowed. Used to enable/disable in UI
 * @property allowPasswordInput Whether the password input is allowed. Used to enable/disable in UI
 * @property allowSignIn Whether the sign in is allowed. Used to enable/disable in UI
 *
 * @property shouldVerifyMobile Whether the layout should be for mobile verification
 *
 * @property repository Repository for LoginSignUp screen APIs
 * @property userVerificationRepository Repository for MobileNumber Verification APIs
 * @property uiEvents Events to be directly processed by View
 */
class MobileLoginViewModel(context: Application, repository: LoginSignupRepository, private val userVerificationRepository: UserVerificationRepository) :
    BaseLoginSignUpViewModel(context, repository) {

    var checkMobileJob: Job? = null

    // region Channels to communicate with View
    private val _uiEvents = Channel<MobileLoginEvent>(Channel.UNLIMITED)
    /**
     * Each queued event is received once, by one collector, so the view should collect this from a
     * single place.
     */
    val uiEvents: Flow<MobileLoginEvent>
        get() = _uiEvents.receiveAsFlow()

    /**
     * Lets non-suspending code emit events. With an unlimited channel, send never waits, and
     * events queue until the view collects them.
     */
    private fun dispatchUIEvent(event: MobileLoginEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }
    // endregion

    // region Mobile Number Value
    private val _mobile = MutableStateFlow("")
    val mobile: StateFlow<String>
        get() = _mobile.asStateFlow()
    // endregion

    // region Mobile Error Value
    private val _mobileError = MutableStateFlow<InputValidationResult?>(null)
    val mobileError: StateFlow<InputValidationResult?>
        get() = _mobileError.asStateFlow()
    // endregion

    // region Password Value
    private val _password = MutableStateFlow("")
    val password: StateFlow<String>
        get() = _password.asStateFlow()
    // endregion

    // region Password Error Value
    private val _passwordError = MutableStateFlow<Text?>(null)
    val passwordError: StateFlow<Text?>
        get() = _passwordError.asStateFlow()
    // endregion

    // region Verify Mobile Status Value
    private val _mobileCheckStatus = MutableStateFlow(MobileCheckStatus.Unknown)
    val mobileCheckStatus: StateFlow<MobileCheckStatus>
        get() = _mobileCheckStatus.asStateFlow()
    // endregion

    // region CheckMobile Loader Value
    private val _isCheckingMobile = MutableStateFlow(false)
    val isCheckingMobile: StateFlow<Boolean>
        get() = _isCheckingMobile.asStateFlow()
    // endregion

    // region AllowPassword Value
    val shouldSignIn = map(_mobileCheckStatus) { status ->
        status == MobileCheckStatus.Existing
    }
    val shouldValidateMobile = map(_mobileCheckStatus) { status ->
        status == MobileCheckStatus.Unknown
    }
    val allowPasswordReset = map(shouldSignIn) { it }
    val allowPasswordInput = map(shouldSignIn) { it }
    /**
     * Sign in is enabled only for an existing account with a non-empty number and a password that
     * passes the phone rules.
     */
    val allowSignIn = combineThree(shouldSignIn, mobile, password) { isExistingUser, mobileNumber, password ->
        isExistingUser && mobileNumber.isNotEmpty() && LoginPasswordValidator.validate(password, "phone").isValid
    }
    // endregion

    // region Should VerifyMobile
    val shouldVerifyMobile = map(_mobileCheckStatus) { status ->
        status == MobileCheckStatus.New
    }
    // endregion

    // region CountryCode
    private val _countryCode = MutableStateFlow(MobileOtpHelper.findCountryCode(context))
    val countryCode: StateFlow<CountryCode>
            get() = _countryCode.asStateFlow()
    // endregion

    // region CanCheckMobile
    val canValidateMobile = combineTwo(_mobile, _countryCode) { mobileNumber, countryCode ->
        mobileNumber.isNotEmpty() && MobileNumberValidator.validate(mobileNumber, countryCode).isValid
    }
    // endregion

    // region IsExistingMobile
    val isExistingMobile = map(_mobileCheckStatus) { status ->
        status == MobileCheckStatus.Existing
    }
    // endregion

    fun onMobileInputChanged(value: String) {
        // Re-emitting the same text is ignored, so a completed check is not reset to Unknown.
        if (value != mobile.value) {
            // Cancel any check still running for the previous number so its result cannot set the
            // status for the number now entered.
            checkMobileJob?.cancel(CancellationException())
            // A cancelled job does not reach its own loader reset, and the exception handler is
            // not called for cancellation, so the loader is cleared here.
            this._isCheckingMobile.value = false
            this._mobile.value = value
            // Any edit drops back to mobile validation, which hides the password UI and the verify
            // step until the new number is checked.
            _mobileCheckStatus.value = MobileCheckStatus.Unknown
            _mobileError.value = null
        }
    }

    fun onPasswordInputChanged(value: String) {
        this._password.value = value
        _passwordError.value = null
    }

    fun checkMobile() {
        // The number is validated before the connectivity test, so a malformed number shows its
        // inline error even when offline.
        MobileNumberValidator.validate(mobile.value, countryCode.value).also {
            if (it.isValid.not()) {
                _mobileError.value = it
                return@checkMobile
            }
        }
        _mobileError.value = null
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }
        // Any failure inside the check clears the loader so the UI does not stay busy.
        // Cancellations are not logged.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (exception !is CancellationException) {
                Logger.logError(TAG, "Exception while checking Mobile", exception)
            }
            _isCheckingMobile.value = false
        }
        // Only one check runs at a time, and the latest call wins.
        checkMobileJob?.cancel(CancellationException())
        checkMobileJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _isCheckingMobile.value = true
            val result = userVerificationRepository.checkMobile(mobile.value, countryCode.value.countryCode,  "sign-up")
            if (result is Success) {
                // A null response or null count counts as 0, so the number is treated as new. For
                // example, count 1 or 2 gives Existing, and 0 or null gives New.
                val isExisting = (result.data.response?.count ?: 0) >= 1
                _mobileCheckStatus.value = when (isExisting) {
                    true -> MobileCheckStatus.Existing
                    false -> MobileCheckStatus.New
                }
                if (mobileCheckStatus.value == MobileCheckStatus.Existing) {
                    LoginSignupAnalytics.trackMobileCheckedForExistingUser()
                } else {
                    LoginSignupAnalytics.trackMobileCheckedForNewUser()
                }
            } else if (result is Failure) {
                // Transport failures show a generic message, and API errors show the server
                // message when it has one.
                dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            } else if (result is ApiError) {
                if (result.response?.message == null) {
                    dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                } else {
                    dispatchUIEvent(MobileLoginEvent.ShowError(StringText(result.response?.message!!)))
                }
            }
            _isCheckingMobile.value = false
        }
    }

    fun signIn() {
        // Here connectivity is tested first, and the password is validated only when online.
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }
        LoginPasswordValidator.validate(password.value, "phone").also {
            if (it.isValid.not()) {
                _passwordError.value = it.message
                return@signIn
            }
        }

        // An exception skips the hideProgress after the call, so the progress is hidden here and
        // the failure is tracked.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(TAG, "Login API Error", exception)
            LoginSignupAnalytics.trackErrorLoginFailed("phone", exception.message)
            hideProgress()
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val result = repository.loginWithMobile(
                mobile.value,
                countryCode.value.countryCode,
                password.value
            )
            // Progress is hidden before the result is handled, so it is gone before success or
            // error events reach the view.
            hideProgress()
            handleLoginResponse(result)
        }
    }

    private fun handleLoginResponse(apiResponse: ApiResult<Response<ParentTownUser>>) {
        when (apiResponse) {
            is Success -> {
                // Shared success handling runs before the view is told, so its work is done before
                // the view reacts.
                handleLoginSignUpSuccessState(apiResponse, "phone", "Mobile Number", "")
                dispatchUIEvent(MobileLoginEvent.LoginSuccess(apiResponse.data.response))
            }
            is Failure -> {
                LoginSignupAnalytics.trackLoginError()
                Logger.logError(TAG, "Login API Error", apiResponse.error)
                LoginSignupAnalytics.trackErrorLoginFailed("phone", apiResponse.error.message)
                dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            }
            is ApiError -> {
                LoginSignupAnalytics.trackLoginError()
                // The server message is preferred, with a generic message when the server gives
                // none.
                if (apiResponse.response?.message == null) {
                    dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                } else {
                    dispatchUIEvent(MobileLoginEvent.ShowError(StringText(apiResponse.response?.message!!)))
                }
            }
        }
    }

    fun sendOtp() {
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (exception !is CancellationException) {
                Logger.logError(TAG, "Exception while checking Mobile", exception)
            }
            // The progress shown at the start of the request is always hidden, even when it fails.
            hideProgress()
        }
        LoginSignupAnalytics.trackSendMobileOTPClicked()
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val result = userVerificationRepository.requestMobileOtp(mobile.value, countryCode.value.countryCode, 0,  "sign-up")
            hideProgress()
            // On success the view moves to OTP verification. Errors follow the same
            // generic-or-server-message rule as the other calls.
            if (result is Success) {
                dispatchUIEvent(MobileLoginEvent.StartOTPVerification)
            } else if (result is Failure) {
                dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            } else if (result is ApiError) {
                if (result.response?.message == null) {
                    dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                } else {
                    dispatchUIEvent(MobileLoginEvent.ShowError(StringText(result.response?.message!!)))
                }
            }
        }
    }

    fun setCountryCode(countryCode: CountryCode) {
        checkMobileJob?.cancel(CancellationException())
        this._isCheckingMobile.value = false
        this._countryCode.value = countryCode
        // A different country code changes how the number is read, so the earlier account check no
        // longer applies.
        this._mobileCheckStatus.value = MobileCheckStatus.Unknown
    }

    companion object {
        private const val TAG = "MobileLoginViewModel"
    }
}
