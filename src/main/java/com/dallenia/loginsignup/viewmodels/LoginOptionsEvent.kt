/*
 * One-off events for the login options screen: show a message, animate the TNC error, or report a
 * login with user, auth type and token.
 */
package com.dallenia.loginsignup.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class LoginOptionsEvent {
    data class ShowMessage(val text: Text) : LoginOptionsEvent()
    object AnimateTNCError : LoginOptionsEvent()
    data class LoginSuccess(val user: ParentTownUser?, val authType: String, val authToken: String?) :
        LoginOptionsEvent()
}
