/*
 * Runs the login options screen: it gates sign-up on a terms-and-conditions flag, performs
 * Facebook and Google sign-in, and reports outcomes to the UI as one-shot events. Facebook sign-in
 * sends the access token straight to the repository. Google sign-in first checks Play Services,
 * then asks Credential Manager for an ID token, and only then calls the repository. Both paths end
 * in handleLoginResponse, which turns Success, Failure and ApiError into analytics, crash reports
 * and events. Events pass through an unlimited channel exposed as uiEvents, so each reaches one
 * collector and is buffered while nobody collects.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Activity
import android.app.Application
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignup.R
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse.Companion.toParentTownUser
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.utils.network.Response
import app.attribution.AttributionTrackerManager
import app.crashlytics.Logger
import app.resources2.AppPrefs
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginOptionsViewModel(
    context: Application,
    loginSignupRepository: LoginSignupRepository
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    companion object {
        private const val TAG = "SignUpModel"
    }

    /**
     * Starts as true, so startSignUp lets the user through until they uncheck the box.
     */
    private val _isTNConditionAccepted = MutableStateFlow(true)

    /**
     * With UNLIMITED capacity, send never suspends, and events sent before the screen starts
     * collecting wait in the buffer.
     */
    private val _uiEvents = Channel<LoginOptionsEvent>(capacity = Channel.UNLIMITED)

    /**
     * Both are lazy, so each is built from the application context on first use only.
     */
    private val attributionTrackerManager: AttributionTrackerManager by lazy { AttributionTrackerManager(context) }
    private val credentialManager: CredentialManager by lazy { CredentialManager.create(context) }

    /**
     * Any exception thrown inside the coroutine goes to the handler instead, which logs, tracks
     * the failure, hides progress and records to Crashlytics. On the normal path, progress is
     * hidden before the response is handled.
     */
    fun loginWithToken(accessToken: AccessToken) {
        val exceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                Logger.error(TAG, "Exception while Facebook SignIn", exception)
                LoginSignupAnalytics.trackErrorLoginFailed("facebook", exception.message)
                hideProgress()
                Firebase.crashlytics.recordException(exception)
            }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            // The stored referrer slug is sent along with the token, so the backend gets
            // attribution data at login.
            val referrerSlug = AppPrefs.getTickledReferrerSlug(context)
            val response = repository.loginWithFacebook(accessToken.token, referrerSlug = referrerSlug)
            hideProgress()
            handleLoginResponse(response, "facebook", "Facebook", accessToken.token)
        }
    }

    /**
     * If the lazy tracker was never used before, this call first creates it and then closes its
     * referrer client.
     */
    fun endAttributionReferrerConnection() {
        attributionTrackerManager.closeReferrerClient()
    }


    /**
     * receiveAsFlow hands each event to exactly one collector, so two collectors would split the
     * events between them.
     */
    val uiEvents: Flow<LoginOptionsEvent>
        get() = _uiEvents.receiveAsFlow()
    val isTNConditionAccepted: StateFlow<Boolean>
        get() = _isTNConditionAccepted.asStateFlow()

    fun onTNCStatusChanged(isChecked: Boolean) {
        _isTNConditionAccepted.update { isChecked }
        if (isChecked) {
            LoginSignupAnalytics.trackUserChecksTNC()
        } else {
            LoginSignupAnalytics.trackUserUnchecksTNC()
        }
    }

    /**
     * The loading indicator wraps only the credential request. The catch block turns it off again
     * if anything throws before the second ShowLoading is sent.
     */
    fun signInWithGoogle(activity: Activity) {
        viewModelScope.launch {

            try {
                if (isGooglePlayServicesAvailable(activity)) {
                    val clientId = activity.getString(R.string.oauth_client_id)

                    _uiEvents.send(LoginOptionsEvent.ShowLoading(true))
                    val googleIdToken =
                        getGoogleSignInRequest(activity = activity, defaultWebClientId = clientId)
                    _uiEvents.send(LoginOptionsEvent.ShowLoading(false))

                    // A null token means getGoogleSignInRequest already showed a message or
                    // recorded the error, so nothing more is done here.
                    if (googleIdToken != null) {
                        continueGoogleSignIn(googleIdToken)
                    }
                } else {
                    // Without Play Services the Google flow cannot run, so the user is pointed to
                    // another login option.
                    Firebase.crashlytics.recordException(Throwable("Don't have Google Play Services"))
                    dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
                }
            } catch (e: Exception) {
                _uiEvents.send(LoginOptionsEvent.ShowLoading(false))
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }

        }
    }

    /**
     * Turning off the authorized-account filter offers every Google account on the device, not
     * just ones used before. Turning off auto-select makes the user always choose. Returns the ID
     * token, or null after reporting the failure.
     */
    private suspend fun getGoogleSignInRequest(
        activity: Activity,
        defaultWebClientId: String
    ): String? {

        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(serverClientId = defaultWebClientId)
            .setAutoSelectEnabled(false)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        try {
            val result: GetCredentialResponse = credentialManager.getCredential(

                context = activity,
                request = request
            )
            val credential = result.credential
            val googleIdTokenCredential =
                GoogleIdTokenCredential.createFrom(credential.data)
            return googleIdTokenCredential.idToken
        } catch (e: NoCredentialException) {
            Logger.log("SignUpModel", "No credentials available: ${e.message}")
            dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null or empty token stops with the alternate-login message. Otherwise it follows the same
     * IO, referrer and repository steps as loginWithToken.
     */
    private fun continueGoogleSignIn(idToken: String?) {

        if (idToken.isNullOrEmpty()) {
            hideProgress()
            dispatchUIEvent(LoginOptionsEvent.ShowMessage(resText = ResourceText(R.string.onboarding_exp1_alternate_login)))
            return
        }

        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.error(TAG, "Exception while Google SignIn", exception)
            LoginSignupAnalytics.trackErrorLoginFailed(
                authType = "google",
                exception.message
            )
            Firebase.crashlytics.recordException(exception)
            hideProgress()
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val referrerSlug = AppPrefs.getTickledReferrerSlug(context)
            val response = repository.loginWithGoogle(idToken, referrerSlug = referrerSlug)
            hideProgress()
            handleLoginResponse(response, "google", "Google", idToken)
        }
    }

    /**
     * Both callers hide progress before calling this. The Failure branch hides it again, and the
     * ApiError branch relies on the caller having done so.
     */
    private fun handleLoginResponse(
        apiResponse: ApiResult<Response<LoginResponse>>,
        authType: String,
        authConstant: String,
        token: String
    ) {
        when (apiResponse) {
            is Success -> {
                // The base class handles the shared success work first, and the LoginSuccess event
                // is dispatched afterwards.
                handleLoginSignUpSuccessState(apiResponse, authType, authConstant, token)
                // stepRegister is passed on as isNewUser and defaults to 0 when the response or
                // user object is missing.
                val isNewUser = apiResponse.data.response?.loginUserResponse?.stepRegister ?: 0
                val parentTownUser =
                    apiResponse.data.response?.loginUserResponse?.toParentTownUser()
                dispatchUIEvent(
                    LoginOptionsEvent.LoginSuccess(
                        parentTownUser = parentTownUser,
                        authType = authType,
                        socialKey = token,
                        isNewUser = isNewUser
                    )
                )
            }

            is Failure -> {
                Logger.error(TAG, "Login API Error", apiResponse.error)
                Firebase.crashlytics.recordException(apiResponse.error)
                LoginSignupAnalytics.trackErrorLoginFailed(
                    authType,
                    apiResponse.error.message
                )
                hideProgress()
            }

            is ApiError -> {
                // The error is always recorded, even with a null message, but the user is shown it
                // only when it is non-empty.
                val errorMessage = apiResponse.data?.message
                Firebase.crashlytics.recordException(Throwable(errorMessage))
                if (!errorMessage.isNullOrEmpty()) {
                    dispatchUIEvent(LoginOptionsEvent.ShowMessage(StringText(errorMessage)))
                }
            }
        }

    }

    /**
     * Only ConnectionResult.SUCCESS counts. Any other status, such as missing, disabled or needing
     * an update, is treated as unavailable.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        return googleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }

    /**
     * Wrapping send in a launch lets non-suspending code, such as this class's other methods, emit
     * events.
     */
    private fun dispatchUIEvent(event: LoginOptionsEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    private fun trackSignUpClick(loginType: String) {
        LoginSignupAnalytics.trackLoginOptionClick(context, loginType)
    }

    /**
     * The click is tracked whether or not sign-up may proceed. For example, after
     * onTNCStatusChanged(false), startSignUp("email") tracks the click, fires AnimateTNCError and
     * returns false.
     */
    fun startSignUp(loginType: String): Boolean {
        trackSignUpClick(loginType)
        when {
            !isTNConditionAccepted.value -> {
                dispatchUIEvent(LoginOptionsEvent.AnimateTNCError)
                return false
            }
        }
        return true
    }

    /**
     * The callback is empty, so whatever trackAttribution passes back is ignored here.
     */
    fun trackReferrerForAttributionDataCollection() {
        viewModelScope.launch {
            attributionTrackerManager.trackAttribution {}
        }

    }

}
