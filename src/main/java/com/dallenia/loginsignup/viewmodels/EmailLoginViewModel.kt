/*
 * Runs an email-first login screen. After typing pauses, the entered email is checked locally and
 * then against the server to learn whether an account exists. Existing accounts unlock the
 * password field and sign-in, while new ones are routed to email OTP verification. Screen state
 * lives in private MutableStateFlows exposed read-only, with several flags derived from
 * emailCheckStatus. One-off outcomes such as errors, no-internet, login success or the start of
 * OTP entry travel through a channel instead. checkEmailJob keeps the most recent server check so
 * that edits and newer checks can cancel it.
 */
package com.dallenia.loginsignup.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.loginsignup.validators.LoginPasswordValidator
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import app.core.coroutines.InputValidationResult
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import common.combineThree
import common.map
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import app.ui.NetworkUtils
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.resources5.EmailValidator
import app.userverification.repository.UserVerificationRepository

/**
 * The context and repository go to the base class, which supplies the login call and progress
 * handling, while userVerificationRepository serves the email check and the OTP request.
 */
class EmailLoginViewModel(
    context: Application,
    loginSignupRepository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {
    /**
     * Unlimited capacity lets send complete without waiting for a collector, and reading it as a
     * flow delivers each event once, to a single collector.
     */
    private val _uiEvents = Channel<EmailLoginEvent>(Channel.UNLIMITED)
    private val _email = MutableStateFlow("")
    private val _emailError = MutableStateFlow<InputValidationResult?>(null)
    private val _password = MutableStateFlow("")
    private val _passwordError = MutableStateFlow<Text?>(null)
    /**
     * Stays Unknown until a server check for the current email succeeds, and every real edit of
     * the email resets it to Unknown.
     */
    private val _emailCheckStatus: MutableStateFlow<EmailCheckStatus> = MutableStateFlow(
        EmailCheckStatus.Unknown)
    private val _isCheckingEmail = MutableStateFlow(false)
    val email = _email.asStateFlow()
    val emailCheckStatus = _emailCheckStatus.asStateFlow()
    val emailError: StateFlow<InputValidationResult?> = _emailError.asStateFlow()
    val password = _password.asStateFlow()
    val passwordError: StateFlow<Text?> = _passwordError.asStateFlow()

    /**
     * True only for Existing, so both Unknown and New keep the password path closed.
     */
    val shouldSignIn = _emailCheckStatus.map { status ->
        status == EmailCheckStatus.Existing
    }
    val isExistingEmail = _emailCheckStatus.map {
        it == EmailCheckStatus.Existing
    }
    /**
     * Password reset and password input are enabled under exactly the same condition as sign-in.
     */
    val allowPasswordReset = shouldSignIn.map { it }
    val allowPasswordInput = shouldSignIn.map { it }
    val allowSignIn = combineThree(
        shouldSignIn, email, password
    ) { shouldSignIn, email, password ->
        shouldSignIn && email.isNotEmpty() && LoginPasswordValidator.validate(password, "email").isValid
    }
    /**
     * True only for New, so while a check is pending (Unknown) neither this nor shouldSignIn is
     * true.
     */
    val shouldVerifyEmail = _emailCheckStatus.map {
        it == EmailCheckStatus.New
    }
    /**
     * Each read builds a new flow over the same channel, so several collectors would split the
     * events between them rather than each receiving all of them.
     */
    val uiEvents get() = _uiEvents.receiveAsFlow()
    val isCheckingEmail: StateFlow<Boolean> get() = _isCheckingEmail.asStateFlow()

    init {
        // Starting here means the debounced email checks run for the whole life of the ViewModel.
        observeEmailForChanges()
    }

    private fun checkEmail() {
        // A format failure stops here with no network call, and the validation result itself is
        // published as the error.
        val result = EmailValidator.validate(email.value)
        if (!result.isValid) {
            _emailError.value = result
            return
        }
        _emailError.value = null
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }
        // Clears the checking flag when the request throws; cancellations are not logged because
        // they come from deliberate restarts.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                Logger.logError(TAG, "Exception while checking Email", throwable)
            }
            _isCheckingEmail.value = false
        }
        // Cancelling the previous check means only the newest request can write emailCheckStatus.
        checkEmailJob?.cancel(CancellationException())
        checkEmailJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _isCheckingEmail.value = true
            when (val response = userVerificationRepository.checkEmail(
                email = email.value, source = "sign-up"
            )) {
                is Success -> {
                    // A missing response or count is treated as 0, so 0 or null gives New and any
                    // count of 1 or more, for example 2, gives Existing.
                    _emailCheckStatus.value = if ((response.data.response?.count
                            ?: 0) >= 1
                    ) EmailCheckStatus.Existing else EmailCheckStatus.New
                    // The analytics event is picked from the status that was just written.
                    if (emailCheckStatus.value == EmailCheckStatus.Existing)
                        LoginSignupAnalytics.trackEmailCheckedForExistingUser()
                    else
                        LoginSignupAnalytics.trackEmailCheckedForNewUser()
                }
                is Failure -> {
                    // A Failure always shows the generic message, while an ApiError below shows
                    // the server's message when there is one.
                    dispatchUIEvent(
                        EmailLoginEvent.ShowError(
                            ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                }
                is ApiError -> {
                    val message = response.data?.message
                    if (message == null) {
                        dispatchUIEvent(
                            EmailLoginEvent.ShowError(
                                ResourceText(R.string.recycler_something_went_wrong)
                            )
                        )
                    } else {
                        dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                    }
                }
            }
            // Reached only on normal completion; a thrown exception clears the flag through the
            // handler, and an edit clears it in onEmailInputChanged.
            _isCheckingEmail.value = false
        }
    }

    private fun dispatchUIEvent(event: EmailLoginEvent) {
        // send is a suspend function, so it needs a coroutine, and with unlimited capacity it does
        // not wait.
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    private fun handleLoginResponse(apiResponse: ApiResult<Response<ParentTownUser>>) {
        when (apiResponse) {
            is Success -> {
                // Success is handed to the base class as an email login with an empty token, and
                // only after that is LoginSuccess emitted with the returned user payload.
                handleLoginSignUpSuccessState(
                    apiResponse = apiResponse,
                    authType = "email",
                    authConstant = "Email Address",
                    token = ""
                )
                dispatchUIEvent(EmailLoginEvent.LoginSuccess(apiResponse.data.response))
            }
            is Failure -> {
                // A Failure is tracked twice, once as a generic login error and once with the
                // exception message, and it is also logged.
                LoginSignupAnalytics.trackLoginError()
                Logger.logError(
                    TAG, "Login API Error", apiResponse.error
                )
                LoginSignupAnalytics.trackErrorLoginFailed(
                    authType = "email",
                    error = apiResponse.error.message
                )
                dispatchUIEvent(
                    EmailLoginEvent.ShowError(
                        ResourceText(R.string.recycler_something_went_wrong)
                    )
                )
            }
            is ApiError -> {
                // An ApiError records only the generic login error before showing the server's
                // message or the fallback.
                LoginSignupAnalytics.trackLoginError()
                val message = apiResponse.data?.message
                if (message == null) {
                    dispatchUIEvent(
                        EmailLoginEvent.ShowError(
                            ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                } else {
                    dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                }
            }
        }
    }

    // Checks the email again once typing has paused.
    private fun observeEmailForChanges() {
        // Each new value restarts the 700 ms timer, so typing "a" and then "ab" within that window
        // triggers one check, for "ab".
        email.debounce(700).onEach {
            checkEmail()
        }.launchIn(viewModelScope)
    }

    fun onEmailInputChanged(value: String) {
        // Ignoring identical text avoids cancelling a running check and resetting a status that is
        // already known.
        if (value == email.value) return
        checkEmailJob?.cancel(CancellationException())
        _isCheckingEmail.value = false
        _email.value = value
        // The reset hides the password path until the debounced check for the new text finishes.
        _emailCheckStatus.value = EmailCheckStatus.Unknown
        _emailError.value = null
    }

    fun onPasswordInputChanged(value: String) {
        _password.value = value
        // An old validation message is cleared as soon as the user edits the password.
        _passwordError.value = null
    }

    /**
     * Requests an OTP for the current email as a first send (resend = 0), and only a Success moves
     * the UI to OTP entry.
     */
    fun sendOtp() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                Logger.logError(TAG, "Exception while checking Email", throwable)
            }
            hideProgress()
        }
        LoginSignupAnalytics.trackSendEmailOTPClicked()
        // This job is not stored, so email edits do not cancel an OTP request already in flight.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val response = userVerificationRepository.requestEmailOtp(
                email = email.value, resend = 0, source = "sign-up"
            )
            // Progress is hidden before the result is examined, so the spinner stops for every
            // outcome that returns.
            hideProgress()
            when (response) {
                is Success -> dispatchUIEvent(EmailLoginEvent.StartOTPVerification)
                is Failure -> {
                    dispatchUIEvent(
                        EmailLoginEvent.ShowError(
                            ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                }
                is ApiError -> {
                    val message = response.data?.message
                    if (message == null) {
                        dispatchUIEvent(
                            EmailLoginEvent.ShowError(
                                ResourceText(R.string.recycler_something_went_wrong)
                            )
                        )
                    } else {
                        dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                    }
                }
            }
        }
    }

    fun signIn() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }
        // The same validator that gates allowSignIn is used here, and an invalid password shows
        // its message instead of sending a request.
        val result = LoginPasswordValidator.validate(password.value, "email")
        if (!result.isValid) {
            _passwordError.value = result.message
            return
        }
        // Logs the failure, tracks its message and hides progress when the login request throws.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logError(TAG, "Login API Error", throwable)
            LoginSignupAnalytics.trackErrorLoginFailed(
                authType = "email",
                error = throwable.message
            )
            hideProgress()
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val response = repository.loginWithEmail(
                email = email.value, password = password.value
            )
            hideProgress()
            handleLoginResponse(response)
        }
    }

    /**
     * Written by checkEmail and cancelled both there and in onEmailInputChanged, so at most one
     * email check is meant to be live at a time.
     */
    var checkEmailJob: Job? = null


    companion object {
        private const val TAG = "EmailLoginViewModel"
    }
}
