/*
 * Closed set of one-shot outcomes an email login screen reacts to: no connection, success with a
 * possibly null user, error text, OTP start, or completion.
 */
package com.dallenia.loginsignupv2.viewmodels

import com.dallenia.profile.data.dtos.ParentTownUser
import app.core.coroutines.Text

sealed class EmailLoginEvent {
    object NoInternetError : EmailLoginEvent()

    data class LoginSuccess(val user: ParentTownUser?) : EmailLoginEvent()

    data class ShowError(val text: Text) : EmailLoginEvent()

    object StartOTPVerification : EmailLoginEvent()

    object EmailCompletionSuccess : EmailLoginEvent()
}
