/*
 * One-off outcomes of an email login: no internet, an error with display text, OTP verification
 * start, or success with a possibly null user.
 */
package com.dallenia.loginsignup.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class EmailLoginEvent {

    object NoInternetError : EmailLoginEvent()

    data class ShowError(val text: Text) : EmailLoginEvent()

    object StartOTPVerification : EmailLoginEvent()

    data class LoginSuccess(val user: ParentTownUser?) : EmailLoginEvent()
}
