/*
 * Picks the screen that follows a login and emits it as a one-off event. Each setUserData call
 * launches on the view model scope and sends exactly one LoginSignupEvent. The choice depends
 * first on the social step, then on the country rule, then on whether phone or email is missing.
 */
package com.dallenia.loginsignupv2.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallenia.profile.data.dtos.ParentTownUser
import app.remoteconfig.ContactDetailConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LoginSignUpViewModel(val country: String) : ViewModel() {

    /**
     * Unlimited capacity means send never suspends, so events queue until the screen collects
     * them; receiveAsFlow hands each event to a single collector.
     */
    private val _uiEvents = Channel<LoginSignupEvent>(Channel.UNLIMITED)
    val uiEvents: Flow<LoginSignupEvent>
        get() = _uiEvents.receiveAsFlow()

    fun setUserData(parentTownUser: ParentTownUser?, stepRegister: Int = 1, isSocialLogin: Boolean = false) {
        viewModelScope.launch {
            // A social login past step one goes straight to the main screen, skipping the
            // contact-detail checks.
            if(isSocialLogin && stepRegister != 1) {
                _uiEvents.send(LoginSignupEvent.ShowMainScreen(parentTownUser))
                return@launch
            }

            if(ContactDetailConfig.isContactDetailCountry(country)) {
                if(!parentTownUser?.phone.isNullOrEmpty()) {
                    if (!parentTownUser?.email.isNullOrEmpty()) {
                        _uiEvents.send(LoginSignupEvent.ShowMainScreen(parentTownUser))
                    } else {
                        // Phone is already non-empty in this branch, so this flag equals
                        // isSocialLogin.
                        val isSocialLoginWithPhone = isSocialLogin && !parentTownUser?.phone.isNullOrEmpty()
                        _uiEvents.send(LoginSignupEvent.ShowCompleteEmailStep(parentTownUser, isSocialLoginWithPhone))
                    }
                } else {
                    _uiEvents.send(LoginSignupEvent.ShowCompletePhoneStep(parentTownUser))
                }
            } else {
                _uiEvents.send(LoginSignupEvent.ShowMainScreen(parentTownUser))
            }
        }
    }
}
