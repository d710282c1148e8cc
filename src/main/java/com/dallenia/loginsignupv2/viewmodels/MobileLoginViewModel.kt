/*
 * Drives a mobile-number login screen: the number is validated locally, then checked against the
 * verification service to decide whether it belongs to an existing account (password sign-in) or a
 * new one (OTP sign-up). Input and status live in private MutableStateFlows exposed read-only, and
 * the Boolean flows built in init derive from them which controls the UI should show or enable.
 * One-off outcomes such as errors, missing connectivity, login success or OTP start go out through
 * a channel read as a flow. Changing the number or country cancels the running check and sets the
 * status back to Unknown, so checkMobile must run again before sign-in or OTP paths open.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import common.combineThree
import common.combineTwo
import common.map
import app.crashlytics.Logger
import app.resources5.MobileNumberValidator
import app.resources5.MobileOtpHelper
import app.resources5.OtpDeactivationPolicy
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse.Companion.toParentTownUser
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.loginsignupv2.validators.LoginPasswordValidator
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.utils.network.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Every field below that is declared without a value is assigned in the init block at the end of
 * the class.
 */
open class MobileLoginViewModel(
    context: Application, repository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository,
) : BaseLoginSignUpViewModel(context, repository) {

    //Events
    private val _uiEvents: Channel<MobileLoginEvent>
    private val _mobile: MutableStateFlow<String>
    private val _mobileError: MutableStateFlow<InputValidationResult?>
    private val _password: MutableStateFlow<String>
    private val _passwordError: MutableStateFlow<Text?>
    /**
     * Unknown until a check succeeds, then Existing or New; set back to Unknown whenever the
     * number or country code changes.
     */
    private val _mobileCheckStatus: MutableStateFlow<MobileCheckStatus>
    /**
     * True only while the check coroutine runs; cleared at normal completion, in the exception
     * handler and when the input or country changes.
     */
    private val _isCheckingMobile: MutableStateFlow<Boolean>
    val shouldSignIn: Flow<Boolean>
    val shouldValidateMobile: Flow<Boolean>
    private val _countryCode: MutableStateFlow<CountryCode>
    val canValidateMobile: Flow<Boolean>
    /**
     * Holds the latest check so a new check, an input change or a country change can cancel it
     * before it writes a status.
     */
    var checkMobileJob: Job? = null
    val isExistingMobile: Flow<Boolean>
    val allowPasswordReset: Flow<Boolean>
    val allowPasswordInput: Flow<Boolean>
    val allowSignIn: Flow<Boolean>
    val shouldVerifyMobile: Flow<Boolean>
    val countryCode: StateFlow<CountryCode>
        get() = _countryCode.asStateFlow()
    val mobile: StateFlow<String>
        get() = _mobile.asStateFlow()
    val mobileCheckStatus: StateFlow<MobileCheckStatus>
        get() = _mobileCheckStatus.asStateFlow()
    val mobileError: StateFlow<InputValidationResult?>
        get() = _mobileError.asStateFlow()
    val password: StateFlow<String>
        get() = _password.asStateFlow()
    val passwordError: StateFlow<Text?>
        get() = _passwordError.asStateFlow()
    val isCheckingMobile: StateFlow<Boolean>
        get() = _isCheckingMobile.asStateFlow()

    /**
     * receiveAsFlow delivers each event to one collector only, and the unlimited channel keeps
     * events sent while nothing is collecting.
     */
    val uiEvents: Flow<MobileLoginEvent>
        get() = _uiEvents.receiveAsFlow()

    /**
     * An invalid number only sets the error and returns, so no network call or connectivity event
     * happens for bad input.
     */
    fun checkMobile() {
        val result = MobileNumberValidator.validate(mobile.value, countryCode.value)
        if (!result.isValid) {
            _mobileError.value = result
            return
        }
        _mobileError.value = null
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }
        // Records every throwable to Crashlytics but logs only non-cancellation ones, and clears
        // the checking flag because the reset at the end of the coroutine is skipped when it
        // throws.
        val handlerK = CoroutineExceptionHandler { _, throwable ->
            Firebase.crashlytics.recordException(throwable)
            if (throwable !is kotlinx.coroutines.CancellationException) {
                Logger.error(TAG, "Exception while checking Mobile", throwable)
            }
            _isCheckingMobile.value = false
        }
        // Cancelling first keeps at most one check in flight, so an older, slower reply cannot
        // overwrite the status.
        checkMobileJob?.cancel(CancellationException())
        checkMobileJob = viewModelScope.launch(Dispatchers.IO + handlerK) {
            _isCheckingMobile.value = true
            when (val response = userVerificationRepository.checkMobile(
                mobile.value,
                countryCode.value.countryCode,
                "sign-up"
            )) {
                is Success -> {
                    // A count of 2 gives Existing; a count of 0, or a missing response or count
                    // (treated as 0), gives New.
                    _mobileCheckStatus.value =
                        if ((response.response.response?.count ?: 0) >= 1) MobileCheckStatus.Existing else MobileCheckStatus.New
                    if (mobileCheckStatus.value == MobileCheckStatus.Existing) {
                        LoginSignupAnalytics.trackMobileCheckedForExistingUser()
                    } else {
                        LoginSignupAnalytics.trackMobileCheckedForNewUser()
                    }
                }

                is Failure -> {
                    Firebase.crashlytics.recordException(response.exception)
                    dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                }

                is ApiError -> {
                    val errorMessage = response.response?.message
                    if (errorMessage == null) {
                        dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                    } else {
                        dispatchUIEvent(MobileLoginEvent.ShowError(StringText(errorMessage)))
                    }
                }
            }
            // Reached after any of the three branches when nothing throws.
            _isCheckingMobile.value = false
        }
    }

    /**
     * Sends from a new coroutine on viewModelScope, so callers running on the IO dispatcher can
     * dispatch without suspending themselves.
     */
    fun dispatchUIEvent(event: MobileLoginEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * Success hands off to the base class with an empty token and emits LoginSuccess, whose user
     * is null when the response or its loginUserResponse is null; Failure and ApiError track
     * analytics and emit an error message instead.
     */
    fun handleLoginResponse(
        apiResponse: ApiResult<Response<LoginResponse>>
    ) {
        if (apiResponse is Success) {
            handleLoginSignUpSuccessState(
                apiResponse = apiResponse,
                authType = "phone",
                authConstant = "Mobile Number",
                token = ""
            )
            dispatchUIEvent(
                MobileLoginEvent.LoginSuccess(
                    apiResponse.response.response?.loginUserResponse?.toParentTownUser()
                )
            )
        } else if (apiResponse is Failure) {
            Firebase.crashlytics.recordException(apiResponse.exception)
            LoginSignupAnalytics.trackLoginError()
            Logger.error(TAG, "Login API Error", apiResponse.exception)
            LoginSignupAnalytics.trackErrorLoginFailed("phone", apiResponse.exception.message)
            dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
        } else if (apiResponse is ApiError) {
            LoginSignupAnalytics.trackLoginError()
            val errorMessage = apiResponse.response?.message
            if (errorMessage == null) {
                // Without a server message a generic Throwable is recorded so the error still
                // reaches Crashlytics.
                Firebase.crashlytics.recordException(Throwable("Something went wrong"))
                dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            } else {
                Firebase.crashlytics.recordException(Throwable(errorMessage))
                dispatchUIEvent(MobileLoginEvent.ShowError(StringText(errorMessage)))
            }
        }
    }

    /**
     * Looked up from remote config for the "sign-up" purpose and the current country code, so
     * changing the country can change the answer.
     */
    fun isSignUpOtpDeactivated(): Boolean {
        return OtpDeactivationPolicy
            .isDeactivatedFromRemoteConfig(
                "sign-up",
                countryCode.value.countryCode
            )
    }

    /**
     * An unchanged value is ignored, so re-sending the same text does not cancel a running check
     * or discard a known status.
     */
    fun onMobileInputChanged(value: String) {
        if (value != mobile.value) {
            checkMobileJob?.cancel(CancellationException())
            _isCheckingMobile.value = false
            _mobile.value = value
            _mobileCheckStatus.value = MobileCheckStatus.Unknown
            _mobileError.value = null
        }
    }

    /**
     * Editing the password clears its error but leaves the mobile check status untouched.
     */
    fun onPasswordInputChanged(value: String) {
        _password.value = value
        _passwordError.value = null
    }

    /**
     * Checks run in order: connectivity, then the OTP deactivation policy; analytics is tracked
     * only once both pass.
     */
    fun sendOtp() {
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }

        if (isSignUpOtpDeactivated()) {
            dispatchUIEvent(MobileLoginEvent.OtpDeactivated)
            return
        }
        val handlerK = CoroutineExceptionHandler { _, throwable ->
            Firebase.crashlytics.recordException(throwable)
            if (throwable !is kotlinx.coroutines.CancellationException) {
                Logger.error(TAG, "Exception while checking Mobile", throwable)
            }
            // Hides progress here because the hideProgress call inside the coroutine is skipped
            // when the request throws.
            hideProgress()
        }
        LoginSignupAnalytics.trackSendMobileOTPClicked()
        viewModelScope.launch(Dispatchers.IO + handlerK) {
            showProgress()
            val response = userVerificationRepository.requestMobileOtp(
                mobile.value, countryCode.value.countryCode,
                0, "sign-up"
            )
            // Progress is hidden before branching, so every returned result type clears it.
            hideProgress()
            if (response is Success) {
                dispatchUIEvent(MobileLoginEvent.StartOTPVerification)
            } else if (response is Failure) {
                dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            } else if (response is ApiError) {
                val errorMessage = (response).response?.message
                if (errorMessage == null) {
                    dispatchUIEvent(MobileLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                } else {
                    dispatchUIEvent(MobileLoginEvent.ShowError(StringText(errorMessage)))
                }
            }
        }
    }

    /**
     * The account lookup depends on the country, so the status resets; the mobile error is left as
     * it was.
     */
    fun setCountryCode(countryCode: CountryCode) {
        checkMobileJob?.cancel(CancellationException())
        _isCheckingMobile.value = false
        _countryCode.value = countryCode
        _mobileCheckStatus.value = MobileCheckStatus.Unknown
    }

    /**
     * Order: connectivity, then password validation; a failed validation shows its message and
     * makes no request.
     */
    fun signIn() {
        if (NetworkUtils.isConnected(context).not()) {
            dispatchUIEvent(MobileLoginEvent.NoInternetError)
            return
        }
        val passwordError =
            LoginPasswordValidator.validate(password.value, "phone")
        if (!passwordError.isValid) {
            _passwordError.value = passwordError.message
            return
        }
        // Handles thrown exceptions only; returned failures go through handleLoginResponse, which
        // does its own tracking.
        val handlerK = CoroutineExceptionHandler { _, throwable ->
            Logger.error(TAG, "Login API Error", throwable)
            Firebase.crashlytics.recordException(throwable)
            LoginSignupAnalytics.trackErrorLoginFailed("phone", throwable.message)
            hideProgress()
        }
        viewModelScope.launch(Dispatchers.IO + handlerK) {
            showProgress()
            // Login uses the country's isdCode, whereas the check and OTP calls pass its
            // countryCode field.
            val response =
                repository.loginWithMobile(countryCode.value.isdCode, mobile.value, password.value)
            hideProgress()
            handleLoginResponse(response)
        }
    }

    /**
     * Order matters: each derived flow must be built after the flows it reads, e.g. _countryCode
     * before canValidateMobile and shouldSignIn before allowSignIn.
     */
    init {
        // An unlimited buffer means send never suspends, so dispatched events are queued rather
        // than dropped.
        _uiEvents = Channel(Channel.UNLIMITED)
        _mobile = MutableStateFlow("")
        _mobileError = MutableStateFlow(null)
        _password = MutableStateFlow("")
        _passwordError = MutableStateFlow(null)
        _mobileCheckStatus = MutableStateFlow(MobileCheckStatus.Unknown)
        _isCheckingMobile = MutableStateFlow(false)

        shouldSignIn = map(_mobileCheckStatus) { it == MobileCheckStatus.Existing }
        shouldValidateMobile = map(_mobileCheckStatus) { it == MobileCheckStatus.Unknown }
        // The starting country comes from the device context through MobileOtpHelper.
        _countryCode = MutableStateFlow(MobileOtpHelper.findCountryCode(context))
        // An empty number yields false without calling the validator; a non-empty one is true only
        // if it is valid for the selected country.
        canValidateMobile = combineTwo(_mobile, _countryCode) { mobile, countryCode ->
            mobile.isNotEmpty() && MobileNumberValidator
                .validate(mobile, countryCode).isValid
        }
        isExistingMobile = map(_mobileCheckStatus) { it == MobileCheckStatus.Existing }
        // Both mirror shouldSignIn, so the password field and reset option appear only once the
        // number is known to be Existing.
        allowPasswordReset = map(shouldSignIn) { it }
        allowPasswordInput = map(shouldSignIn) { it }
        // Example: status Existing, a non-empty number and a password that passes
        // LoginPasswordValidator give true; with status New or Unknown it is false whatever was
        // typed.
        allowSignIn = combineThree(shouldSignIn, mobile, password) { shouldSignIn, mobile, password ->
            shouldSignIn && mobile.isNotEmpty() && LoginPasswordValidator.validate(
                password,
                "phone"
            ).isValid
        }
        // Together with shouldSignIn and shouldValidateMobile, exactly one of the three is true
        // for each of Unknown, Existing and New.
        shouldVerifyMobile = map(_mobileCheckStatus) {
            (it == MobileCheckStatus.New )
        }
    }

    companion object {
        private const val TAG = "MobileLoginViewModel"
    }
}
