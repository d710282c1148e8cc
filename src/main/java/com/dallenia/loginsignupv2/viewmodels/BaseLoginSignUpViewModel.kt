/*
 * Shared base for the login and sign-up view models: it exposes a progress flag as a read-only
 * StateFlow and processes a successful auth response. On success it maps the returned user and
 * pushes its attributes to the user-property logger and to the push-messaging login. It then
 * records a sign-up or login analytics event, stores both tokens on the application object and
 * hands the response to the repository. Subclasses call showProgress and hideProgress around their
 * own requests.
 */
package com.dallenia.loginsignupv2.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import app.core.base.CoreApp
import app.netcore.TapNetcoreManager
import analytics.userprops.UserPropertiesLogger
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.data.response.LoginResponse
import com.dallenia.loginsignupv2.data.response.LoginUserResponse
import com.dallenia.loginsignupv2.repository.LoginSignupRepository
import com.dallenia.utils.network.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import result.Success

abstract class BaseLoginSignUpViewModel(
    val context: Application,
    val repository: LoginSignupRepository
) :
    ViewModel() {
    private val _showProgress = MutableStateFlow(value = false)
    val showProgress: StateFlow<Boolean>
        get() = _showProgress.asStateFlow()

    fun showProgress() {
        _showProgress.update { true }
    }

    fun hideProgress() {
        _showProgress.update { false }
    }

    /**
     * Requires the Application to be a CoreApp, or the cast throws ClassCastException; a null
     * token leaves the stored one unchanged and is only reported to Crashlytics.
     */
    private fun saveUserToken(token: String?) {
        val app = context as CoreApp
        if (token != null)
            app.authToken = token
        else
            Firebase.crashlytics.recordException(Throwable("Token is null"))
    }

    private fun saveRefreshToken(token: String?) {
        val app = context as CoreApp
        if (token != null)
            app.deviceToken = token
        else
            Firebase.crashlytics.recordException(Throwable("Refresh Token is null"))
    }

    open fun handleLoginSignUpSuccessState(
        apiResponse: Success<Response<LoginResponse>>,
        authType: String,
        authConstant: String,
        token: String?
    ) {
        // Runs only when both the response and its user exist; the token saves and the repository
        // update below still run when the user is missing.
        apiResponse.value.response?.loginUserResponse?.let { LoginUserResponse.toParentTownUser(it) }?.let {
            UserPropertiesLogger.setUserLanguage(it.langCode)
            it.rewards?.run {
                UserPropertiesLogger.setCurrentBadge(
                    activePoints,
                    totalPoints,
                    levelName
                )
            }
            UserPropertiesLogger.setVipStatus(it.accountType)
            UserPropertiesLogger.setUserId2(context, it.id.toString())
            UserPropertiesLogger.setUserGender(it.gender)
            UserPropertiesLogger.setMaritalStatus(it.maritalStatus)
            UserPropertiesLogger.setUserCountry(it.country)
            UserPropertiesLogger.setIsAdmin(it.isAdmin.toString())
            // Netcore login
            TapNetcoreManager.getInstance().login2(context, it.id.toString())
            // A null isNew counts as a returning user, so only an explicit true records a sign-up.
            if (it.isNew == true) {
                LoginSignupAnalytics.trackSignUpEvent(context, authConstant)
            } else {
                LoginSignupAnalytics.trackLoginEvent(context, authConstant)
            }
        }
        saveUserToken(apiResponse.value.response?.token)
        saveRefreshToken(apiResponse.value.response?.refreshToken)
        // Receives the raw response even when it is null, along with the caller's auth type and
        // token.
        repository.updateUserData(
            apiResponse.value.response,
            authType,
            token
        )
    }
}
