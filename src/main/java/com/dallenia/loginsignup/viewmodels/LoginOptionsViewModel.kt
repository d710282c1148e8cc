/*
 * Runs the login-options screen. It validates a Google account or fetches a Facebook profile,
 * passes the identity to the repository's login calls, and reports results to the UI as one-shot
 * events. The Google and Facebook flows each run on the IO dispatcher with their own exception
 * handler, which logs, tracks a failed login and hides progress. Both flows finish in
 * handleLoginResponse, which runs the base class's success handling before emitting LoginSuccess.
 * A terms-and-conditions flag gates startSignUp, and attribution tracking is started and closed by
 * separate calls.
 */
package com.dallenia.loginsignup.viewmodels

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.attribution.AttributionTrackerManager
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.runCallbackAsync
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
import app.crashlytics.Logger
import org.json.JSONObject
import app.resources2.AppPrefs
import kotlin.coroutines.resume

class LoginOptionsViewModel(
    context: Application, loginSignupRepository: LoginSignupRepository,
) : BaseLoginSignUpViewModel(context, loginSignupRepository) {

    /**
     * UNLIMITED capacity means send never suspends, so events sent while the UI is not collecting
     * are buffered until it collects. receiveAsFlow hands each event to only one collector.
     */
    private val _uiEvents = Channel<LoginOptionsEvent>(Channel.UNLIMITED)
    val uiEvents: Flow<LoginOptionsEvent> get() = _uiEvents.receiveAsFlow()
    /**
     * Lazy, so the tracker is built only when an attribution method first touches it.
     */
    private val attributionTrackerManager by lazy {
        AttributionTrackerManager(context)
    }

    /**
     * Starts as true, so startSignUp succeeds unless the user has unchecked the box.
     */
    private val _isTNConditionAccepted: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isTNConditionAccepted: StateFlow<Boolean> get() = _isTNConditionAccepted.asStateFlow()

    /**
     * Launching on viewModelScope lets plain methods and IO coroutines both emit events. Once the
     * scope is cancelled, the launch no longer runs and the event is not sent.
     */
    private fun dispatchUIEvent(event: LoginOptionsEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }

    /**
     * Both callers have already hidden progress before calling this. Success triggers base-class
     * handling and then a LoginSuccess event, Failure only logs and tracks analytics, and ApiError
     * surfaces the server message.
     */
    private fun handleLoginResponse(
        apiResponse: ApiResult<Response<ParentTownUser>>,
        authType: String,
        authConstant: String,
        token: String?,
    ) {
        when (apiResponse) {
            is Success -> {
                handleLoginSignUpSuccessState(apiResponse, authType, authConstant, token)
                dispatchUIEvent(
                    LoginOptionsEvent.LoginSuccess(
                        apiResponse.value.response,
                        authType,
                        token
                    )
                )
            }

            is Failure -> {
                // No message event is sent on this path, so the user sees only the progress
                // indicator go away.
                Logger.logError(TAG, "Login API Error", apiResponse.error)
                LoginSignupAnalytics.trackErrorLoginFailed(authType, apiResponse.error.message)
                hideProgress()
            }

            is ApiError -> {
                // A null or empty message produces no event at all.
                apiResponse.value?.message?.let {
                    if (it.isNotEmpty()) {
                        dispatchUIEvent(LoginOptionsEvent.ShowMessage(StringText(it)))
                    }
                }
            }
        }
    }

    private fun trackSignUpClick(loginType: String) {
        LoginSignupAnalytics.trackLoginOptionClick(context, loginType)
    }

    fun continueGoogleSignIn(account: GoogleSignInAccount) {
        // The account is rejected only when both email and id are missing. Either one on its own
        // is enough to attempt login.
        if (account.email.isNullOrEmpty() && account.id.isNullOrEmpty()) {
            hideProgress()
            dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
            return
        }

        val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(TAG, "Exception while Google SignIn", exception)
            LoginSignupAnalytics.trackErrorLoginFailed("google", exception.message)
            hideProgress()
        }

        // Exceptions thrown by the repository call reach exceptionHandler instead of propagating.
        // In that case handleLoginResponse is never called.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress();
            val loginResponse = repository.loginWithGoogle(
                idToken = account.idToken,
                account.id,
                account.email,
                account.displayName,
                account.givenName,
                account.familyName,
                account.photoUrl
            )
            // Progress is cleared before the result is handled, so the UI has no spinner when a
            // success or error event arrives.
            hideProgress()
            handleLoginResponse(loginResponse, "google", "Google", account.idToken)
        }
    }

    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // Progress is hidden first because the sign-in flow has already returned. An ApiException
        // is only logged and sends no message event to the UI.
        hideProgress()
        try {
            val account =
                completedTask.getResult(ApiException::class.java)!!
            continueGoogleSignIn(account)
        } catch (e: ApiException) {
            Logger.logError(TAG, "Google sign in API exception", e)
        }
    }

    fun fetchFacebookProfile(accessToken: AccessToken) {

        val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Logger.logError(TAG, "Exception while Facebook SignIn", exception)
            LoginSignupAnalytics.trackErrorLoginFailed("facebook", exception.message)
            hideProgress()
        }

        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress();
            // The Graph callback resumes the continuation with the response JSON, or with null
            // when there is no response. That value becomes response.
            val response = runCallbackAsync<JSONObject?> { continuation ->
                val request = GraphRequest.newMeRequest(accessToken) { _, graphResponse ->
                    continuation.resume(graphResponse?.jsonObject)
                }
                val parameters = Bundle()
                // The Graph API returns only the fields listed here. The picture field is
                // requested at 500 by 500.
                parameters.putString(
                    "fields",
                    "id,name,email,gender,birthday,picture.width(500).height(500)"
                )
                request.parameters = parameters
                request.executeAsync()

            }
            if (response == null) {
                hideProgress()
                dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.tapcore_err_something_went_wrong)))
            } else {
                // optString returns an empty string for missing keys, so the isNullOrEmpty check
                // also catches absent values.
                val email = response.optString("email")
                val facebookUserId = response.optString("id")
                if (email.isNullOrEmpty() && facebookUserId.isNullOrEmpty()) {
                    hideProgress()
                    dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
                } else {
                    val facebookName = response.optString("name")
                    // Name, access token and avatar are saved to AppPrefs before the login call.
                    // They therefore stay stored even if login fails.
                    AppPrefs.setFacebookName(context, facebookName)
                    val token = accessToken.token
                    AppPrefs.setFbAccessToken(context, token)
                    // The avatar URL sits at picture.data.url. A missing picture or data object
                    // falls back to an empty string.
                    val avatar = response.optJSONObject("picture")?.optJSONObject("data")?.optString(
                        "url"
                    ) ?: ""
                    AppPrefs.setFacebookImageAvatar(context, avatar)
                    // Keys that are absent from the profile JSON arrive here as empty strings.
                    val first_name = response.optString("first_name")
                    val last_name = response.optString("last_name")
                    val gender = response.optString("gender")
                    val relationship_status = response.optString("relationship_status")
                    val address = response.optString("address")
                    val loginResponse = repository.loginWithFacebook(
                        token,
                        facebookUserId,
                        email,
                        facebookName,
                        first_name,
                        last_name,
                        gender,
                        relationship_status,
                        avatar,
                        address,
                    )
                    hideProgress()
                    handleLoginResponse(loginResponse, "facebook", "Facebook", token)
                }
            }
        }
    }

    /**
     * The analytics event fires on every call, even if the value has not changed.
     */
    fun onTNCStatusChanged(isChecked: Boolean) {
        _isTNConditionAccepted.update { isChecked }
        if (isChecked) {
            LoginSignupAnalytics.trackUserChecksTNC()
        } else {
            LoginSignupAnalytics.trackUserUnchecksTNC()
        }
    }

    /**
     * The click is tracked before the terms check, so rejected attempts are counted too. When the
     * terms are not accepted, this returns false and asks the UI to animate the terms error.
     */
    fun startSignUp(loginType: String): Boolean {
        trackSignUpClick(loginType)
        if (!isTNConditionAccepted.value) {
            dispatchUIEvent(LoginOptionsEvent.AnimateTNCError)
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "SignUpModel"
    }

    interface GoogleCallbackManager {
        fun data(data: Intent)
    }

    /**
     * Launches attribution tracking with an empty completion callback, so nothing is done with its
     * result here.
     */
    fun trackReferrerForAttributionDataCollection() {
        viewModelScope.launch {
            attributionTrackerManager.trackAttribution {
            }
        }
    }

    /**
     * Closes the referrer client. If no attribution call has happened yet, this first creates the
     * lazy tracker.
     */
    fun endAttributionReferrerConnection() {
        attributionTrackerManager.closeReferrerClient()
    }

}
