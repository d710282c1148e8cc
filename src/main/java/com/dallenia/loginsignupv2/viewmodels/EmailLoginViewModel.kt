/*
 * Drives an email-first login screen: an edited email is validated and, once typing pauses, looked
 * up remotely to decide whether the user signs in with a password or verifies a new address by
 * OTP. Inputs and lookup results sit in underscore-prefixed mutable state flows, and read-only
 * flows derived from them tell the UI which controls to enable. Network calls run on
 * viewModelScope with the IO dispatcher. Outcomes reach the UI as one-shot events through an
 * unlimited channel. Editing the email cancels any running lookup and resets its status, so the UI
 * waits for a fresh check.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse.Companion.toParentTownUser
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.loginsignupv2.validators.LoginPasswordValidator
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
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.crashlytics.Logger
import app.ui.NetworkUtils.isNetworkAvailable
import app.resources2.AppPrefs
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.userverification.repository.UserVerificationRepository
import app.resources5.EmailValidator

/**
 * Builds on BaseLoginSignUpViewModel, whose context, repository, progress helpers and success
 * handler are used below; the verification repository serves the email lookup and the OTP request.
 */
open class EmailLoginViewModel(
    context: Application,
    loginSignupRepository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    companion object {
        private const val TAG = "EmailLoginViewModel"
        /**
         * Milliseconds the email must stay unchanged before a lookup starts.
         */
        private const val DEBOUNCER_TIMEOUT = 700L
    }

    /**
     * The running email lookup, kept so a newer check or an email edit can cancel it before its
     * result is written.
     */
    var checkEmailJob: Job? = null

    // region Events
    val _uiEvents = Channel<EmailLoginEvent>(Channel.UNLIMITED)
    // endregion

    // region State
    val _email = MutableStateFlow("")
    /**
     * Null means no message; checkEmail sets it for an invalid address and every email edit clears
     * it.
     */
    val _emailError = MutableStateFlow<InputValidationResult?>(null)
    val _password = MutableStateFlow("")
    /**
     * Set by signIn when the password fails validation and cleared on the next password edit.
     */
    val _passwordError = MutableStateFlow<Text?>(null)

    /**
     * Unknown until a lookup succeeds, then Existing or New, and back to Unknown whenever the
     * email text changes.
     */
    val _emailCheckStatus = MutableStateFlow(EmailCheckStatus.Unknown)
    /**
     * True while a lookup coroutine is running.
     */
    val _isCheckingEmail = MutableStateFlow(false)
    // endregion

    // region Properties
    val email: StateFlow<String> get() = _email.asStateFlow()
    /**
     * True only for Existing; Unknown and New both give false.
     */
    val shouldSignIn = _emailCheckStatus.map { it == EmailCheckStatus.Existing }
    val emailCheckStatus: StateFlow<EmailCheckStatus> get() = _emailCheckStatus.asStateFlow()
    val isExistingEmail = _emailCheckStatus.map { it == EmailCheckStatus.Existing }
    val emailError: StateFlow<InputValidationResult?> get() = _emailError.asStateFlow()
    val password: StateFlow<String> get() = _password.asStateFlow()
    /**
     * Password reset and password input follow shouldSignIn exactly, so both stay off until the
     * lookup finds an account.
     */
    val allowPasswordReset = shouldSignIn.map { it }
    val allowPasswordInput = shouldSignIn.map { it }
    /**
     * Uses the same validator and "email" mode as signIn, so an enabled button matches what signIn
     * accepts; for example, status Existing with a non-empty email but a password the validator
     * rejects gives false.
     */
    val allowSignIn = combineThree(shouldSignIn, email, password) { shouldSignIn, email, password ->
        shouldSignIn
                && email.isNotEmpty()
                && LoginPasswordValidator.validate(password, "email").isValid
    }
    val passwordError: StateFlow<Text?> get() = _passwordError.asStateFlow()
    /**
     * True only after a lookup reports no account, which leads to the OTP path.
     */
    val shouldVerifyEmail = _emailCheckStatus.map { it == EmailCheckStatus.New }
    val isCheckingEmail: StateFlow<Boolean> get() = _isCheckingEmail.asStateFlow()
    /**
     * receiveAsFlow hands each event to one collector once; events sent while nobody collects wait
     * in the channel.
     */
    val uiEvents: Flow<EmailLoginEvent> get() = _uiEvents.receiveAsFlow()
    // endregion

    init {
        // Starts the debounced lookup for the whole life of the view model.
        observeEmailForChanges()
    }

    // region Email Actions
    private fun observeEmailForChanges() {
        // A StateFlow replays its current value to a new collector, so drop(1) skips the starting
        // "". With keystrokes 200 ms apart, debounce waits until 700 ms pass without a change and
        // then runs checkEmail once.
        email.drop(1)
            .debounce(DEBOUNCER_TIMEOUT)
            .onEach { checkEmail() }
            .launchIn(viewModelScope)
    }

    /**
     * Validates locally, then checks connectivity, then launches one lookup whose result sets
     * emailCheckStatus.
     */
    open fun checkEmail() {
        val result = EmailValidator.validate(email.value)
        // An invalid address is shown as an error and no request is made.
        if (!result.isValid) {
            _emailError.value = result
            return
        }
        _emailError.value = null

        // Offline, the status is left as it is, so sign-in stays disabled after an edit.
        if (context.isNetworkAvailable().not()) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }

        // Clears the checking flag when the lookup throws, since the flag reset at the end of the
        // coroutine would then be skipped.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                Logger.logError(
                    TAG = TAG,
                    message = "Exception while checking Email",
                    throwable = throwable
                )
            }
            Firebase.crashlytics.recordException(throwable)
            _isCheckingEmail.value = false
        }

        // Cancelling the previous lookup keeps an older email's answer from overwriting the status
        // of the current one.
        checkEmailJob?.cancel(CancellationException())
        checkEmailJob = viewModelScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            _isCheckingEmail.value = true
            when (val response = userVerificationRepository.checkEmail(
                email = email.value,
                source = "sign-up"
            )) {
                is Success -> {
                    // A count of 1 or more means an account exists; a count of 0, or a missing
                    // response or count, gives New.
                    _emailCheckStatus.value =
                        if ((response.value.response?.count ?: 0) >= 1)
                            EmailCheckStatus.Existing
                        else
                            EmailCheckStatus.New

                    // Reads back the status just written to pick the matching analytics event.
                    when (emailCheckStatus.value) {
                        EmailCheckStatus.Existing -> {
                            LoginSignupAnalytics.trackEmailCheckedForExistingUser()
                        }
                        else -> {
                            LoginSignupAnalytics.trackEmailCheckedForNewUser()
                        }
                    }
                }

                is Failure -> {
                    // On failure the status is left unchanged, so neither the sign-in nor the
                    // verify path opens.
                    dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                    Firebase.crashlytics.recordException(Throwable(context.getString(R.string.recycler_something_went_wrong)))
                }

                is ApiError -> {
                    // A server message is shown verbatim; without one the generic resource text is
                    // used.
                    val message = response.value?.message
                    if (message == null) {
                        dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                        Firebase.crashlytics.recordException(Throwable(context.getString(R.string.recycler_something_went_wrong)))
                    } else {
                        dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                        Firebase.crashlytics.recordException(Throwable(message))
                    }

                }
            }
            // Reached only when the lookup returns normally; thrown exceptions are handled by the
            // exception handler instead.
            _isCheckingEmail.value = false
        }
    }

    /**
     * Sending in a new coroutine lets any caller, including IO-dispatcher code, emit without
     * suspending; with unlimited capacity the send does not wait for a collector.
     */
    fun dispatchUIEvent(event: EmailLoginEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * Turns a login result into UI events; a null result is treated like an error without a
     * message.
     */
    fun handleLoginResponse(apiResponse: ApiResult<Response<LoginResponse>>?) {
        when(apiResponse) {
            is Success -> {
                // The base class handles the success state with email labels and an empty token
                // before the UI is told.
                handleLoginSignUpSuccessState(
                    apiResponse = apiResponse,
                    authType = "email",
                    authConstant = "Email Address",
                    token = ""
                )
                // The user is null when the response body or its user part is missing.
                dispatchUIEvent(
                    EmailLoginEvent.LoginSuccess(
                        user = apiResponse.value.response?.loginUserResponse?.toParentTownUser()
                    )
                )
            }
            is Failure -> {
                // A transport failure is logged and tracked, but the user sees only generic text.
                LoginSignupAnalytics.trackLoginError()
                Logger.logError(TAG, "Login API Error", apiResponse.value)
                LoginSignupAnalytics.trackErrorLoginFailed("email", apiResponse.value.message)
                dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            }
            is ApiError -> {
                LoginSignupAnalytics.trackLoginError()
                val message = apiResponse.value?.message
                if (message == null) {
                    dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                } else {
                    dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                }
            }
            null -> {
                dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
            }
        }
    }

    fun onEmailInputChanged(value: String) {
        // Re-sending the same text does nothing, so an unchanged email keeps its lookup result.
        if (value != email.value) {
            checkEmailJob?.cancel(CancellationException())
            _isCheckingEmail.value = false
            _email.value = value
            // Resetting to Unknown turns off sign-in and verification until the debounced check
            // for the new text completes.
            _emailCheckStatus.value = EmailCheckStatus.Unknown
            _emailError.value = null
        }
    }
    // endregion

    // region Password actions
    fun onPasswordInputChanged(value: String) {
        // Password edits leave the email lookup state untouched.
        _password.value = value
        _passwordError.value = null
    }
    // endregion

    // region OTP actions
    fun sendOtp() {
        // Requests an OTP for the current email and, on success, tells the UI to start
        // verification.
        if (context.isNetworkAvailable().not()) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            if (throwable !is CancellationException) {
                Logger.logError(
                    TAG = TAG,
                    message = "Exception while checking Email",
                    throwable = throwable
                )
                Firebase.crashlytics.recordException(throwable)
            }
            // Hides the progress overlay when the request throws, since the normal hideProgress
            // call would then be skipped.
            hideProgress()
        }

        // Tracked only once the connectivity check has passed.
        LoginSignupAnalytics.trackSendEmailOTPClicked()

        viewModelScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            showProgress()
            // resend is 0 here, marking a first request rather than a resend.
            val response = userVerificationRepository.requestEmailOtp(
                email = email.value,
                resend = 0,
                source = "sign-up"
            )
            // Progress is hidden before the result is dispatched, on every non-throwing path.
            hideProgress()

            when(response) {
                is Success -> {
                    dispatchUIEvent(EmailLoginEvent.StartOTPVerification)
                }
                is Failure -> {
                    dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                    Firebase.crashlytics.recordException(Throwable(context.getString(R.string.recycler_something_went_wrong)))
                }
                is ApiError -> {
                    val message = response.value?.message
                    if (message == null) {
                        dispatchUIEvent(EmailLoginEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))
                        Firebase.crashlytics.recordException(Throwable(context.getString(R.string.recycler_something_went_wrong)))
                    } else {
                        dispatchUIEvent(EmailLoginEvent.ShowError(StringText(message)))
                        Firebase.crashlytics.recordException(Throwable(message))
                    }
                }
            }
        }
    }
    // endregion

    // region Login
    fun signIn() {
        // Connectivity is checked before the password, so offline users see the network error
        // first.
        if (context.isNetworkAvailable().not()) {
            dispatchUIEvent(EmailLoginEvent.NoInternetError)
            return
        }

        val result = LoginPasswordValidator.validate(password.value, "email")
        if (result.isValid.not()) {
            // An invalid password stops here with an inline message and no request.
            _passwordError.value = result.message
            return
        }

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logError(
                TAG = TAG,
                message = "Login API Error",
                throwable = throwable
            )
            Firebase.crashlytics.recordException(throwable)
            LoginSignupAnalytics.trackErrorLoginFailed("email", throwable.message)
            hideProgress()
        }

        viewModelScope.launch(context = Dispatchers.IO + coroutineExceptionHandler) {
            showProgress()
            // The stored referrer slug is read in the coroutine and sent with the login request.
            val slug = AppPrefs.getTickledReferrerSlug(context)
            val response = repository.loginWithEmail(
                email = email.value,
                password = password.value,
                referrerSlug = slug
            )
            // Hides progress before handleLoginResponse dispatches the result events.
            hideProgress()
            handleLoginResponse(apiResponse = response)
        }
    }
    // endregion

}
