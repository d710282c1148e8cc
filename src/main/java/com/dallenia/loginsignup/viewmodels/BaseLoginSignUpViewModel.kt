/*
 * Shared base for login and sign-up view models that exposes a progress flag as a read-only
 * StateFlow toggled by showProgress and hideProgress. On a successful auth response it records the
 * user's properties with the analytics logger, logs the user in to the Netcore manager, tracks a
 * sign-up or login event, then hands the user to the repository.
 */
package com.dallenia.loginsignup.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import analytics.userprops.UserPropertiesLogger
import app.netcore.TapNetcoreManager
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.repository.LoginSignupRepository
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.Success

abstract class BaseLoginSignUpViewModel(
    val context: Application,
    val repository: LoginSignupRepository
) : ViewModel() {
    /**
     * Starts false; the mutable flow stays private so observers can only read it and changes go
     * through the two methods below.
     */
    private val _showProgress = MutableStateFlow(false)
    val showProgress: StateFlow<Boolean>
        get() = _showProgress.asStateFlow()

    fun handleLoginSignUpSuccessState(
        apiResponse: Success<Response<ParentTownUser>>,
        authType: String,
        authConstant: String,
        token: String?
    ) {
        // All logging is skipped when the response holds no user, but the repository update below
        // still runs with that null.
        apiResponse.value.response?.let {
            UserPropertiesLogger.setUserLanguage(it.langCode)
            val rewards = it.rewards
            if (rewards != null)
                UserPropertiesLogger.setCurrentBadge(
                    rewards.activePoints,
                    rewards.totalPoints,
                    rewards.levelName
                )
            UserPropertiesLogger.setVipStatus(it.accountType)
            UserPropertiesLogger.setUserId2(context, it.id.toString())
            UserPropertiesLogger.setUserGender(it.gender)
            UserPropertiesLogger.setMaritalStatus(it.maritalStatus)
            UserPropertiesLogger.setUserCountry(it.country)
            UserPropertiesLogger.setIsAdmin(it.isAdmin.toString())
            TapNetcoreManager.getInstance().login2(context, it.id.toString())
            // A null isNew counts as an existing user, so a login event is tracked.
            if (it.isNew == true) {
                LoginSignupAnalytics.trackSignUpEvent(context, authConstant)
            } else {
                LoginSignupAnalytics.trackLoginEvent(context, authConstant)
            }
        }

        repository.updateUserData(apiResponse.value.response, authType, token)
    }

    fun showProgress() {
        _showProgress.value = true
    }

    fun hideProgress() {
        _showProgress.value = false
    }


}
