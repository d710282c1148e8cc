/*
 * Holds the sign-up form state (name, password, confirmation and an email or mobile identifier) in
 * state flows, validates it and submits registration through the repository. The UI feeds
 * keystrokes through the input-change methods, and setAuthType, setEmail and setMobileData decide
 * which endpoint and identifier signUp uses. signUp runs local checks, then calls the repository
 * on the IO dispatcher and passes the ApiResult to handleSignUpResponse. That method emits one-off
 * SignUpEvent values through a buffered channel exposed as uiEvents, and relies on the base class
 * for progress and login-success handling.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse.Companion.toParentTownUser
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.loginsignupv2.validators.SignUpPasswordValidator
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.utils.network.Response
import app.ui.NetworkUtils
import app.network.MoshiFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.remoteconfig.ContactDetailConfig
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import common.combineThree

class SignUpViewModel(context: Application, loginSignupRepository: LoginSignupRepository) :
    BaseLoginSignUpViewModel(context, loginSignupRepository) {
    companion object {
        private const val TAG = "EmailSignUpViewModel"
    }

    /**
     * Only the exact string "phone" switches to mobile mode through isMobileAuth; "email" and any
     * other value take the email path.
     */
    private val _authType = MutableStateFlow("email")
    private val _email = MutableStateFlow<String?>(null)
    val email get() = _email.asStateFlow()
    private val _mobileData = MutableStateFlow<MobileAuthData?>(null)
    val mobileData get() = _mobileData.asStateFlow()
    private val _name = MutableStateFlow("")
    val name get() = _name.asStateFlow()
    private val _password = MutableStateFlow("")
    val password get() = _password.asStateFlow()
    private val _passwordError = MutableStateFlow<Text?>(null)
    val passwordError get() = _passwordError.asStateFlow()
    private val _confirmedPassword = MutableStateFlow("")
    val confirmedPassword get() = _confirmedPassword.asStateFlow()
    private val _confirmedPasswordError = MutableStateFlow<Text?>(null)
    val confirmedPasswordError get() = _confirmedPasswordError.asStateFlow()
    /**
     * With an unlimited buffer, send never suspends. Because the channel is read through
     * receiveAsFlow, each event reaches only one collector, and events sent before anyone collects
     * wait in the buffer.
     */
    private val _uiEvents = Channel<SignUpEvent>(Channel.UNLIMITED)
    val uiEvents get() = _uiEvents.receiveAsFlow()

    init {
        observePasswordForChanges()
        // This event is queued during construction, so the first collector of uiEvents receives
        // VerificationSuccess straight away.
        dispatchUIEvent(SignUpEvent.VerificationSuccess)
    }

    /**
     * The resource id is chosen each time this is read, so it reflects a setAuthType call made
     * after construction.
     */
    val verificationSuccessMessage get() = if(isMobileAuth) R.string.login_sign_up_mobile_verified else R.string.login_sign_up_email_verified

    fun onPasswordInputChanged(value: String) {
        _password.update { value }
        // Clearing the error on every keystroke hides a stale message until the debounced check in
        // observePasswordForChanges runs again.
        _passwordError.update { null }
    }

    // Validates the password once typing has paused.
    private fun observePasswordForChanges() {
        // debounce(700) passes a value on only after 700 ms with no newer one, so typing "abc"
        // quickly is validated once, as "abc". An empty password never sets an error, and this
        // collector only sets errors and never clears them.
        password.debounce(700).onEach {password->
            if(password.isNotEmpty() && !SignUpPasswordValidator.validate(password).isValid) {
                _passwordError.update { ResourceText(R.string.onboarding_exp1_label_mobile_password) }
            }
        }.launchIn(viewModelScope)
    }

    fun onConfirmPasswordInputChanged(value: String) {
        _confirmedPassword.update { value }
        _confirmedPasswordError.value = null
    }

    fun onNameInputChanged(value: String) {
        _name.update { value }
    }

    val isMobileAuth get() = _authType.value == "phone"

    /**
     * True only when the name is non-empty and the password and the confirmation each pass the
     * validator on their own. Whether the two match is checked later, in signUp.
     */
    val allowSignUp = combineThree(_name, _password, _confirmedPassword) { name, password, confirmedPassword ->
        return@combineThree name.isNotEmpty() && SignUpPasswordValidator.validate(password).isValid && SignUpPasswordValidator.validate(confirmedPassword).isValid
    }

    private fun dispatchUIEvent(event: SignUpEvent) {
        viewModelScope.launch { _uiEvents.send(event) }
    }

    private fun handleSignUpResponse(response: ApiResult<Response<LoginResponse>>) {
        when (response) {
            is Success -> {
                // Both labels follow the current auth type, and an empty password string is what
                // gets passed to the base success handler.
                val loginType = if (isMobileAuth) "phone" else "email"
                val identifier = if (isMobileAuth) "Mobile Number" else "Email Address"
                val password = ""

                handleLoginSignUpSuccessState(response, loginType, identifier, password)

                // A Success result is not enough on its own. If no auth code is stored in prefs
                // after the base handler runs, the sign-up is reported as failed, and the
                // serialized response is attached to a Crashlytics exception.
                if (AppPrefs.getAuthCode(context).isNullOrEmpty()) {
                    val message = "Failed to sign up"

                    dispatchUIEvent(SignUpEvent.ShowError(StringText(message)))

                    val logErrorMessage = MoshiFactory.toJson2(LoginResponse::class.java, response.data.response)
                    Firebase.crashlytics.apply {
                        setCustomKey("response", logErrorMessage)
                        recordException(Throwable(message))
                    }
                } else {
                    // The user passed here is null if the response body or its loginUserResponse
                    // is null.
                    dispatchUIEvent(SignUpEvent.SignUpSuccess(response.data.response?.loginUserResponse?.toParentTownUser()))
                }
            }
            is Failure -> {
                LoginSignupAnalytics.trackSignUpError()
                Logger.logError(TAG, "Login API Error", response.exception)
                LoginSignupAnalytics.trackErrorLoginFailed(if (isMobileAuth) "phone" else "email", response.exception.message)
                dispatchUIEvent(SignUpEvent.ShowError(ResourceText(R.string.recycler_something_went_wrong)))

            }
            is ApiError -> {
                LoginSignupAnalytics.trackSignUpError()
                // A message sent by the server is shown word for word; when there is none, the
                // generic resource string is shown instead.
                if (null == response.error?.message) {
                    dispatchUIEvent(
                        SignUpEvent.ShowError(
                            ResourceText(R.string.recycler_something_went_wrong)
                        )
                    )
                } else {
                    dispatchUIEvent(SignUpEvent.ShowError(StringText(response.error?.message.orEmpty())))
                }
            }
        }
    }

    fun isNewSignupEnabled(countryId: String) = ContactDetailConfig.isContactDetailCountry(countryId)

    fun signUp(otp: String?) {
        // The checks run in order: a mismatch sets a field error, then a password longer than 15
        // characters (16, for example) is rejected, then connectivity is tested. Each check
        // returns before any analytics call or network request.
        if (password.value != confirmedPassword.value) {
            _confirmedPasswordError.update { ResourceText(R.string.login_sign_up_passwords_dont_match) }
            return
        } else if (password.value.length > 15) {
            dispatchUIEvent(SignUpEvent.ShowError(ResourceText(R.string.login_sign_up_password_length_exceeded)))
            return
        } else if(!NetworkUtils.isConnected(context)) {
            dispatchUIEvent(SignUpEvent.NoInternetError)
            return
        }

        // This handler receives any throwable the launched coroutine does not catch. It hides
        // progress here because the hideProgress call after the request would be skipped.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logError(TAG, "Login API Error", throwable)
            val authType = if (isMobileAuth) "phone" else "email"
            LoginSignupAnalytics.trackErrorLoginFailed(authType, throwable.message)
            hideProgress()
        }

        if (isMobileAuth) {
            LoginSignupAnalytics.trackMobileSignUpSubmitClicked()
        } else {
            LoginSignupAnalytics.trackEmailSignUpSubmitClicked()
        }

        // The form values are read when the coroutine runs, not at the moment signUp is called.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            showProgress()
            val response = if (!isMobileAuth) {
                repository.registerWithEmail(
                    email.value.orEmpty(),
                    name.value,
                    password.value,
                    otp.orEmpty(),
                    AppPrefs.getTickledReferrerSlug(context)
                )
            } else {
                // isdCode may be passed as null, while a missing mobile number becomes an empty
                // string.
                repository.registerWithMobile(
                    mobileData.value?.isdCode,
                    mobileData.value?.mobile ?: "",
                    name.value,
                    password.value,
                    otp.orEmpty(),
                    AppPrefs.getTickledReferrerSlug(context)
                )
            }
            // Progress is hidden before the response is handled, so it is already off when any
            // resulting event is emitted.
            hideProgress()
            handleSignUpResponse(response)
        }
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
}
