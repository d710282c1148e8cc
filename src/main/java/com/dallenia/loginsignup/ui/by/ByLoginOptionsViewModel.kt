package com.dallenia.loginsignup.ui.by

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.data.dtos.beyeu.LoginWithFb
import com.dallenia.loginsignup.repository.BeYeuLoginRepository
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.loginsignup.ui.utils.BeYeuAuthToTapAuthUtils
import com.dallenia.loginsignup.viewmodels.BaseLoginSignUpViewModel
import com.dallenia.loginsignup.viewmodels.LoginOptionsEvent
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import app.crashlytics.Logger
import app.resources2.AppPrefs
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.core.coroutines.runCallbackAsync
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume

class ByLoginOptionsViewModel(context: Application, repository: LoginSignupRepository) :
    BaseLoginSignUpViewModel(context, repository) {
    companion object {
        private const val TAG = "ByLoginOptionsViewModel"
    }

    private val _uiEvents = Channel<LoginOptionsEvent>(Channel.UNLIMITED)
    interface GoogleCallbackManager {
        fun data(data: Intent?)
    }

    /**
     * Sends a UI event to dispatch in a new coroutine.
     * @param event The UI event to be dispatched.
     */
    private fun dispatchUIEvent(event: LoginOptionsEvent) {
        viewModelScope.launch {
            _uiEvents.send(event)
        }
    }


    /**
     * Handles the response from login API calls, updating UI and dispatching events based on success or failure.
     * @param apiResponse The response from the login API, indicating success, failure, or API error.
     * @param authType Type of the authentication used.
     * @param authConstant Authentication constant (e.g., "Email Address", "Google").
     * @param token The authentication token used for the login.
     */
    private fun handleLoginResponse(
        apiResponse: ApiResult<Response<ParentTownUser>>,
        authType: String,
        authConstant: String,
        token: String?
    ) {
        when (apiResponse) {
            is Success -> {
                handleLoginSignUpSuccessState(
                    apiResponse,
                    authType,
                    authConstant,
                    token
                )
                dispatchUIEvent(LoginOptionsEvent.LoginSuccess(apiResponse.value.response, authType, token))
            }
            is Failure -> {
                val ex = apiResponse.exception
                Logger.error(TAG, "Login API Error", ex)
                LoginSignupAnalytics.trackErrorLoginFailed(authType, ex.message)
                hideProgress()
            }
            is ApiError -> {
                val message = apiResponse.response?.message
                if (!message.isNullOrEmpty()) {
                    dispatchUIEvent(LoginOptionsEvent.ShowMessage(StringText(message)))
                }
            }
        }
    }

   private suspend fun loginTapUseBeYeuFB(fbId: String, email: String, name: String?) {
        val emailLogin = BeYeuAuthToTapAuthUtils.getEmailToLoginFB(fbId = fbId, email = email)
        loginViaEmail(email = emailLogin, password = fbId, name)
    }


    /**
     * Initiates login via email. It processes the login response and manages UI state accordingly.
     * @param email The email used to login.
     * @param password The password for the login.
     */
    private suspend fun loginViaEmail(email: String, password: String?, name: String?) {
        val apiResponse: ApiResult<Response<ParentTownUser>> = repository.loginWithEmail(email, password)
        hideProgress()
        handleLoginResponse(
            apiResponse = apiResponse,
            authType = "email",
            authConstant = "Email Address",
            token = ""
        )
    }


    /**
     * Tracks the user's click event on a signup option.
     * @param loginType The type of signup option clicked.
     */
    private fun trackSignUpClick(loginType: String) {
        LoginSignupAnalytics.trackLoginOptionClick(context, loginType)
    }


    /**
     * Calls the BeYeu API to login with Facebook credentials.
     * @param id The Facebook ID of the user.
     * @param token The Facebook access token.
     * @param name The name of the user's Facebook profile.
     * @param image The URL of the user's Facebook profile picture.
     * @param email The email associated with the user's Facebook account.
     */
     suspend fun callLoginBeYeu(id: String, token: String?, name: String?, image: String, email: String?) {
        if (token.isNullOrEmpty()){
            Logger.warn(TAG, "null access token facebook")
        }
        try {
           val loginWithFb = LoginWithFb(id,
               token ?: "",
               name ?: "",
               image,
               email?: "","")
            val loginResponse = BeYeuLoginRepository.loginWithFb(loginWithFb)

            if (loginResponse?.data?.isNew == true) {
                LoginSignupAnalytics.trackSignUpEvent(context, "Facebook")
            }

            val beYeuEmail = loginResponse?.data?.intro
            if (loginResponse == null || loginResponse.data == null || beYeuEmail == null) {
                hideProgress()
                dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.tapcore_err_something_went_wrong)))
            } else{
                loginTapUseBeYeuFB(fbId = id, email = beYeuEmail, name = name)
            }

        } catch (e: IOException) {
            hideProgress()
            dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.tapcore_err_something_went_wrong)))
            Logger.debug(TAG, "Error cannot login FB to BeYeu 1.0 " + e.message)
        }
    }


    /**
     * Handles continued sign-in process after Google account authentication.
     * @param account The Google sign-in account used for authentication.
     */
    fun continueGoogleSignIn(account: GoogleSignInAccount) {
        if (account.email.isNullOrEmpty() && account.id.isNullOrEmpty()) {
            hideProgress()
            dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
            return
        }
        val exceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                Logger.error(TAG, "Login API Error", exception)
                LoginSignupAnalytics.trackErrorLoginFailed("google", exception.message)
                hideProgress()
            }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            showProgress()
            val apiResponse: ApiResult<Response<ParentTownUser>> = repository.loginWithGoogle(
                idToken = account.idToken,
                id = account.id,
                email = account.email,
                displayName = account.displayName,
                givenName = account.givenName,
                familyName = account.familyName,
                photoUrl = account.photoUrl
            )
            hideProgress()
            handleLoginResponse(
                apiResponse = apiResponse,
                authType = "google",
                authConstant = "Google",
                token = account.idToken
            )
        }
    }


    /**
     * Fetches a user's Facebook profile using the provided access token and processes the response.
     * @param accessToken The Facebook access token used to make the request for user profile information.
     */
    fun fetchFacebookProfile(accessToken: AccessToken) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgress()
            val fbJsonObject: JSONObject? = runCallbackAsync { cont ->
                val request = GraphRequest.newMeRequest(accessToken) { _, response -> cont.resume(response?.jsonObject) }
                val bundle = Bundle()
                bundle.putString("fields", "id,name,email,gender,birthday,picture.width(500).height(500)")
                request.parameters = bundle
                request.executeAsync()
            }
            if (fbJsonObject == null){
                hideProgress()
                dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.tapcore_err_something_went_wrong)))
                return@launch
            }

            // Retrieve email and Facebook Me ID from JSON,  not getting fb email in some cases , using me ID as
            // fallback
            val email = fbJsonObject.optString("email")
            val meID = fbJsonObject.optString("id") // FB 'Me ID' used as post param
            if (email.isNullOrEmpty() && meID.isNullOrEmpty()) {
                hideProgress()
                dispatchUIEvent(LoginOptionsEvent.ShowMessage(ResourceText(R.string.onboarding_exp1_alternate_login)))
                return@launch
            }
            val profileName = fbJsonObject.optString("name")
            AppPrefs.setFacebookName(context, profileName)
            val facebookAccessToken = accessToken.token
            AppPrefs.setFbAccessToken(context, facebookAccessToken)

            val fbPictureObj = fbJsonObject.optJSONObject("picture")
            val fbPictureDataObj = fbPictureObj?.optJSONObject("data")
            val profilePicture = fbPictureDataObj?.optString("url") ?:""
            AppPrefs.setFacebookImageAvatar(context, profilePicture)

            // BeYeu login call, and track signup if new user
            callLoginBeYeu(meID!!, accessToken.token, profileName, profilePicture, email)
        }
    }


    /**
     * Provides a read-only Flow of UI events for the UI layer to observe and react accordingly.
     * @return Flow of LoginOptionsEvent, representing UI actions derived from user's interaction.
     */
    val uiEvents: Flow<LoginOptionsEvent>
        get() = _uiEvents.receiveAsFlow()


    /**
     * Processes the result of a Google Sign-In task. Handles the sign-in result or logs errors if any occur during the sign-in attempt.
     * @param completedTask Task of GoogleSignInAccount containing the result of the Google Sign-In process.
     */
    fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        hideProgress()
        try {
            // Google Sign In was successful, authenticate with your backend
            continueGoogleSignIn(completedTask.getResult(ApiException::class.java)!!)
        } catch (e: ApiException) {
            Logger.error(TAG, "Google sign in API exception", e)
        }
    }


    /**
     * Tracks the click on a login option for the given login type.
     * @param loginType Type of login the user attempted during signup.
     * @return Always true.
     */

    fun startSignUp(loginType: String): Boolean {
        trackSignUpClick(loginType)
        return true
    }



}
