/*
 * One-off login-screen events: show a text message, toggle loading, report a successful login with
 * user and auth details, or animate the TNC error.
 */
package com.dallenia.loginsignupv2.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class LoginOptionsEvent {

    data class ShowMessage(val resText: Text) : LoginOptionsEvent()

    data class ShowLoading(val toggle: Boolean) : LoginOptionsEvent()

    data class LoginSuccess(val parentTownUser: ParentTownUser?, val authType: String, val socialKey: String?, val isNewUser: Int) : LoginOptionsEvent()

    data object AnimateTNCError : LoginOptionsEvent()
}
