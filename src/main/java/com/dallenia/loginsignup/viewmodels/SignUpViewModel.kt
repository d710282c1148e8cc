/*
 * Holds the sign-up form state and submits a registration by email or by mobile number. The screen
 * feeds text input through the onXInputChanged methods into private state flows, which back the
 * read-only StateFlow views and the allowSignUp flag. setAuthType, setEmail and setMobileData must
 * be called before signUp, so it picks the right endpoint and has an address or number to send.
 * signUp checks the inputs, registers on an IO coroutine and passes the result to
 * handleSignUpResponse, which reports analytics and emits one-off SignUpEvent values through an
 * unbounded channel read via uiEvents.
 */
package com.dallenia.loginsignup.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import common.combineThree
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.userverification.repository.UserVerificationRepository
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.loginsignup.validators.SignUpPasswordValidator
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.MobileAuthData
import result.ApiError
import result.ApiResult
import result.Failure
import com.dallenia.utils.network.Response
import result.Success
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignUpViewModel(
    context: Application,
    loginSignupRepository: LoginSignupRepository,
    private val userVerificationRepository: UserVerificationRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    /**
     * Only the exact string "phone" selects mobile auth in isMobileAuth, so any other value,
     * including "Phone", routes to email registration.
     */
    private val _authType = MutableStateFlow("email")
    private val _email = MutableStateFlow<String?>(null)
    private val _mobileData = MutableStateFlow<MobileAuthData?>(null)

    private val _name = MutableStateFlow("")
    private val _password = MutableStateFlow("")
    private val _passwordError: MutableStateFlow<Text?> = MutableStateFlow(null)
    private val _confirmedPassword = MutableStateFlow("")
    private val _confirmedPasswordError: MutableStateFlow<Text?> =
        MutableStateFlow(null)

    /**
     * With unlimited capacity, send never suspends, and events queued before the screen collects
     * are kept until uiEvents is read; receiveAsFlow hands each event to a single collector.
     */
    private val _uiEvents: Channel<SignUpEvent> = Channel(Channel.UNLIMITED)

    /**
     * The lambda gets the name, password and confirmation, and yields true only when the name is
     * non-empty and each password passes the validator on its own; it does not check that the two
     * match, which signUp does.
     */
    val allowSignUp: Flow<Boolean> = combineThree(
        _name,
        _password,
        _confirmedPassword
    ) { name, password, confirmedPassword ->
        name.isNotEmpty() && SignUpPasswordValidator.validate(password)
            .isValid && SignUpPasswordValidator.validate(confirmedPassword).isValid
    }

    val confirmedPassword: StateFlow<String>
        get() = _confirmedPassword.asStateFlow()

    val confirmedPasswordError: StateFlow<Text?>
        get() = _confirmedPasswordError.asStateFlow()

    val email: StateFlow<String?>
        get() = _email.asStateFlow()

    val mobileData: StateFlow<MobileAuthData?>
        get() = _mobileData.asStateFlow()

    val name: StateFlow<String>
        get() = _name.asStateFlow()

    val password: StateFlow<String>
        get() = _password.asStateFlow()

    val passwordError: StateFlow<Text?>
        get() = _passwordError.asStateFlow()

    val uiEvents: Flow<SignUpEvent>
        get() = _uiEvents.receiveAsFlow()

    /**
     * Returns a string resource id, picked from the current auth type each time it is read.
     */
    val verificationSuccessMessage: Int
        get() = if (isMobileAuth) {
            R.string.login_sign_up_mobile_verified
        } else {
            R.string.login_sign_up_email_verified
        }

    val isMobileAuth: Boolean
        get() = _authType.value == "phone"

    /**
     * Starts the debounced password watcher for the lifetime of viewModelScope, then queues a
     * VerificationSuccess event, which waits in the channel until the screen collects uiEvents.
     */
    init {
        observePasswordForChanges()
        dispatchUIEvent(SignUpEvent.VerificationSuccess)
    }

    fun onConfirmPasswordInputChanged(value: String) {
        _confirmedPassword.update { value }
        // Clearing the mismatch error on each keystroke lets signUp set it again on the next
        // attempt.
        _confirmedPasswordError.value = null
    }

    fun onNameInputChanged(value: String) {
        _name.update { value }
    }

    fun onPasswordInputChanged(value: String) {
        _password.update { value }
        // Clears the error at once; the debounced watcher may set it again 700 ms after typing
        // stops.
        _passwordError.update { null }
    }


    fun setAuthType(value: String) {
        _authType.update { value }
    }

    fun setEmail(value: String?) {
        _email.update { value }
    }

    fun setMobileData(value: MobileAuthData?) {
        _mobileData.update { value }
    }

    /**
     * Checks run in order and the first failure returns early: a mismatch sets an inline error,
     * while over-length and offline emit events, and only after all three pass is the network call
     * launched.
     */
    fun signUp() {

        if (password.value != confirmedPassword.value) {
            _confirmedPasswordError.update {
                ResourceText(R.string.login_sign_up_passwords_dont_match)
            }
            return
        }

        // count() is the number of chars, so a 16-character password stops here while a
        // 15-character one continues.
        if (password.value.count() > 15) {
            dispatchUIEvent(
                SignUpEvent.ShowError(
                    text = ResourceText(
                        R.string.login_sign_up_password_length_exceeded
                    )
                )
            )
            return
        }

        if (!NetworkUtils.isConnected(context)) {
            dispatchUIEvent(SignUpEvent.NoInternetError)
            return
        }

        // Catches exceptions thrown in the launched coroutine, such as the !! on mobileData below
        // when it was never set; it logs and tracks them and hides the progress indicator, since
        // the hideProgress call after the request is then never reached.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(TAG, "Login API Error", exception)
            LoginSignupAnalytics.trackErrorLoginFailed(
                authType = if (isMobileAuth) "phone" else "email",
                error = exception.message
            )
            hideProgress()
        }

        if (isMobileAuth) LoginSignupAnalytics.trackMobileSignUpSubmitClicked() else LoginSignupAnalytics.trackEmailSignUpSubmitClicked()

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()

            // Email registration passes email.value, which is still null if setEmail was never
            // called.
            val apiResponse = if (!isMobileAuth) {
                repository.registerWithEmail(
                    email = email.value,
                    name = name.value,
                    password = password.value
                )
            } else {
                repository.registerWithMobile(
                    mobile = mobileData.value!!.mobile,
                    countryCode = mobileData.value!!.countryCode,
                    name = name.value,
                    password = password.value
                )
            }

            // Progress is hidden before the result is handled, so each branch below runs with the
            // indicator already gone.
            hideProgress()
            handleSignUpResponse(apiResponse)
        }
    }

    /**
     * Each event gets its own coroutine in viewModelScope; because the channel is unlimited, the
     * send completes without waiting.
     */
    private fun dispatchUIEvent(event: SignUpEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * Success runs the shared success handling with an empty token and then emits SignUpSuccess
     * carrying the response body; Failure only logs and tracks, emitting no event for the screen;
     * ApiError shows the server message when there is one, otherwise a generic text.
     */
    private fun handleSignUpResponse(apiResponse: ApiResult<Response<ParentTownUser>>) {
        when (apiResponse) {
            is Success -> {
                val authType = if (isMobileAuth) "phone" else "email"
                handleLoginSignUpSuccessState(
                    apiResponse = apiResponse,
                    authType = authType,
                    authConstant = if (isMobileAuth) {
                        "Mobile Number"
                    } else "Email Address",
                    token = ""
                )
                val user = apiResponse.value.response
                dispatchUIEvent(SignUpEvent.SignUpSuccess(user))
            }

            is Failure -> {
                LoginSignupAnalytics.trackSignUpError()
                Logger.logError(TAG, "Login API Error", apiResponse.exception)
                LoginSignupAnalytics.trackErrorLoginFailed(
                    authType = if (isMobileAuth) "phone" else "email",
                    error = apiResponse.exception.message
                )
            }

            is ApiError -> {
                LoginSignupAnalytics.trackSignUpError()
                // A null error body and a body with a null message both take the generic branch,
                // so the !! below only runs on a non-null message.
                when (apiResponse.value?.message) {
                    null -> {
                        dispatchUIEvent(
                            SignUpEvent.ShowError(
                                text = ResourceText(R.string.recycler_something_went_wrong)
                            )
                        )
                    }

                    else -> {
                        val errorMessage = apiResponse.value?.message
                        dispatchUIEvent(
                            SignUpEvent.ShowError(
                                text = StringText(errorMessage!!),
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * debounce(700) emits only once the password has stayed unchanged for 700 ms; typing "abc"
     * quickly yields one check, of "abc". Empty text is skipped so a cleared field shows no error,
     * and a valid password leaves the current error as it is.
     */
    private fun observePasswordForChanges() {
        password
            .debounce(700)
            .onEach {
                if (it.isNotEmpty() && SignUpPasswordValidator.validate(it)
                        .isValid.not()
                ) _passwordError.update {
                    ResourceText(R.string.onboarding_exp1_label_mobile_password)
                }
            }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Tag passed to Logger in both error log calls.
         */
        private const val TAG = "EmailSignUpViewModel"
    }

}
